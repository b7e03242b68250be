/*
 * Declares the typed binding for the my_order_at layout. It exposes public handles to the tab
 * strip and the view pager, holds the MyOrderVM slot, and offers static factories that inflate or
 * bind that layout. Every factory ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.my_order_at. The concrete subclass fills the fields and implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.weltatra.www.app.R;
import com.weltatra.www.app.order.vm.MyOrderVM;
import com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout;

public abstract class MyOrderAtBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the view model last passed to setViewModel, and is null until that call.
   */
  @Bindable
  protected MyOrderVM mViewModel;

  protected MyOrderAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyOrderVM viewModel);

  @Nullable
  public MyOrderVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyOrderAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyOrderAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MyOrderAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_order_at, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrderAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyOrderAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout is inflated detached: the root is null and attachToRoot is false.
    return (MyOrderAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_order_at, null, false, component);
  }

  public static MyOrderAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyOrderAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated from my_order_at; the result is cast because bind
    // returns the general binding type.
    return (MyOrderAtBinding)bind(component, view, R.layout.my_order_at);
  }
}
