/*
 * Concrete binding for healthy_ft that connects a HealthyVM to a RecyclerView and a
 * SwipeRefreshLayout. It observes no LiveData: its field count is 0 and onFieldChange always
 * returns false. Only setViewModel and invalidateAll mark work, as bits 0x1 and 0x2 in
 * mDirtyFlags. executeBindings reads the view model's adapter and refresh command once per pass
 * and hands them to the RecyclerView and swipe-refresh binding helpers.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HealthyFtBindingImpl extends HealthyFtBinding{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits follow the flag mapping at the end: 0x1 view model replaced, 0x2 full invalidate;
     * invalidateAll in the constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public HealthyFtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the SwipeRefreshLayout and 2 the
        // RecyclerView, which is the order the super call below casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HealthyFtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding observes no LiveData.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is caught by the 0x3 mask in executeBindings, so a full invalidate re-reads and
            // re-applies everything.
            mDirtyFlags = 0x2L;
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
        // Only id 15 is taken as the view model; any other id returns false, and a value that is
        // not a HealthyVM fails the cast.
        if (15 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.HealthyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.HealthyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setViewModel during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.home.vm.HealthyVM viewModel = mViewModel;
        com.weltatra.www.app.home.adapter.HealthyListAdapter viewModelAdapter = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelOnRefresh = null;

        // 0x3 covers both bits, so either a new view model or an invalidate re-reads the adapter
        // and refresh command.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both stay null, and those nulls still go to the helpers
                // below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onRefresh
                    viewModelOnRefresh = viewModel.getOnRefresh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item click and child click listeners are always passed as null here.
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
            com.weltatra.www.app.binding.RefreshBindingKt.bindSwipeRefreshCommand(this.refreshLayout, viewModelOnRefresh);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
