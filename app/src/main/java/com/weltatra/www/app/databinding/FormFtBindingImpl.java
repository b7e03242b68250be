/*
 * Binds the form layout to a FormVM. mapBindings collects the view tree into an array indexed by
 * slot, and the constructor hands those views to FormFtBinding. executeBindings then passes the
 * view model's ap to the itemList RecyclerView through bindAdapter. A two-bit dirty mask, guarded
 * by the instance lock, records pending work: setViewModel and invalidateAll set bits and request
 * a rebind, and executeBindings takes and clears them. Nothing inside the view model is observed,
 * so changes to it reach the views only after setViewModel or invalidateAll. The mask starts with
 * every bit set, so the first pass treats everything as dirty.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;

public class FormFtBindingImpl extends FormFtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the bindings array. Slots 0 and 1 are not listed
        // here; the root LinearLayout and itemList take them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.date_right, 3);
        sViewsWithIds.put(R.id.before_dawn, 4);
        sViewsWithIds.put(R.id.breakfast, 5);
        sViewsWithIds.put(R.id.breakfast_bottom, 6);
        sViewsWithIds.put(R.id.fasting, 7);
        sViewsWithIds.put(R.id.fasting_right, 8);
        sViewsWithIds.put(R.id.breakfast_after, 9);
        sViewsWithIds.put(R.id.lunch, 10);
        sViewsWithIds.put(R.id.lunch_bottom, 11);
        sViewsWithIds.put(R.id.before_lunch, 12);
        sViewsWithIds.put(R.id.before_lunch_right, 13);
        sViewsWithIds.put(R.id.after_lunch, 14);
        sViewsWithIds.put(R.id.dinner, 15);
        sViewsWithIds.put(R.id.dinner_bottom, 16);
        sViewsWithIds.put(R.id.before_dinner, 17);
        sViewsWithIds.put(R.id.before_dinner_right, 18);
        sViewsWithIds.put(R.id.after_dinner, 19);
        sViewsWithIds.put(R.id.before_bed, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FormFtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is one more than the highest slot listed (20). A larger slot added to
        // sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FormFtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. The casts follow the parameter order of
        // FormFtBinding's constructor, so each cast must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tags of the bound views are cleared once mapping has read them, so no layout markers
        // are left on the views.
        this.itemList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass binds even when no view model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 alone meets the 0x3 mask
                // checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.blood.vm.FormVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.blood.vm.FormVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. The lock keeps this OR from interleaving
            // with executeBindings zeroing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step. A change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.blood.ap.FromAp viewModelAp = null;
        com.weltatra.www.app.blood.vm.FormVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, viewModelAp stays null and bindAdapter receives null.
                if (viewModel != null) {
                    // read viewModel.ap
                    viewModelAp = viewModel.getAp();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both click listeners are passed as null, so only the adapter is bound to itemList.
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.itemList, viewModelAp, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener)null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
