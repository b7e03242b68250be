/*
 * Binding for the drugs list layout. It exposes the SmartRefreshLayout as a field and keeps the
 * MyDrugsVM that the implementation subclass reads on each rebind. Every inflate and bind overload
 * resolves to R.layout.my_drugs_at, and those without a component use DataBindingUtil's default
 * component.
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

import com.weltatra.www.app.R;
import com.weltatra.www.app.blood.vm.MyDrugsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyDrugsAtBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MyDrugsVM mViewModel;

  /**
   * Only refreshLayout is passed up; the subclass keeps the layout's other views private.
   */
  protected MyDrugsAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * MyDrugsAtBindingImpl stores the model, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MyDrugsVM viewModel);

  @Nullable
  public MyDrugsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDrugsAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDrugsAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root, or whether root only
    // supplies layout parameters.
    return (MyDrugsAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_drugs_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyDrugsAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyDrugsAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy.
    return (MyDrugsAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_drugs_at, null, false, bindingComponent);
  }

  public static MyDrugsAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyDrugsAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from my_drugs_at, using the given component.
    return (MyDrugsAtBinding)bind(bindingComponent, view, R.layout.my_drugs_at);
  }
}
