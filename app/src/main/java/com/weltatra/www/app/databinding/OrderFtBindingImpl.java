/*
 * Wires the order_ft layout to an OrderTypeVM. Setting the model marks bit 0x1 dirty and schedules
 * a rebind. executeBindings then gives the RecyclerView the model's adapter and gives the refresh
 * layout its refresh and load-more commands. No LiveData or observable fields are tracked, so only
 * a new model or a full invalidation (bit 0x2) triggers any work.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.RefreshBindingKt;
import com.weltatra.www.app.order.adapter.MyOrderAdapter;
import com.weltatra.www.app.order.vm.OrderTypeVM;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFtBindingImpl extends OrderFtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; all three views are located by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderFtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root LinearLayout in slot 0, the refresh layout in slot 1 and
        // the recycler view in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderFtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is ever registered, and onFieldChange below has no
        // cases to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so the views receive the model's values, or nulls if
        // no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 50 is the id that setOrderType announces; any other id leaves the binding unchanged
        // and returns false.
        if (50 == variableId) {
            setOrderType((com.weltatra.www.app.order.vm.OrderTypeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderType(@Nullable com.weltatra.www.app.order.vm.OrderTypeVM OrderType) {
        this.mOrderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property observers of this binding, then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setOrderType call
            // during this pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.order.vm.OrderTypeVM orderType = mOrderType;
        // 0x3 covers both bits, so this pass does work after setOrderType (0x1), after
        // invalidateAll (0x2), or after both. With neither bit set, the views are left untouched.
        long orderTypeChanged = dirtyFlags & 0x3L;
        BindingCommand<Unit> orderTypeOnLoadMore;
        MyOrderAdapter orderTypeAdapter;
        BindingCommand<Unit> orderTypeOnRefresh;
        // With a null model, null adapter and command values are passed to the binding adapters as
        // they are.
        if (orderTypeChanged != 0 && orderType != null) {
            orderTypeOnLoadMore = orderType.getOnLoadMore();
            orderTypeAdapter = orderType.getOrderAdapter();
            orderTypeOnRefresh = orderType.getOnRefresh();
        } else {
            orderTypeOnRefresh = null;
            orderTypeOnLoadMore = null;
            orderTypeAdapter = null;
        }

        if (orderTypeChanged != 0) {
            // The item and child click listeners are passed as null here, so this binding wires no
            // item clicks.
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, orderTypeAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener)null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener)null);
            com.weltatra.www.app.binding.RefreshBindingKt.bindRefreshCommand(this.refreshLayout, orderTypeOnRefresh, orderTypeOnLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
