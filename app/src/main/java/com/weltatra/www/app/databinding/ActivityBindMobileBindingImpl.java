/*
 * Binds a BindMobileViewModel to the mobile-binding screen: a logo image, region and code text, a
 * phone input, a countdown button, a submit text and an included title bar. Seven MediatorLiveData
 * fields, the view model itself and a full-refresh marker each own one bit of mDirtyFlags. Setters
 * and LiveData callbacks OR their bits in under the object lock and request a rebind.
 * executeBindings snapshots and clears the bits, reads only the values whose bits are set,
 * re-registers their observers and pushes the values into views through binding adapters. Three
 * inverse listeners copy user edits in the region, code and phone fields back into the LiveData.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.www.app.BR;

/**
 * Slot numbers 0–7 of the bindings array match the mboundView suffixes and the casts in the
 * private constructor.
 */
public class ActivityBindMobileBindingImpl extends ActivityBindMobileBinding  {

    /**
     * One include, base_title_view, sits under root slot 0 and its binding fills slot 7; the table
     * is sized for the eight slots mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {7},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // No view is located by id alone, so every slot comes from a tagged view or from the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Binding of the included title bar; it receives the view model's toolbarConfig and is
     * invalidated, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView7;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree and returns an eight-element array indexed by slot,
     * which the private constructor unpacks.
     */
    public ActivityBindMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of LiveData observer slots (0–6) used by updateLiveDataRegistration;
        // slot 5 becomes countdownView and slot 3 becomes mobileInput in the base class.
        super(bindingComponent, root, 7
            , (com.weltatra.www.app.weight.CountdownTextView) bindings[5]
            , (com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText) bindings[3]
            );
        // The tags only served to locate views during mapBindings; clearing them leaves each
        // view's tag free of binding data.
        this.countdownView.setTag(null);
        this.mobileInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[7];
        // Registers the include as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.mboundView7);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it no view would receive values until some field
        // changed.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, yet every mask in executeBindings contains it. For example, 0x100 &
     * 0x191 = 0x100, so the next pass refreshes every view and reinstalls the text watchers; the
     * include is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or if the included title binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 43, the one setViewModel reports through notifyPropertyChanged, is accepted; any
     * other id returns false and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setViewModel((com.weltatra.www.app.login.viewmodel.BindMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every per-field mask, so a new or null view model re-reads all values
     * and moves each LiveData observer to the new instance. With null, the observers are removed
     * and the views get null text or zero.
     */
    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.login.viewmodel.BindMobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the bindable viewModel property, id 43, changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Data binding observes LiveData only while a lifecycle owner is set, so the owner is
     * forwarded to the included title binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit 1 <<
     * slot: logoUrl 0x1, code 0x2, region 0x4, countdown 0x8, logoRadius 0x10, phone 0x20,
     * buttonState 0x40. Unknown slots return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoUrl((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegion((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountdown((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLogoRadius((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonState((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all. Only then is the bit set and true returned,
     * which makes the base class schedule executeBindings. The six handlers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangeViewModelLogoUrl(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegion(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoRadius(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLogoRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonState(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only the work marked in the snapshot of mDirtyFlags. Each read block and its write
     * block share one mask, so a view is written only when its value was computed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null or 0) stand when the view model or a LiveData is missing, and they
        // are what the views then receive.
        java.lang.String viewModelPhoneGetValue = null;
        int viewModelLogoRadiusGetValueInt = 0;
        com.weltatra.www.app.weight.ToolbarConfig viewModelToolbarConfig = null;
        java.lang.String viewModelLogoUrlGetValue = null;
        java.lang.Integer viewModelButtonStateGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        java.lang.String viewModelRegionGetValue = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelSubmitCommand = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPhone = null;
        java.lang.Integer viewModelCountdownGetValue = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelCountdownCommand = null;
        int viewModelCountdownGetValueInt = 0;
        java.lang.Integer viewModelLogoRadiusGetValue = null;
        int viewModelButtonStateGetValueInt = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelCountdown = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCode = null;
        // The view model is read once, so a setViewModel call during the pass cannot mix values
        // from two instances.
        com.weltatra.www.app.login.viewmodel.BindMobileViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLogoRadius = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLogoUrl = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelRegion = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<java.lang.Boolean> viewModelFocusChange = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelButtonState = null;

        // 0x1ff covers all nine bits; with none set, no reads happen.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x191 joins logoUrl 0x1, logoRadius 0x10, view model 0x80 and full refresh 0x100
            // because the image needs both values. A radius change alone (0x10) still reloads the
            // image with the current url.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.getLogoUrl();
                        // read viewModel.logoRadius
                        viewModelLogoRadius = viewModel.getLogoRadius();
                    }


                    // Registering a new LiveData moves that slot's observer to it; registering
                    // null, as happens when the view model is null, drops the old observer.
                    updateLiveDataRegistration(0, viewModelLogoUrl);
                    updateLiveDataRegistration(4, viewModelLogoRadius);


                    if (viewModelLogoUrl != null) {
                        // read viewModel.logoUrl.getValue()
                        viewModelLogoUrlGetValue = viewModelLogoUrl.getValue();
                    }
                    // A missing radius LiveData or a null value unboxes to 0 through safeUnbox
                    // below.
                    if (viewModelLogoRadius != null) {
                        // read viewModel.logoRadius.getValue()
                        viewModelLogoRadiusGetValue = viewModelLogoRadius.getValue();
                    }


                    // read safeUnbox(viewModel.logoRadius.getValue())
                    viewModelLogoRadiusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoRadiusGetValue);
            }
            // Commands and the toolbar config are plain properties, not LiveData, so they are
            // re-read only when the view model is replaced (0x80) or on a full refresh (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownCommand
                        viewModelCountdownCommand = viewModel.getCountdownCommand();
                        // read viewModel.toolbarConfig
                        viewModelToolbarConfig = viewModel.getToolbarConfig();
                        // read viewModel.focusChange
                        viewModelFocusChange = viewModel.getFocusChange();
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.getSubmitCommand();
                    }
            }
            // Code uses its own bit 0x2 plus 0x180; a null value reaches mboundView4 as null text.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }


                    updateLiveDataRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            // Region uses its own bit 0x4 plus 0x180, and the value is written into mboundView2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.region
                        viewModelRegion = viewModel.getRegion();
                    }


                    updateLiveDataRegistration(2, viewModelRegion);


                    if (viewModelRegion != null) {
                        // read viewModel.region.getValue()
                        viewModelRegionGetValue = viewModelRegion.getValue();
                    }
            }
            // Countdown uses its own bit 0x8 plus 0x180; a null value becomes 0 through safeUnbox
            // before it reaches setCountdown.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdown
                        viewModelCountdown = viewModel.getCountdown();
                    }


                    updateLiveDataRegistration(3, viewModelCountdown);


                    if (viewModelCountdown != null) {
                        // read viewModel.countdown.getValue()
                        viewModelCountdownGetValue = viewModelCountdown.getValue();
                    }


                    // read safeUnbox(viewModel.countdown.getValue())
                    viewModelCountdownGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountdownGetValue);
            }
            // Phone uses its own bit 0x20 plus 0x180, and the value is written into mobileInput.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }


                    updateLiveDataRegistration(5, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // Button state uses its own bit 0x40 plus 0x180; a null value becomes 0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonState
                        viewModelButtonState = viewModel.getButtonState();
                    }


                    updateLiveDataRegistration(6, viewModelButtonState);


                    if (viewModelButtonState != null) {
                        // read viewModel.buttonState.getValue()
                        viewModelButtonStateGetValue = viewModelButtonState.getValue();
                    }


                    // read safeUnbox(viewModel.buttonState.getValue())
                    viewModelButtonStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonStateGetValue);
            }
        }
        // Button state and countdown both go to countdownView but under separate masks, so a
        // countdown tick (0x8) leaves the button state untouched.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setButtonState(this.countdownView, viewModelButtonStateGetValueInt);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setCountdown(this.countdownView, viewModelCountdownGetValueInt);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The countdown command goes to countdownView and the submit command goes to
            // mboundView6. Focus changes of mobileInput go to focusChange, and the title config
            // reaches the include before the include is executed at the end.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.countdownView, viewModelCountdownCommand, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindFocusChange(this.mobileInput, viewModelFocusChange);
            this.mboundView7.setViewModel(viewModelToolbarConfig);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.mboundView6, viewModelSubmitCommand, false);
        }
        // TextViewBindingAdapter.setText returns without writing when the text is unchanged, so a
        // value that the field's own watcher just pushed into phone does not reset the field.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput, viewModelPhoneGetValue);
        }
        // Watchers are installed only on a full refresh. setViewModel does not set 0x100, and each
        // listener reads mViewModel at the moment of the edit, so the watchers follow the current
        // view model.
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener named mboundView3androidTextAttrChanged serves mobileInput, which came
            // from slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            // loadRoundedImage always gets the url and the radius together; when the view model is
            // missing it receives a null url and radius 0.
            com.weltatra.www.app.binding.ImageBindingKt.loadRoundedImage(this.mboundView1, viewModelLogoUrlGetValue, viewModelLogoRadiusGetValueInt);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRegionGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeGetValue);
        }
        // Runs the include's pending bindings last, after the include was handed toolbarConfig in
        // this same pass.
        executeBindingsOn(mboundView7);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of mobileInput into viewModel.phone; with no view model or a
        // null phone LiveData the edit is not stored. setValue fires the phone observer, which
        // sets bit 0x20 and triggers a rebind whose setText then finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileInput);
            // viewModel
            com.weltatra.www.app.login.viewmodel.BindMobileViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for mboundView2 and viewModel.region; edits are dropped while the view
     * model or region is null.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.region.getValue()
            //         is viewModel.region.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.weltatra.www.app.login.viewmodel.BindMobileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.region != null
            boolean viewModelRegionJavaLangObjectNull = false;
            // viewModel.region
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelRegion = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegion = viewModel.getRegion();

                viewModelRegionJavaLangObjectNull = (viewModelRegion) != (null);
                if (viewModelRegionJavaLangObjectNull) {




                    viewModelRegion.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for mboundView4 and viewModel.code; the text reaches the LiveData only
     * while both the view model and code are non-null.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.weltatra.www.app.login.viewmodel.BindMobileViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logoUrl
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.region
        flag 3 (0x8L): viewModel.countdown
        flag 4 (0x10L): viewModel.logoRadius
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.buttonState
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
