/*
 * Keeps a personal-information screen and a PersonalInfoVM in sync in both directions. In
 * executeBindings, one-way reads pull user details, body measurements, gender, an avatar URL,
 * three visibility flags, click commands and a title config from the view model into the views.
 * Nine InverseBindingListener fields copy edited text back into UserInfo, Bmi or the gender
 * LiveData. Each of nine observed sources (LiveData plus the current UserInfo and Bmi objects)
 * owns one bit of mDirtyFlags; its change callback sets that bit, and the next executeBindings
 * snapshots the bits and refreshes only the views whose masks overlap. An included title layout is
 * bound in the same pass and follows this binding on invalidation, lifecycle owner and
 * pending-binding checks.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltatra.www.app.bean.Bmi;
import com.weltatra.www.app.bean.UserInfo;
import com.weltatra.www.app.setup.vm.PersonalInfoVM;

public class PersonalInfoAtBindingImpl extends PersonalInfoAtBinding {

    /**
     * Describes the layout shape for mapBindings: 29 binding slots, with the base_title_view
     * layout included under the root view (slot 0) and its binding placed in slot 27.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {27},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // iv_item_arrow has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 28, which the constructor passes to the superclass as an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltatra.www.app.R.id.iv_item_arrow, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title layout; it receives the view model's ToolbarConfig and runs at
     * the end of every executeBindings pass through executeBindingsOn.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.EditText mboundView22;
    @NonNull
    private final android.widget.EditText mboundView23;
    @NonNull
    private final android.widget.EditText mboundView24;
    @NonNull
    private final android.widget.EditText mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private InverseBindingListener etNamenameAttrChanged = new InverseBindingListener() {
        // Runs after etName's text changes, once a full rebind has attached the watcher. Each
        // level is null-checked first, so the edit is dropped if the view model, its UserInfo
        // LiveData or the current UserInfo value is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserInfo().getValue().nickname
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // The field is read once into a local, so one reference is used for both the null
            // check and the calls below.
            PersonalInfoVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<UserInfo> viewModelGetUserInfo = viewModel.getUserInfo();
                if (viewModelGetUserInfo != null) {
                    UserInfo viewModelGetUserInfoValue = viewModelGetUserInfo.getValue();
                    if (viewModelGetUserInfoValue != null) {
                        // The UserInfo object is changed in place and no new value is posted, so
                        // the LiveData itself does not emit; any refresh of other views depends on
                        // the object's own change notification, registered as local field 2.
                        viewModelGetUserInfoValue.setNickname(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the etName listener, but copies etPhone's text into real_name, which is also
     * the value executeBindings writes into etPhone.
     */
    private InverseBindingListener etPhonereal_nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserInfo().getValue().real_name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            PersonalInfoVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<UserInfo> viewModelGetUserInfo = viewModel.getUserInfo();
                if (viewModelGetUserInfo != null) {
                    UserInfo viewModelGetUserInfoValue = viewModelGetUserInfo.getValue();
                    if (viewModelGetUserInfoValue != null) {
                        viewModelGetUserInfoValue.setReal_name(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView22's text into Bmi height. Bmi is also registered as local field 3, so a
     * setter that notifies sets bit 0x8 and re-runs the 0x688 block that refreshes all four
     * measurement fields.
     */
    private InverseBindingListener etHeightTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBmi().getValue().height
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            PersonalInfoVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<Bmi> viewModelGetBmi = viewModel.getBmi();
                if (viewModelGetBmi != null) {
                    Bmi viewModelGetBmiValue = viewModelGetBmi.getValue();
                    if (viewModelGetBmiValue != null) {
                        viewModelGetBmiValue.setHeight(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView23's text into Bmi weight, the value the 0x688 block writes back into that
     * same view.
     */
    private InverseBindingListener etWidthTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBmi().getValue().weight
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView23);
            PersonalInfoVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<Bmi> viewModelGetBmi = viewModel.getBmi();
                if (viewModelGetBmi != null) {
                    Bmi viewModelGetBmiValue = viewModelGetBmi.getValue();
                    if (viewModelGetBmiValue != null) {
                        viewModelGetBmiValue.setWeight(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView24's text into Bmi waistline, the value the 0x688 block shows in that view.
     */
    private InverseBindingListener etLevelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBmi().getValue().waistline
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView24);
            PersonalInfoVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<Bmi> viewModelGetBmi = viewModel.getBmi();
                if (viewModelGetBmi != null) {
                    Bmi viewModelGetBmiValue = viewModelGetBmi.getValue();
                    if (viewModelGetBmiValue != null) {
                        viewModelGetBmiValue.setWaistline(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView25's text into Bmi hips; mboundView22 to 25 are the four measurement
     * inputs, in the order height, weight, waistline, hips.
     */
    private InverseBindingListener etDengthTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getBmi().getValue().hips
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView25);
            PersonalInfoVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<Bmi> viewModelGetBmi = viewModel.getBmi();
                if (viewModelGetBmi != null) {
                    Bmi viewModelGetBmiValue = viewModelGetBmi.getValue();
                    if (viewModelGetBmiValue != null) {
                        viewModelGetBmiValue.setHips(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Watches tong and writes its text into UserInfo birthday, the same value the one-way binding
     * puts into tong from getBirthday().
     */
    private InverseBindingListener tvBirthText3AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserInfo().getValue().birthday
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tong);
            PersonalInfoVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<UserInfo> viewModelGetUserInfo = viewModel.getUserInfo();
                if (viewModelGetUserInfo != null) {
                    UserInfo viewModelGetUserInfoValue = viewModelGetUserInfo.getValue();
                    if (viewModelGetUserInfoValue != null) {
                        viewModelGetUserInfoValue.setBirthday(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Unlike the UserInfo listeners, this one calls setValue on the gender MutableLiveData.
     * Observers are notified, bit 0x100 is set on this binding and tongYe is rewritten; the text
     * adapter skips text identical to what is shown, so the round trip stops there.
     */
    private InverseBindingListener tvSexText1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGender().getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tongYe);
            PersonalInfoVM viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGetGender = viewModel.getGender();
                if (viewModelGetGender != null) {
                    viewModelGetGender.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies tvSexText2's text into UserInfo ethnic, the same field executeBindings shows in that
     * view.
     */
    private InverseBindingListener tvSexText2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserInfo().getValue().ethnic
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSexText2);
            PersonalInfoVM viewModel = mViewModel;
            if (viewModel != null) {
                MediatorLiveData<UserInfo> viewModelGetUserInfo = viewModel.getUserInfo();
                if (viewModelGetUserInfo != null) {
                    UserInfo viewModelGetUserInfoValue = viewModelGetUserInfo.getValue();
                    if (viewModelGetUserInfoValue != null) {
                        viewModelGetUserInfoValue.setEthnic(callbackArg_0);
                    }
                }
            }
        }
    };
    // bit 0x400 requests a full rebind, 0x200 a new view model
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and fills a 29-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public PersonalInfoAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PersonalInfoAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local-field count, matching the ids 0 to 8 handled in onFieldChange; the
        // cast views follow in the superclass constructor's parameter order.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to locate each bound view, before the first bind
        // runs.
        this.imgAvatar.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView9.setTag(null);
        this.nation.setTag(null);
        this.pingLin.setTag(null);
        this.tongXiao.setTag(null);
        this.tvBirthText1.setTag(null);
        // setContainedBinding makes this binding the container, so rebind requests from the title
        // binding are routed through this one.
        this.mboundView27 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[27];
        setContainedBinding(this.mboundView27);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.pingLin1.setTag(null);
        this.tong.setTag(null);
        this.tongYe.setTag(null);
        this.tvBirthText2.setTag(null);
        this.tvBirthText3.setTag(null);
        this.tvSexText1.setTag(null);
        this.tvSexText2.setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the root view.
        setRootTag(root);
        // Starts with a full rebind, so the first pass reads every source and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the bit: 0x400 lies inside every mask in executeBindings, so any
        // other pending bits would add nothing. The title binding is invalidated as well, and then
        // a pass is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        this.mboundView27.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; the included binding's pending work
        // also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 35, the view model, is accepted. Any other id leaves the value unused
        // and returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((com.weltatra.www.app.setup.vm.PersonalInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.setup.vm.PersonalInfoVM ViewModel) {
        // Bit 0x200 lies in every read mask, so the next pass re-reads every source from the new
        // model and moves each LiveData registration to it. The text-watcher block is the one
        // exception, since it checks 0x400 only.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own bindable property 35 before the rebind is
        // scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also forwarded to the title binding. LiveData registered in executeBindings
        // is only observed once an owner is set, so without one the views would not follow
        // LiveData changes.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local field N to its handler. The case numbers equal the ids given
        // to updateLiveDataRegistration and updateRegistration in executeBindings, and each
        // handler sets bit 1 << N (field 0 gives 0x1, field 8 gives 0x100). Returning true lets
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetFirstFlag((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGetUserInfo((MediatorLiveData<UserInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelGetUserInfoValue((UserInfo) object, fieldId);
            case 3 :
                return onChangeViewModelGetBmiValue((Bmi) object, fieldId);
            case 4 :
                return onChangeViewModelGetValue((MediatorLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetSecondFlag((MediatorLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelGetThirdFlag((MediatorLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelGetBmi((MediatorLiveData<Bmi>) object, fieldId);
            case 8 :
                return onChangeViewModelGetGender((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetFirstFlag(MediatorLiveData<Boolean> ViewModelGetFirstFlag, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other fieldId is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelGetUserInfo(MediatorLiveData<UserInfo> ViewModelGetUserInfo, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelGetUserInfoValue(UserInfo ViewModelGetUserInfo, int fieldId) {
        // Handles the UserInfo object itself (field 2), which is tracked apart from its LiveData
        // (field 1). Only a whole-object notification with fieldId 0 marks it, so changes reported
        // for a single property id are ignored.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelGetBmiValue(Bmi ViewModelGetBmi, int fieldId) {
        // Handles the Bmi object itself (field 3, bit 0x8); it shares the 0x688 refresh with the
        // Bmi LiveData.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelGetValue(MediatorLiveData<String> ViewModelGetValue, int fieldId) {
        // Field 4 is the LiveData returned by getHeadUrl(); bit 0x10 drives only the avatar image.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelGetSecondFlag(MediatorLiveData<Boolean> ViewModelGetSecondFlag, int fieldId) {
        // Field 5 is the getDisplayRecommender() LiveData; bit 0x20 toggles pingLin and
        // mboundView18.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelGetThirdFlag(MediatorLiveData<Boolean> ViewModelGetThirdFlag, int fieldId) {
        // Field 6 is the getDisplayIdNumber() LiveData; bit 0x40 toggles mboundView9 and
        // mboundView8.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelGetBmi(MediatorLiveData<Bmi> ViewModelGetBmi, int fieldId) {
        // Field 7 is the Bmi LiveData; bit 0x80 re-reads the Bmi and re-registers its new value as
        // field 3.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelGetGender(MutableLiveData<String> ViewModelGetGender, int fieldId) {
        // Field 8 is the gender MutableLiveData; bit 0x100 rewrites tongYe.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. If the view model or a source is null, the views
        // get these defaults: texts are emptied and false is passed to the visibility adapter.
        java.lang.String viewModelGetUserInfoIntroduceName = null;
        boolean viewModelGetFirstFlagValue = false;
        com.weltatra.www.app.weight.ToolbarConfig viewModelGetTitle = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelGetClickBirthDate = null;
        java.lang.String viewModelGetUserInfoRealName = null;
        java.lang.String viewModelGetUserInfoBirthday = null;
        java.lang.String viewModelGetUserInfoMobile = null;
        boolean viewModelGetThirdFlagValue = false;
        java.lang.String viewModelGetUserInfoNickname = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelGetClickNation = null;
        boolean viewModelGetSecondFlagValue = false;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelGetClickSave = null;
        java.lang.String viewModelGetBmiHeight = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelGetClickOpenPhoto = null;
        java.lang.String viewModelGetValueValue = null;
        java.lang.String viewModelGetBmiHips = null;
        java.lang.String viewModelGetUserInfoEthnic = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelGetClickGender = null;
        // The view model is read once; every getter call below goes through this local.
        com.weltatra.www.app.setup.vm.PersonalInfoVM viewModel = mViewModel;
        java.lang.String viewModelGetBmiWeight = null;
        java.lang.String viewModelGetBmiWaistline = null;
        java.lang.String viewModelGetUserInfoCardId = null;
        java.lang.String viewModelGetGenderValue = null;

        // 0x7ff covers all eleven bits; when none is set, no source is re-read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Example: a change on the getDisplayMyPhone() LiveData sets 0x1. Since 0x1 & 0x601 is
            // nonzero, this read runs along with the nation/mboundView15 visibility block, while
            // 0x606 & 0x1 = 0 skips the user details.
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.getFirstFlag()
                MediatorLiveData<Boolean> viewModelGetFirstFlag = (viewModel != null) ? viewModel.getDisplayMyPhone() : null;
                // Re-registering on each read moves observation to whichever LiveData the current
                // model returns and drops the old one; passing null only unregisters.
                updateLiveDataRegistration(0, viewModelGetFirstFlag);
                // safeUnbox turns a missing or null Boolean into false.
                viewModelGetFirstFlagValue = ViewDataBinding.safeUnbox(viewModelGetFirstFlag != null ? viewModelGetFirstFlag.getValue() : null);
            }
            // Click commands and the title config are plain getters with no registration, so they
            // are refreshed only when the model is replaced or everything is invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {
                // read viewModel.getClickGender()
                viewModelGetClickGender = (viewModel != null) ? viewModel.getClickGender() : null;
                // read viewModel.getClickSave()
                viewModelGetClickSave = (viewModel != null) ? viewModel.getClickSave() : null;
                // read viewModel.getClickNation()
                viewModelGetClickNation = (viewModel != null) ? viewModel.getClickNation() : null;
                // read viewModel.getTitle()
                viewModelGetTitle = (viewModel != null) ? viewModel.getTitle() : null;
                // read viewModel.getClickBirthDate()
                viewModelGetClickBirthDate = (viewModel != null) ? viewModel.getClickBirthDate() : null;
                // read viewModel.getClickOpenPhoto()
                viewModelGetClickOpenPhoto = (viewModel != null) ? viewModel.getClickOpenPhoto() : null;
            }
            // Runs for a new UserInfo LiveData value (0x2) or for a change the UserInfo object
            // reports (0x4). The current value is registered as field 2, so only that object is
            // watched.
            if ((dirtyFlags & 0x606L) != 0) {
                // read viewModel.getUserInfo()
                MediatorLiveData<UserInfo> viewModelGetUserInfo = (viewModel != null) ? viewModel.getUserInfo() : null;
                updateLiveDataRegistration(1, viewModelGetUserInfo);
                UserInfo viewModelGetUserInfoValue = (viewModelGetUserInfo != null) ? viewModelGetUserInfo.getValue() : null;
                updateRegistration(2, viewModelGetUserInfoValue);
                if (viewModelGetUserInfoValue != null) {
                    viewModelGetUserInfoIntroduceName = viewModelGetUserInfoValue.getIntroduce_name();
                    viewModelGetUserInfoRealName = viewModelGetUserInfoValue.getReal_name();
                    viewModelGetUserInfoBirthday = viewModelGetUserInfoValue.getBirthday();
                    viewModelGetUserInfoNickname = viewModelGetUserInfoValue.getNickname();
                    viewModelGetUserInfoCardId = viewModelGetUserInfoValue.getCard_id();
                    viewModelGetUserInfoMobile = viewModelGetUserInfoValue.getMobile();
                    viewModelGetUserInfoEthnic = viewModelGetUserInfoValue.getEthnic();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.getValue()
                MediatorLiveData<String> viewModelGetValue = (viewModel != null) ? viewModel.getHeadUrl() : null;
                updateLiveDataRegistration(4, viewModelGetValue);
                if (viewModelGetValue != null) {
                    viewModelGetValueValue = viewModelGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.getSecondFlag()
                MediatorLiveData<Boolean> viewModelGetSecondFlag = (viewModel != null) ? viewModel.getDisplayRecommender() : null;
                updateLiveDataRegistration(5, viewModelGetSecondFlag);
                viewModelGetSecondFlagValue = ViewDataBinding.safeUnbox(viewModelGetSecondFlag != null ? viewModelGetSecondFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.getThirdFlag()
                MediatorLiveData<Boolean> viewModelGetThirdFlag = (viewModel != null) ? viewModel.getDisplayIdNumber() : null;
                updateLiveDataRegistration(6, viewModelGetThirdFlag);
                viewModelGetThirdFlagValue = ViewDataBinding.safeUnbox(viewModelGetThirdFlag != null ? viewModelGetThirdFlag.getValue() : null);
            }
            // 0x688 joins the Bmi LiveData bit (0x80) and the Bmi object bit (0x8), so both
            // replacing the Bmi and changing it in place refresh all four measurement fields.
            if ((dirtyFlags & 0x688L) != 0) {
                // read viewModel.getBmi()
                MediatorLiveData<Bmi> viewModelGetBmi = (viewModel != null) ? viewModel.getBmi() : null;
                updateLiveDataRegistration(7, viewModelGetBmi);
                Bmi viewModelGetBmiValue = (viewModelGetBmi != null) ? viewModelGetBmi.getValue() : null;
                updateRegistration(3, viewModelGetBmiValue);
                if (viewModelGetBmiValue != null) {
                    viewModelGetBmiHeight = viewModelGetBmiValue.getHeight();
                    viewModelGetBmiHips = viewModelGetBmiValue.getHips();
                    viewModelGetBmiWeight = viewModelGetBmiValue.getWeight();
                    viewModelGetBmiWaistline = viewModelGetBmiValue.getWaistline();
                }
            }
            // A gender change reads only this LiveData, so it leaves the UserInfo texts untouched.
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.getGender()
                MutableLiveData<String> viewModelGetGender = (viewModel != null) ? viewModel.getGender() : null;
                updateLiveDataRegistration(8, viewModelGetGender);
                if (viewModelGetGender != null) {
                    viewModelGetGenderValue = viewModelGetGender.getValue();
                }
            }
        }
        // Apply phase: each block below uses the same mask as its read block, so a view is touched
        // only when its source was just re-read.
        if ((dirtyFlags & 0x610L) != 0) {
            com.weltatra.www.app.binding.ImageBindingKt.loadCircleImage(this.imgAvatar, viewModelGetValueValue);
        }
        // Writes the user details: nickname to etName, real name to etPhone, birthday to tong,
        // card id to tvBirthText2, mobile to tvBirthText3, introduce name to tvSexText1 and ethnic
        // to tvSexText2.
        if ((dirtyFlags & 0x606L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelGetUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelGetUserInfoRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tong, viewModelGetUserInfoBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthText2, viewModelGetUserInfoCardId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthText3, viewModelGetUserInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSexText1, viewModelGetUserInfoIntroduceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSexText2, viewModelGetUserInfoEthnic);
        }
        // The listener fields never change, so the watchers are attached only on a full rebind.
        // Only the inverse listener is passed; the before, on and after callbacks are null.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNamenameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhonereal_nameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHeightTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWidthTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLevelAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDengthTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tong, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthText3AttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tongYe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSexText1AttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSexText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSexText2AttrChanged);
        }
        // Binds the click commands and hands the ToolbarConfig to the title binding; with a null
        // model, null commands and a null config are passed.
        if ((0x600L & dirtyFlags) != 0) {
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.mboundView6, viewModelGetClickGender, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.tongXiao, viewModelGetClickBirthDate, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.tvBirthText1, viewModelGetClickNation, false);
            this.mboundView27.setViewModel(viewModelGetTitle);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.mboundView26, viewModelGetClickSave, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.pingLin1, viewModelGetClickOpenPhoto, false);
        }
        // The same flag drives two views, mboundView9 and mboundView8, so both are always shown or
        // hidden together.
        if ((dirtyFlags & 0x640L) != 0) {
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.mboundView9, viewModelGetThirdFlagValue);
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.mboundView8, viewModelGetThirdFlagValue);
        }
        // nation and mboundView15 follow the getDisplayMyPhone() flag together.
        if ((dirtyFlags & 0x601L) != 0) {
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.nation, viewModelGetFirstFlagValue);
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.mboundView15, viewModelGetFirstFlagValue);
        }
        // pingLin and mboundView18 follow the getDisplayRecommender() flag together.
        if ((dirtyFlags & 0x620L) != 0) {
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.pingLin, viewModelGetSecondFlagValue);
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.mboundView18, viewModelGetSecondFlagValue);
        }
        // mboundView22 to 25 receive height, weight, waistline and hips; each also has an inverse
        // listener that writes back to the same field.
        if ((dirtyFlags & 0x688L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelGetBmiHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelGetBmiWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelGetBmiWaistline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelGetBmiHips);
        }
        // tongYe shows the gender value, and its watcher writes edits back through setValue.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tongYe, viewModelGetGenderValue);
        }
        // Runs the title binding's pending work after its view model was set above, so both
        // layouts are updated in one pass.
        executeBindingsOn(this.mboundView27);
    }
}
