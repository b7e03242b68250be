/*
 * Maps the inflated modify-information tree into fields, pushes values from ModifyInformationVM
 * into the views, and copies edited text back. A 64-bit dirty mask records what changed:
 * setViewModel, the LiveData and bean observers, and invalidateAll each set bits, and
 * requestRebind schedules executeBindings. That pass swaps the mask to zero under the lock and
 * refreshes only the views whose masks intersect it. Three InverseBindingListener fields are
 * attached as text watchers on a full invalidate and write each edit into the DetectorVO held by
 * detectorBean. The included title bar is fed from the view model's title LiveData and executed
 * last.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.www.app.R;
import com.weltatra.www.app.bindnumber.vm.ModifyInformationVM;

public class ModifyInformationAtBindingImpl extends ModifyInformationAtBinding  {

    /**
     * Describes 17 binding slots. Slot 0, the root, contains one include of base_title_view, whose
     * binding lands in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {7},
            new int[] {R.layout.base_title_view});
        // Views with an id but no expression are placed in slots 8 to 16 through this table. Slots
        // 1 to 6 hold the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.person_name, 8);
        sViewsWithIds.put(R.id.person_name_line, 9);
        sViewsWithIds.put(R.id.person_sex, 10);
        sViewsWithIds.put(R.id.person_sex_line, 11);
        sViewsWithIds.put(R.id.person_birth, 12);
        sViewsWithIds.put(R.id.person_birth_line, 13);
        sViewsWithIds.put(R.id.person_phone, 14);
        sViewsWithIds.put(R.id.person_phone_line, 15);
        sViewsWithIds.put(R.id.person_wechat, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 6 view; the only thing written to it is the clickEditSave command.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when nameInput's text changes. It reads the current text, then walks viewModel,
        // detectorBean and its current value, and writes through setRealname only if all three are
        // non-null. Edits made before a view model or bean exists are therefore dropped.
        // mViewModel is read at call time, so the listener follows a view model that setViewModel
        // replaces later.
        @Override
        public void onChange() {
            // Inverse of viewModel.detectorBean.realname
            //         is viewModel.detectorBean.setRealname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel.detectorBean.getValue()
            com.weltatra.www.app.bean.DetectorVO detectorBeanGetValue = null;
            // viewModel
            ModifyInformationVM viewModel = mViewModel;
            // viewModel.detectorBean
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.DetectorVO> detectorBean = null;
            // viewModel.detectorBean != null
            boolean viewModelDetectorBeanJavaLangObjectNull = false;
            // viewModel.detectorBean.getValue() != null
            boolean viewModelDetectorBeanGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each check guards the dereference in the next step; a null at any level ends the
            // callback without a write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                detectorBean = viewModel.getDetectorBean();

                viewModelDetectorBeanJavaLangObjectNull = (detectorBean) != (null);
                if (viewModelDetectorBeanJavaLangObjectNull) {




                    detectorBeanGetValue = detectorBean.getValue();

                    viewModelDetectorBeanGetValueJavaLangObjectNull = (detectorBeanGetValue) != (null);
                    if (viewModelDetectorBeanGetValueJavaLangObjectNull) {




                        // The bean is changed in place; the detectorBean LiveData is not given a
                        // new value here.
                        detectorBeanGetValue.setRealname(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the nameInput listener, but it reads mobileInput and stores the text through
     * setMobile.
     */
    private androidx.databinding.InverseBindingListener mobileInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detectorBean.mobile
            //         is viewModel.detectorBean.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileInput);
            // viewModel.detectorBean.getValue()
            com.weltatra.www.app.bean.DetectorVO detectorBeanGetValue = null;
            // viewModel
            ModifyInformationVM viewModel = mViewModel;
            // viewModel.detectorBean
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.DetectorVO> detectorBean = null;
            // viewModel.detectorBean != null
            boolean viewModelDetectorBeanJavaLangObjectNull = false;
            // viewModel.detectorBean.getValue() != null
            boolean viewModelDetectorBeanGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                detectorBean = viewModel.getDetectorBean();

                viewModelDetectorBeanJavaLangObjectNull = (detectorBean) != (null);
                if (viewModelDetectorBeanJavaLangObjectNull) {




                    detectorBeanGetValue = detectorBean.getValue();

                    viewModelDetectorBeanGetValueJavaLangObjectNull = (detectorBeanGetValue) != (null);
                    if (viewModelDetectorBeanGetValueJavaLangObjectNull) {




                        detectorBeanGetValue.setMobile(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same walk for wechatInput, stored through setWechat_no; executeBindings reads getWechat_no,
     * so display and edits use the same property.
     */
    private androidx.databinding.InverseBindingListener wechatInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detectorBean.wechatNo
            //         is viewModel.detectorBean.setWechat_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wechatInput);
            // viewModel.detectorBean.getValue()
            com.weltatra.www.app.bean.DetectorVO detectorBeanGetValue = null;
            // viewModel
            ModifyInformationVM viewModel = mViewModel;
            // viewModel.detectorBean
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.DetectorVO> detectorBean = null;
            // viewModel.detectorBean != null
            boolean viewModelDetectorBeanJavaLangObjectNull = false;
            // viewModel.detectorBean.getValue() != null
            boolean viewModelDetectorBeanGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                detectorBean = viewModel.getDetectorBean();

                viewModelDetectorBeanJavaLangObjectNull = (detectorBean) != (null);
                if (viewModelDetectorBeanJavaLangObjectNull) {




                    detectorBeanGetValue = detectorBean.getValue();

                    viewModelDetectorBeanGetValueJavaLangObjectNull = (detectorBeanGetValue) != (null);
                    if (viewModelDetectorBeanGetValueJavaLangObjectNull) {




                        detectorBeanGetValue.setWechat_no(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root once and fills a 17-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public ModifyInformationAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModifyInformationAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, which matches cases 0 to 3 in onFieldChange.
        // These indices must agree with the include slot and sViewsWithIds: for example, nameInput
        // is slot 1, titleBar is slot 7 and nameLabel is slot 8.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that had one when the tree was mapped, leaving their tags
        // empty.
        this.nameInput.setTag(null);
        this.mobileInput.setTag(null);
        this.wechatInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.birthdayText.setTag(null);
        this.genderText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Sets flag 0x20 and schedules the first executeBindings, which also attaches the three
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.bindnumber.vm.ModifyInformationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.bindnumber.vm.ModifyInformationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetectorBean((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.DetectorVO>) object, fieldId);
            case 1 :
                return onChangeViewModelPicker((androidx.lifecycle.MutableLiveData<com.weltatra.www.app.weight.ToolbarConfig>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.weltatra.www.app.databinding.BaseTitleViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDetectorBeanValue((com.weltatra.www.app.bean.DetectorVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetectorBean(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.DetectorVO> ViewModelDetectorBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicker(androidx.lifecycle.MutableLiveData<com.weltatra.www.app.weight.ToolbarConfig> ViewModelPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks tested in executeBindings, so a title bar change leads only
     * to executeBindingsOn(titleBar) at the end of the pass.
     */
    private boolean onChangeTitleBar(com.weltatra.www.app.databinding.BaseTitleViewBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls inside mask 0x39, so a change reported by the bean itself rewrites all five
     * text views.
     */
    private boolean onChangeViewModelDetectorBeanValue(com.weltatra.www.app.bean.DetectorVO ViewModelDetectorBeanValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetectorBeanWechatNo = null;
        com.weltatra.www.app.bean.DetectorVO viewModelDetectorBeanValue = null;
        java.lang.String viewModelDetectorBeanValueBirthdayText = null;
        java.lang.String viewModelDetectorBeanValueMobile = null;
        java.lang.String viewModelDetectorBeanValueRealname = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand clickSexJavaLangObjectNullClickSex = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand clickBirthJavaLangObjectNullClickBirth = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand clickEditSaveJavaLangObjectNullClickEditSave = null;
        com.weltatra.www.app.weight.ToolbarConfig viewModelPickerGetValue = null;
        androidx.lifecycle.MutableLiveData<com.weltatra.www.app.weight.ToolbarConfig> viewModelPicker = null;
        java.lang.String viewModelDetectorBeanValueGenderText = null;
        com.weltatra.www.app.bindnumber.vm.ModifyInformationVM viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.DetectorVO> viewModelDetectorBean = null;

        // 0x3b is the union of the three read masks below. When only 0x4 is set, no read and no
        // view update runs.
        if ((dirtyFlags & 0x3bL) != 0) {



                // Mask 0x39 covers detectorBean, its value, the view model and a full invalidate.
                if ((dirtyFlags & 0x39L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detectorBean
                            viewModelDetectorBean = viewModel.getDetectorBean();
                        }
                        // Registers detectorBean under slot 0 and replaces any earlier
                        // registration in that slot; passing null drops the previous one.
                        updateLiveDataRegistration(0, viewModelDetectorBean);

                        if (viewModelDetectorBean != null) {
                            // read viewModel.detectorBean.getValue()
                            viewModelDetectorBeanValue = viewModelDetectorBean.getValue();
                        }
                        // Registers the current DetectorVO under slot 3 so its change
                        // notifications reach onChangeViewModelDetectorBeanValue. When the
                        // LiveData emits a new bean, this call moves the registration to the new
                        // object.
                        updateRegistration(3, viewModelDetectorBeanValue);


                        if ((dirtyFlags & 0x39L) != 0) {

                                // When the bean is null, all five strings stay null and are still
                                // written to the views below.
                                if (viewModelDetectorBeanValue != null) {
                                    // read viewModel.detectorBean.value.wechatNo
                                    viewModelDetectorBeanWechatNo = viewModelDetectorBeanValue.getWechat_no();
                                    // read viewModel.detectorBean.value.mobile
                                    viewModelDetectorBeanValueMobile = viewModelDetectorBeanValue.getMobile();
                                    // read viewModel.detectorBean.value.birthdayText
                                    viewModelDetectorBeanValueBirthdayText = viewModelDetectorBeanValue.getBirthday_text();
                                    // read viewModel.detectorBean.value.realname
                                    viewModelDetectorBeanValueRealname = viewModelDetectorBeanValue.getRealname();
                                    // read viewModel.detectorBean.value.genderText
                                    viewModelDetectorBeanValueGenderText = viewModelDetectorBeanValue.getGender_text();
                                }
                        }
                }
                // Mask 0x32: the title LiveData is re-read and re-registered under slot 1 when it
                // fired, the view model changed or everything was invalidated.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelPicker = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(1, viewModelPicker);


                        if ((dirtyFlags & 0x32L) != 0) {

                            if (viewModelPicker != null) {
                                // read viewModel.title.getValue()
                                viewModelPickerGetValue = viewModelPicker.getValue();
                            }
                        }
                }
                // The click commands depend only on the view model, so they are read only for 0x10
                // or 0x20.
                if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.clickSex
                            clickSexJavaLangObjectNullClickSex = viewModel.getClickSex();
                            // read viewModel.clickBirth
                            clickBirthJavaLangObjectNullClickBirth = viewModel.getClickBirth();
                            // read viewModel.clickEditSave
                            clickEditSaveJavaLangObjectNullClickEditSave = viewModel.getClickEditSave();
                        }
                }
        }
        // Runs for the same bits as the bean read above, so each write uses values read in this
        // pass; null strings are passed to the adapter unchanged.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelDetectorBeanValueRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput, viewModelDetectorBeanValueMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatInput, viewModelDetectorBeanWechatNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelDetectorBeanValueBirthdayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, viewModelDetectorBeanValueGenderText);
        }
        // Only invalidateAll sets 0x20 in this class, so the watchers are installed on the first
        // pass and after any later full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wechatInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wechatInputandroidTextAttrChanged);
        }
        // mboundView6 gets clickEditSave, birthdayText gets clickBirth and genderText gets
        // clickSex; all three become null when the view model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.mboundView6, clickEditSaveJavaLangObjectNullClickEditSave, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.birthdayText, clickBirthJavaLangObjectNullClickBirth, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.genderText, clickSexJavaLangObjectNullClickSex, false);
        }
        // The title bar receives the current ToolbarConfig, or null when the view model, its title
        // LiveData or that LiveData's value is missing.
        if ((dirtyFlags & 0x32L) != 0) {
                this.titleBar.setViewModel(viewModelPickerGetValue);
        }
        // Runs the title bar's pending bindings after it has received its view model above, so it
        // uses the value set in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detectorBean
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.detectorBean.value
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
