/*
 * Binds the logistics screen to a ViewLogisticsVM in both directions. The expressName LiveData
 * fills tvInput, and edits in tvInput are written back to that LiveData by an inverse listener.
 * emptyData controls tvEmpty visibility, while title config, copy command and the list adapter go
 * to the included title bar, imgIcon and rvLogistics. Setters and LiveData observers set bits in
 * mDirtyFlags; executeBindings takes the bits, reads only what they select and applies it.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ViewLogisticsAtBindingImpl extends ViewLogisticsAtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes base_title_view, whose binding goes to slot 5 of 6; every
        // other view is found by binding tag, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {5},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding includedTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after tvInput's text changes: it reads the text as a String and stores it in
        // vm.expressName. If vm or its LiveData is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.expressName.value
            //         is vm.expressName.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInput);
            // vm != null
            boolean vmExpressNameJavaLangObjectNull = false;
            // vm.expressName
            androidx.lifecycle.MediatorLiveData<java.lang.String> vmExpressName = null;
            // vm
            com.weltatra.www.app.order.vm.ViewLogisticsVM vm = mViewModel;
            // vm.expressName != null
            boolean vmExpressNameJavaLangObjectNullVmExpressNameSetValueCallbackArg0 = false;



            vmExpressNameJavaLangObjectNull = (vm) != (null);
            if (vmExpressNameJavaLangObjectNull) {


                vmExpressName = vm.getExpressName();

                vmExpressNameJavaLangObjectNullVmExpressNameSetValueCallbackArg0 = (vmExpressName) != (null);
                if (vmExpressNameJavaLangObjectNullVmExpressNameSetValueCallbackArg0) {




                    // Text watchers fire on the main thread, which LiveData.setValue requires. The
                    // new value sets 0x1 and rebinds tvInput, and TextViewBindingAdapter.setText
                    // skips text equal to what is shown, so the round trip stops there.
                    vmExpressName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ViewLogisticsAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLogisticsAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is expressName and slot 1 is emptyData. Slots 1 to 4 hold
        // tvInput, imgIcon, tvEmpty and rvLogistics, passed in the base constructor's order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imgIcon.setTag(null);
        this.includedTitle = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[5];
        setContainedBinding(this.includedTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvLogistics.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone rereads everything, because it is in every block mask (0xd, 0xe, 0xc);
                // it is also the only bit that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the viewModel variable, the same id setViewModel notifies with; any
        // other id returns false and changes nothing.
        if (48 == variableId) {
            setViewModel((com.weltatra.www.app.order.vm.ViewLogisticsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.order.vm.ViewLogisticsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model rereads every value except the
            // text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title binding, since LiveData values are observed only while
        // an owner is set.
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls in executeBindings: 0 for
        // expressName and 1 for emptyData.
        switch (localFieldId) {
            case 0 :
                return onTextDataChanged(((androidx.lifecycle.MediatorLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onFlagDataChanged(((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onTextDataChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> TextData, int fieldId) {
        // Only field id 0 marks a change; 0x1 lies only in mask 0xd, so just tvInput's text is
        // reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagDataChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> FlagData, int fieldId) {
        // 0x2 lies only in mask 0xe, so just tvEmpty visibility is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        boolean flagDataValue = false;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<Unit> clickCopyVmClickCopy = null;
        com.weltatra.www.app.order.vm.ViewLogisticsVM vm = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> vmExpressName = null;
        java.lang.String textDataValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> flagData = null;
        com.weltatra.www.app.order.adapter.ViewLogisticsAdapter vmViewLogisticsAd = null;
        com.weltatra.www.app.weight.ToolbarConfig vmTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is expressName (0x1), vm (0x4) or invalidate (0x8). Example: typing sets 0x1;
            // 0x1 & 0xe and 0x1 & 0xc are both 0, so the other blocks skip.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.expressName
                    vmExpressName = vm.getExpressName();
                }
                updateLiveDataRegistration(0, vmExpressName);


                if (vmExpressName != null) {
                    // read vm.expressName.value
                    textDataValue = vmExpressName.getValue();
                }
            }
            // 0xe is emptyData, vm or invalidate; a null vm, LiveData or value unboxes to false
            // and hides tvEmpty.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.emptyData
                    flagData = vm.getEmptyData();
                }
                updateLiveDataRegistration(1, flagData);


                // read vm.emptyData.value, null counts as false
                flagDataValue = ViewDataBinding.safeUnbox(flagData != null ? flagData.getValue() : null);
            }
            // These three are plain reads with no observer, so they refresh only when vm is
            // replaced or everything is invalidated; with a null vm they stay null and are still
            // applied below.
            if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
                // read vm.clickCopy
                clickCopyVmClickCopy = vm.getClickCopy();
                // read vm.viewLogisticsAd
                vmViewLogisticsAd = vm.getViewLogisticsAd();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.bindClick(this.imgIcon, clickCopyVmClickCopy, false);
            this.includedTitle.setViewModel(vmTitle);
            // No item click or item child click listener is attached to the list here.
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.rvLogistics, vmViewLogisticsAd, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.tvEmpty, flagDataValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInput, textDataValue);
        }
        // The watcher that feeds the inverse listener is installed only on a full invalidate,
        // which the constructor triggers once; 0x4 & 0x8 is 0, so a new vm does not reinstall it.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInputandroidTextAttrChanged);
        }
        // Runs the title binding's pending work after it has received vmTitle.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.expressName
        0x2L: vm.emptyData
        0x4L: vm
        0x8L: invalidate all
    */
}
