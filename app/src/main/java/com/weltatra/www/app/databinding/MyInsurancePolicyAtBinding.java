/*
 * Binding for the insurance policy list layout. It exposes the RecyclerView and SmartRefreshLayout
 * as fields and keeps a MyInsurancePolicyVM for the implementation subclass to bind. All inflate
 * and bind overloads resolve to R.layout.my_insurance_policy_at, and those without a component use
 * DataBindingUtil's default component.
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
import com.weltatra.www.app.home.vm.MyInsurancePolicyVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyInsurancePolicyAtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MyInsurancePolicyVM mViewModel;

  /**
   * The subclass passes recyclerView before refreshLayout; _localFieldCount sets how many observer
   * slots it may register.
   */
  protected MyInsurancePolicyAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Subclasses store the model and trigger a rebind; getViewModel returns the last value stored,
   * or null.
   */
  public abstract void setViewModel(@Nullable MyInsurancePolicyVM viewModel);

  @Nullable
  public MyInsurancePolicyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyInsurancePolicyAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInsurancePolicyAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return (MyInsurancePolicyAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_insurance_policy_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyInsurancePolicyAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInsurancePolicyAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return (MyInsurancePolicyAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_insurance_policy_at, null, false, bindingComponent);
  }

  public static MyInsurancePolicyAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyInsurancePolicyAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from my_insurance_policy_at; the cast relies on the view
    // coming from that layout.
    return (MyInsurancePolicyAtBinding)bind(bindingComponent, view, R.layout.my_insurance_policy_at);
  }
}
