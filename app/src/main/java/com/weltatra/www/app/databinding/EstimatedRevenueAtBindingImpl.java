/*
 * Applies an EstimatedRevenueVM to the revenue screen: the view model's adapter goes to the
 * RecyclerView, its refresh and load-more commands go to the SmartRefreshLayout, and its
 * ToolbarConfig goes to an included base_title_view binding. The included binding is treated as
 * part of this one, so invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to it. Flag 0x1 marks a new view model and 0x2 a full invalidate; no observable is
 * watched, so only setVm or invalidateAll cause the view model to be read.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class EstimatedRevenueAtBindingImpl extends EstimatedRevenueAtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the include table says the root at index 0 holds one
        // base_title_view include, placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {3},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Nullable
    private final BaseTitleViewBinding titleBinding;

    public EstimatedRevenueAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the SmartRefreshLayout, 2 the RecyclerView and 3
        // the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EstimatedRevenueAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.titleBinding = (BaseTitleViewBinding) bindings[3];
        // Registering the included binding lets this binding run it and hand down the lifecycle
        // owner and invalidation.
        setContainedBinding(this.titleBinding);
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
                mDirtyFlags = 0x2L;
        }
        // The included title binding is invalidated too, so a full rebind also refreshes the
        // title.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even when this binding's own
        // flags are 0.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 selects the view model; other ids return false.
        if (19 == variableId) {
            setVm((com.weltatra.www.app.wallet.vm.EstimatedRevenueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltatra.www.app.wallet.vm.EstimatedRevenueVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData in the included title is observed only if the title has this lifecycle owner as
        // well.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<Unit> vmOnLoadMore = null;
        com.weltatra.www.app.wallet.vm.EstimatedRevenueVM vm = this.vm;
        ToolbarConfig vmTitle = null;
        BindingCommand<Unit> vmOnRefresh = null;
        com.weltatra.www.app.wallet.ap.EstimatedRevenueAp vmAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All four values come from one null check, so with a null view model they all
                // stay null and are passed on as null.
                if (vm != null) {
                    // read vm.onLoadMore
                    vmOnLoadMore = vm.getOnLoadMore();
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.onRefresh
                    vmOnRefresh = vm.getOnRefresh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title receives a new ToolbarConfig only when bit 0x1 or 0x2 is set.
            this.titleBinding.setViewModel(vmTitle);
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, vmAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
            com.weltatra.www.app.binding.RefreshBindingKt.bindRefreshCommand(this.refreshLayout, vmOnRefresh, vmOnLoadMore);
        }
        // Runs the title binding's own pending work on every pass, whether or not this binding's
        // flags were set.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
