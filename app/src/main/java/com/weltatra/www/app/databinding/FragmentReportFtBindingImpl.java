/*
 * Binds a ReportVM to the report layout. When the view model is set or the binding is invalidated,
 * executeBindings reads the reportListAdapter and the onRefresh command and attaches them to the
 * recycler view and the refresh layout. A two-bit dirty mask under the instance lock records
 * pending work. Nothing in the view model is observed, so changes inside it show only after
 * setViewModel or invalidateAll.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReportFtBindingImpl extends FragmentReportFtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The root, the refresh layout and the recycler view fill the
        // three slots that mapBindings allocates.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentReportFtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReportFtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. bindings[2] is the recycler view and bindings[1] the refresh
        // layout, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone meets the 0x3 mask, so the first pass binds even with no view model.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted. Any other id returns false and leaves the view model as it was.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.ReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.ReportVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the lock serializes this with
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed together, so a change made during the pass triggers a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.home.vm.ReportVM viewModel = mViewModel;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelOnRefresh = null;
        com.weltatra.www.app.home.adapter.ReportListAdapter viewModelReportListAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both values stay null and are passed as null to the
                // binding helpers.
                if (viewModel != null) {
                    // read viewModel.onRefresh
                    viewModelOnRefresh = viewModel.getOnRefresh();
                    // read viewModel.reportListAdapter
                    viewModelReportListAdapter = viewModel.getReportListAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelReportListAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener)null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener)null);
            // The second command argument is always null here.
            com.weltatra.www.app.binding.RefreshBindingKt.bindRefreshCommand(this.refreshLayout, viewModelOnRefresh, (com.weltatra.www.baselibrary.binding.command.BindingCommand)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
