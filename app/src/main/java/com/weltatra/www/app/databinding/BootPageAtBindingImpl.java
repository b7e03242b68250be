/*
 * Binds a BootPageVM to a screen whose root FrameLayout holds a ViewPager and an indicator
 * TextView. Changes are tracked as bits in mDirtyFlags: 0x1 for the visible LiveData, 0x2 for the
 * pageIndex LiveData, 0x4 for a new vm and 0x8 for a full invalidation. setVm and the two LiveData
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock, reads only the vm members those bits cover, re-registers the LiveData observers,
 * and pushes the values to the views through the app's binding adapters.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BootPageAtBindingImpl extends BootPageAtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BootPageAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root FrameLayout, 1 the ViewPager and 2 the
        // indicator TextView. With both lookup tables null, no included layouts or id-only views
        // are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BootPageAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of LiveData observer slots. Slot 0 is used for visible and
        // slot 1 for pageIndex, matching the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indicatorText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to refresh everything, because 0x8 is part of every
                // mask tested in executeBindings (0xd, 0xe and 0xc). The first pass therefore
                // binds all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34, the same id setVm notifies with, is accepted. Any other id leaves
        // the binding unchanged and returns false.
        if (34 == variableId) {
            setVm((com.weltatra.www.app.login.viewmodel.BootPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltatra.www.app.login.viewmodel.BootPageVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x4 lies in every mask as well, so replacing the vm makes every value be read again
            // from the new object on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // binding dirty and schedules a rebind, while an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the visibility bit is set, so the next pass reruns just the 0xd branch
                    // and leaves the pager untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x2 is set. The 0xe branch still passes the adapter and listener
                    // again, because bindViewPager takes them together with the index.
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
            // The flags are copied and zeroed inside the lock. A change that arrives while binding
            // is running then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmVisibleGetValue = false;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> VmPageCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmPageIndexGetValue = 0;
        com.weltatra.www.app.login.viewmodel.BootPageVM Vm = vm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVisible = null;
        androidx.viewpager.widget.ViewPager.OnPageChangeListener VmPageListener = null;
        com.weltatra.www.app.login.adapter.GuideAdapter VmAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmPageIndex = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (Vm != null) {
                        // read Vm.visible
                        vmVisible = Vm.getVisible();
                    }
                    // When vm is null this registers null, which drops the observer left from any
                    // earlier vm. safeUnbox then turns a null or missing value into false.
                    updateLiveDataRegistration(0, vmVisible);

                    // read Vm.visible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVisible != null ? vmVisible.getValue() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (Vm != null) {
                        // read Vm.pageListener
                        VmPageListener = Vm.getPageListener();
                        // read Vm.adapter
                        VmAdapter = Vm.getAdapter();
                        // read Vm.pageIndex
                        vmPageIndex = Vm.getPageIndex();
                    }
                    // safeUnbox turns a missing index into 0, so a null vm binds the pager with a
                    // null adapter and index 0.
                    updateLiveDataRegistration(1, vmPageIndex);

                    // read Vm.pageIndex.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmPageIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPageIndex != null ? vmPageIndex.getValue() : null);
                }
                // pageCommand is a plain getter, not LiveData, so it is read again only when the
                // vm changes or everything is invalidated (mask 0xc).
                if ((dirtyFlags & 0xcL) != 0 && Vm != null) {
                    // read Vm.pageCommand
                    VmPageCommand = Vm.getPageCommand();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.indicatorText, androidxDatabindingViewDataBindingSafeUnboxVmVisibleGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The click command is rebound only on a 0x4 or 0x8 pass; LiveData updates never touch
            // it.
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.indicatorText, VmPageCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter, listener and current index go to the pager in one call, with null
            // passed for the Integer argument.
            com.weltatra.www.app.binding.ViewPagerBindingAdapter.bindViewPager(this.viewPager, VmAdapter, VmPageListener, (java.lang.Integer) null, androidxDatabindingViewDataBindingSafeUnboxVmPageIndexGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
