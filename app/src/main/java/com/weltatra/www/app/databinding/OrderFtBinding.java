/*
 * Declares the binding contract for the order_ft layout. It exposes public references to the
 * layout's RecyclerView and SmartRefreshLayout, holds a bindable OrderTypeVM slot, and offers
 * static factories that inflate or bind the layout through DataBindingUtil. A concrete subclass
 * supplies setOrderType and the wiring of model values to views.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.order.vm.OrderTypeVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderFtBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Backing field read by getOrderType and assigned by the subclass setter.
     */
    @Bindable
    protected OrderTypeVM mOrderType;

    /**
     * localeFieldCount is forwarded to ViewDataBinding as the number of observable slots. Both
     * views are stored exactly as passed in.
     */
    protected OrderFtBinding(DataBindingComponent bindingComponent, View root, int localeFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView1
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout1) {
            super(bindingComponent, root, localeFieldCount);
        this.recyclerView = recyclerView1;
        this.refreshLayout = refreshLayout1;
    }
    public abstract void setOrderType(@Nullable OrderTypeVM orderType);

    @Nullable
    public OrderTypeVM getOrderType() {
        return mOrderType;
    }

    @NonNull
    public static OrderFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component. The overloads
        // without a parent inflate detached by passing null and false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderFtBinding>inflate(inflater, R.layout.order_ft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderFtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderFtBinding>inflate(inflater, R.layout.order_ft, null, false, bindingComponent);
    }
    public static OrderFtBinding bind(@NonNull View view) {
        // Binds to an already inflated view; the cast assumes the view was inflated from
        // R.layout.order_ft.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderFtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderFtBinding)bind(bindingComponent, view, R.layout.order_ft);
    }
}
