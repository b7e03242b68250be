/*
 * Connects a BloodSugarVM to the blood sugar list screen: the add-record click command on the
 * image, the adapter on the list, and the refresh and load-more commands on the refresh layout. No
 * LiveData is observed, so the views are updated only when setVm or invalidateAll sets a dirty bit
 * and a pass of executeBindings runs.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.RefreshBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.blood.ap.BloodRecordAp;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class BloodSugarAtBindingImpl extends BloodSugarAtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no id-only views; all four
        // slots are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public BloodSugarAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: root LinearLayout at 0, add-record ImageView at 1, refresh layout at
        // 2 and RecyclerView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BloodSugarAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings treats it the same as 0x1.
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
        if (19 == variableId) {
            setVm((com.weltatra.www.app.blood.vm.BloodSugarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltatra.www.app.blood.vm.BloodSugarVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks a new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a setVm during the pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.blood.vm.BloodSugarVM vm = mVm;
        // 0x1: view model replaced, 0x2: full rebind
        long vmDirtyFlags = dirtyFlags & 0x3L;
        BindingCommand<Unit> vmClickAddRecord = null;
        BindingCommand<Unit> vmOnLoadMore = null;
        BloodRecordAp vmAdapter = null;
        BindingCommand<Unit> vmOnRefresh = null;

        // When vm is null, the four values stay null but are still passed on below. A null model
        // therefore binds nulls instead of leaving the earlier commands in place.
        if ((vmDirtyFlags != 0) && (vm != null)) {
            vmClickAddRecord = vm.getClickAddRecord();
            vmOnLoadMore = vm.getOnLoadMore();
            vmAdapter = vm.getAdapter();
            vmOnRefresh = vm.getOnRefresh();
        }
        if (vmDirtyFlags != 0) {
            ViewBindingAdapter.onClickCommand(this.mboundView1, vmClickAddRecord, false);
            RecyclerViewBindingKt.bindAdapter(this.recyclerView, vmAdapter,
                    (BaseQuickAdapter.OnItemClickListener) null,
                    (BaseQuickAdapter.OnItemChildClickListener) null);
            // Refresh and load-more are bound together in one call, so both come from the same
            // model.
            RefreshBindingKt.bindRefreshCommand(this.refreshLayout, vmOnRefresh, vmOnLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
