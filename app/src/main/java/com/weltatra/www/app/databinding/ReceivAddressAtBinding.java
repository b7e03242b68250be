/*
 * Abstract binding for the receiv_address_at layout: it holds the three views the layout exposes
 * to code (a RecyclerView, a SmartRefreshLayout and a TextView) plus a bindable ReceiveAddressVM
 * slot. Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.receiv_address_at, filling in the default DataBindingComponent when none is passed. The
 * concrete subclass supplies setViewModel and the view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.address.vm.ReceiveAddressVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReceivAddressAtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Written only by the subclass's setViewModel; getViewModel just reads it back, so it is null
   * until a view model is set.
   */
  @Bindable
  protected ReceiveAddressVM mViewModel;

  protected ReceivAddressAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ReceiveAddressVM viewModel);

  @Nullable
  public ReceiveAddressVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReceivAddressAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceivAddressAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout;
    // with attachToRoot false, root still supplies layout parameters.
    return (ReceivAddressAtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.receiv_address_at, root, attachToRoot, component);
  }

  @NonNull
  public static ReceivAddressAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceivAddressAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return (ReceivAddressAtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.receiv_address_at, null, false, component);
  }

  public static ReceivAddressAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReceivAddressAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated receiv_address_at layout for the lookup by layout
    // id to produce this binding type.
    return (ReceivAddressAtBinding)bind(component, view, R.layout.receiv_address_at);
  }
}
