/*
 * Keeps the new-address form and a NewAddressVM in step in both directions. Six LiveData values on
 * the view model are pushed into the text views, the switch and the included title bar. Edits in
 * nameInput, phoneInput, addressInput and saveButton are written back into the matching LiveData.
 * Each LiveData change or view model swap sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits to decide which values to reread and which
 * views to update. Click and switch commands are rebound only when the view model is replaced or
 * everything is invalidated, and text watchers only on a full invalidate.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;

/**
 * Every read and write of mDirtyFlags outside its initializer happens inside synchronized(this),
 * so flag updates from change callbacks cannot be lost while executeBindings takes its snapshot.
 */
public class NewAddressAtBindingImpl extends NewAddressAtBinding {

    /**
     * Describes the one included layout, base_title_view, so mapBindings can place its binding in
     * slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no expressions to their slots 8 to 15, which are passed to the
     * superclass as the labels and barriers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding titleBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Carries the clickSave command bound in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of nameInput back to viewModel.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // mViewModel is read when the listener fires rather than captured, so one listener
            // keeps working after setViewModel swaps the view model; with no view model or no name
            // LiveData the edit is dropped.
            com.weltatra.www.app.address.vm.NewAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // This setValue reports back through onFieldChange slot 4 and sets flag 0x10,
                    // and the rebind then hands the same text to setText, which leaves an
                    // unchanged field alone, so the round trip stops there.
                    viewModelName.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of phoneInput back to viewModel.mobile
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // As with the name listener, a null view model or null mobile LiveData silently drops
            // the typed text.
            com.weltatra.www.app.address.vm.NewAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelMobile = viewModel.getMobile();
                if (viewModelMobile != null) {
                    viewModelMobile.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener addressDetailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of addressInput back to viewModel.addressDetail
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // A null view model or null addressDetail LiveData drops the edit here too.
            com.weltatra.www.app.address.vm.NewAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAddressDetail = viewModel.getAddressDetail();
                if (viewModelAddressDetail != null) {
                    viewModelAddressDetail.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener locationInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of saveButton back to viewModel.location
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(saveButton);
            com.weltatra.www.app.address.vm.NewAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLocation = viewModel.getLocation();
                if (viewModelLocation != null) {
                    viewModelLocation.setValue(text);
                }
            }
        }
    };

    static {
        // Sixteen slots match indices 0 to 15 of the bindings array built by mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Inside the root at slot 0, the base_title_view include lands in slot 7.
        sIncludes.setIncludes(0, new String[]{"base_title_view"}, new int[]{7}, new int[]{R.layout.base_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type1, 8);
        sViewsWithIds.put(R.id.tv_consignee_hint, 9);
        sViewsWithIds.put(R.id.tv_contact_number_hint, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.tv_type2, 12);
        sViewsWithIds.put(R.id.tv_location_hint, 13);
        sViewsWithIds.put(R.id.tv_address_detail_hint, 14);
        sViewsWithIds.put(R.id.barrier2, 15);
    }

    public NewAddressAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-element array, whose indices the
        // private constructor below relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private NewAddressAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed LiveData, the slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (com.weltatra.www.baselibrary.weight.SwitchView) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        setContainedBinding(this.titleBinding = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.defaultSwitch.setTag(null);
        this.addressInput.setTag(null);
        this.saveButton.setTag(null);
        // Ties the root view to this binding so the view can be looked up again as a binding.
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because every mask tested in executeBindings includes
            // 0x80, so this one bit already refreshes all views and installs the watchers.
            mDirtyFlags = 0x80L;
        }
        // The included title bar is reset together with this binding.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included title bar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the same id passed to notifyPropertyChanged for the view model; any other id
        // returns false so the caller knows this layout has no such variable.
        if (16 == variableId) {
            setViewModel((com.weltatra.www.app.address.vm.NewAddressVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.address.vm.NewAddressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every mask except the watcher block's 0x80. Swapping the view model
            // therefore rereads every LiveData, moves all observers to the new instances and
            // rebinds the commands, but does not reinstall the text watchers.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners registered on this binding that its view model property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title bar's LiveData observe under the same lifecycle as
        // this binding's.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 addressDetail, 1
        // location, 2 opened, 3 title, 4 name, 5 mobile. A true return asks the base class for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAddressDetail((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLocation((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelOpened((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<com.weltatra.www.app.weight.ToolbarConfig>) object, fieldId);
            case 4:
                return onChangeViewModelName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelMobile((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLocation(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelLocation, int fieldId) {
        // Only a change reported with fieldId 0 sets the flag and returns true; any other id
        // leaves the flags unchanged and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressDetail(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelAddressDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOpened(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<com.weltatra.www.app.weight.ToolbarConfig> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobile(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelClickLocationGetViewModel = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelClickSaveGetViewModel = null;
        com.weltatra.www.app.address.vm.NewAddressVM viewModel = mViewModel;
        java.lang.String viewModelMobileGetValue = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<java.lang.Boolean> viewModelClickSwitchOpenGetViewModel = null;
        boolean viewModelOpenedGetValue = false;
        com.weltatra.www.app.weight.ToolbarConfig viewModelTitleGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLocation = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAddressDetail = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelOpened = null;
        androidx.lifecycle.MutableLiveData<com.weltatra.www.app.weight.ToolbarConfig> viewModelTitle = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelAddressDetailGetValue = null;
        java.lang.String viewModelLocationGetValue = null;

        // 0xff covers flags 0 to 7, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: an addressDetail change alone sets 0x1. 0x1 & 0xc1 is nonzero, so this
            // block and the addressInput setter run, while 0x1 & 0xc2 is zero, so location is
            // neither reread nor set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressDetail
                        viewModelAddressDetail = viewModel.getAddressDetail();
                    }
                    // With a null LiveData the old observer is dropped, and with a different one
                    // the observer moves, so LiveData of a replaced view model no longer trigger
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelAddressDetail);


                    if (viewModelAddressDetail != null) {
                        // read viewModel.addressDetail.getValue()
                        viewModelAddressDetailGetValue = viewModelAddressDetail.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(1, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationGetValue = viewModelLocation.getValue();
                    }
            }
            // The commands are plain getters rather than LiveData, so they are reread only for
            // 0x40 or 0x80 and never for a single LiveData change.
            if (((dirtyFlags & 0xc0L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.clickSwitchOpen
                    viewModelClickSwitchOpenGetViewModel = viewModel.getClickSwitchOpen();
                    // read viewModel.clickLocation
                    viewModelClickLocationGetViewModel = viewModel.getClickLocation();
                    // read viewModel.clickSave
                    viewModelClickSaveGetViewModel = viewModel.getClickSave();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.opened
                        viewModelOpened = viewModel.isOpened();
                    }
                    updateLiveDataRegistration(2, viewModelOpened);


                    if (viewModelOpened != null) {
                        // read viewModel.opened.getValue()
                        viewModelOpenedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpened.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(5, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.getValue()
                        viewModelMobileGetValue = viewModelMobile.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null value, as with no view model or no name LiveData, clears the field; text
            // equal to the current content is skipped by the adapter, which keeps the cursor where
            // it is during typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue);
        }
        // The watchers are installed only on a full invalidate, since the listener fields never
        // change and look up mViewModel themselves.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressDetailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.saveButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Hands the current ToolbarConfig, or null, to the title bar; its own bindings run at
            // the end of this pass.
            this.titleBinding.setViewModel(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // mboundView6 gets clickSave, saveButton gets clickLocation and defaultSwitch gets
            // clickSwitchOpen; each is null when there is no view model.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClickCommand(this.mboundView6, viewModelClickSaveGetViewModel, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindSwitchCommand(this.defaultSwitch, viewModelClickSwitchOpenGetViewModel);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClickCommand(this.saveButton, viewModelClickLocationGetViewModel, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs for an opened change or a view model swap, applying the unboxed value from
            // above.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindSwitchOpened(this.defaultSwitch, viewModelOpenedGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, viewModelAddressDetailGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Location text is shown on saveButton, the same view whose watcher writes it back to
            // viewModel.location.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, viewModelLocationGetValue);
        }
        // Runs the title bar's pending bindings now, so the ToolbarConfig set above appears in the
        // same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressDetail
        flag 1 (0x2L): viewModel.location
        flag 2 (0x4L): viewModel.opened
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.mobile
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
