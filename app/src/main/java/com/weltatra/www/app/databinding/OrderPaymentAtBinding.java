/*
 * Declares the binding contract for the order_payment_at layout. It exposes public references to a
 * CheckBox and four TextViews, holds a bindable OrderPaymentVM slot, and offers static factories
 * that inflate or bind the layout through DataBindingUtil. A concrete subclass supplies
 * setOrderPayment and decides how model values reach the views.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.shop.vm.OrderPaymentVM;

public abstract class OrderPaymentAtBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView discountView;
    @NonNull
    public final android.widget.TextView originalPriceView;
    @NonNull
    public final android.widget.TextView payAmountView;
    @NonNull
    public final android.widget.TextView totalView;

    /**
     * Backing field returned by getOrderPayment and assigned by the subclass's setOrderPayment.
     */
    @Bindable
    protected OrderPaymentVM mOrderPayment;

    /**
     * The parameters arrive in the order checkBox, payAmountView, originalPriceView, discountView,
     * totalView, which differs from the order in which the fields are declared. Callers must pass
     * the views positionally in this parameter order, or the fields will point at the wrong views.
     */
    protected OrderPaymentAtBinding(DataBindingComponent bindingComponent, View root, int localeFieldCount,
        android.widget.CheckBox checkBox1
        , android.widget.TextView payAmountView1
        , android.widget.TextView originalPriceView1
        , android.widget.TextView discountView1
        , android.widget.TextView totalView1) {
            // localeFieldCount is handed to ViewDataBinding as the number of observable slots the
            // subclass will register.
            super(bindingComponent, root, localeFieldCount);
        this.checkBox = checkBox1;
        this.discountView = discountView1;
        this.originalPriceView = originalPriceView1;
        this.payAmountView = payAmountView1;
        this.totalView = totalView1;
    }
    public abstract void setOrderPayment(@Nullable OrderPaymentVM orderPayment);

    @Nullable
    public OrderPaymentVM getOrderPayment() {
        return mOrderPayment;
    }

    @NonNull
    public static OrderPaymentAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component, and the
        // overloads without a parent inflate detached by passing null and false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPaymentAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderPaymentAtBinding>inflate(inflater, R.layout.order_payment_at, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderPaymentAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPaymentAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderPaymentAtBinding>inflate(inflater, R.layout.order_payment_at, null, false, bindingComponent);
    }
    public static OrderPaymentAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view; the cast assumes the view was inflated from
     * R.layout.order_payment_at.
     */
    public static OrderPaymentAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderPaymentAtBinding)bind(bindingComponent, view, R.layout.order_payment_at);
    }
}
