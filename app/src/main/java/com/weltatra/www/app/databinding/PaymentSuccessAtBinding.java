/*
 * Declares the abstract binding for the payment_success_at layout, which holds the statusText view
 * and a PaymentSuccessVM variable. Its static inflate and bind methods create or attach the
 * concrete binding through DataBindingUtil, and subclasses implement setViewModel.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.shop.vm.PaymentSuccessVM;

public abstract class PaymentSuccessAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;



  @Bindable
  protected PaymentSuccessVM mViewModel;

  protected PaymentSuccessAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable PaymentSuccessVM viewModel);

  @Nullable
  public PaymentSuccessVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; parent may be null, and attachToParent decides whether
   * the root is added to it.
   */
  @NonNull
  public static PaymentSuccessAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentSuccessAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PaymentSuccessAtBinding>inflate(inflater, R.layout.payment_success_at, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root is returned detached and any layout params from a parent are
   * not applied.
   */
  @NonNull
  public static PaymentSuccessAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentSuccessAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PaymentSuccessAtBinding>inflate(inflater, R.layout.payment_success_at, null, false, component);
  }

  /**
   * Wraps a view already inflated from payment_success_at instead of inflating a new one.
   */
  public static PaymentSuccessAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentSuccessAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PaymentSuccessAtBinding)bind(component, view, R.layout.payment_success_at);
  }

}
