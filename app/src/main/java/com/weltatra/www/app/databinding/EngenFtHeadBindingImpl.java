/*
 * Binds a header layout to an EngenHeadVm: three Boolean LiveData values on the view model drive
 * the visibility of several layouts and a text field, and the view model's adapter is attached to
 * the head list. Setting the view model, or a change in one of the watched LiveData values, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for the first, second
 * and third LiveData, 0x8 for the view model and 0x10 for a full invalidate, and every mask used
 * here includes 0x10.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.www.app.R;

@SuppressWarnings("unchecked")
public class EngenFtHeadBindingImpl extends EngenFtHeadBinding  {

    /**
     * No included layouts, so mapBindings only sees views that belong to this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are reached only by resource id; tv_head goes into slot 6 of the
     * bindings array, which is the slot the constructor reads as its TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_head, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    /**
     * Scans the inflated tree into a 7-slot array (indices 0 to 6) and hands it to the private
     * constructor.
     */
    public EngenFtHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EngenFtHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tagged views have their binding tags cleared once they are mapped; the TextView in slot
        // 6 is found by id instead, so it is left untouched.
        this.headList.setTag(null);
        this.firstLayout.setTag(null);
        this.thirdLayout.setTag(null);
        // Slots 0 and 1 are kept in this class rather than on the base type; innerLayout is the
        // view whose visibility follows the second LiveData.
        this.headLayout = (android.widget.LinearLayout) bindings[0];
        this.headLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.nameEditText.setTag(null);
        setRootTag(root);
        // Ends by marking everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidate bit 0x10 rather than ORing it in;
                // because every mask below contains 0x10, the next pass rereads the view model,
                // all three LiveData values and the adapter.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a pass is owed; executeBindings clears all bits at its start.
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
        // Only id 18 is accepted, the same id that setVm notifies; any other id returns false so
        // the caller knows it was not handled here, and an object of the wrong type for id 18
        // throws ClassCastException.
        if (18 == variableId) {
            setVm((com.weltatra.www.app.home.vm.EngenHeadVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltatra.www.app.home.vm.EngenHeadVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of all four masks, so a new view model, or null, rebinds the adapter
            // and all three visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the slots that executeBindings registers with
        // updateLiveDataRegistration, one per LiveData.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondLiveChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onThirdLiveChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstLiveChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> FirstLive, int fieldId) {
        // A fieldId of 0 means the LiveData's value changed as a whole; only then is bit 0x1 set
        // and true returned to request a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondLiveChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> SecondLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdLiveChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ThirdLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets new bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmFirstLiveGetValue = false;
        com.weltatra.www.app.home.vm.EngenHeadVm vm = this.vm;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmFirstLive = null;
        com.weltatra.www.app.home.adapter.EngenHeadAdapter vmAdapter = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmSecondLive = null;
        boolean vmThirdLiveGetValue = false;
        boolean vmSecondLiveGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmThirdLive = null;

        // 0x1f covers all five bits; when none is set, no view model values are read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
            // Example: when only the first LiveData changes, dirtyFlags is 0x1; 0x1 & 0x19 is
            // nonzero, so its value is reread and firstLayout and nameEditText update, while 0x1 &
            // 0x18, 0x1 & 0x1a and 0x1 & 0x1c are all 0, so the adapter and the other layouts are
            // left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.firstLive
                            vmFirstLive = vm.getFirstLive();
                        }
                        // Re-registers slot 0 on the current LiveData, so later value changes
                        // reach onFirstLiveChanged; with a null view model the slot is given null.
                        // LiveData changes are only observed once a LifecycleOwner is set on the
                        // binding.
                        updateLiveDataRegistration(0, vmFirstLive);


                        if (vmFirstLive != null) {
                            // read vm.firstLive.getValue()
                            vmFirstLiveGetValue = safeUnbox(vmFirstLive.getValue());
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.secondLive
                            vmSecondLive = vm.getSecondLive();
                        }
                        updateLiveDataRegistration(1, vmSecondLive);


                        if (vmSecondLive != null) {
                            // read vm.secondLive.getValue()
                            vmSecondLiveGetValue = safeUnbox(vmSecondLive.getValue());
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.thirdLive
                            vmThirdLive = vm.getThirdLive();
                        }
                        updateLiveDataRegistration(2, vmThirdLive);


                        if (vmThirdLive != null) {
                            // read vm.thirdLive.getValue()
                            vmThirdLiveGetValue = safeUnbox(vmThirdLive.getValue());
                        }
            }
        }
        // The adapter is rebound only for a new view model or a full invalidate; a null view model
        // passes a null adapter, and both click listeners are always passed as null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.headList, vmAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // firstLayout and nameEditText both follow the first LiveData's value.
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.firstLayout, vmFirstLiveGetValue);
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.nameEditText, vmFirstLiveGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.thirdLayout, vmThirdLiveGetValue);
        }
        // The second LiveData controls innerLayout, one of the two layouts held by this class.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.innerLayout, vmSecondLiveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.firstLive
        flag 1 (0x2L): vm.secondLive
        flag 2 (0x4L): vm.thirdLive
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
