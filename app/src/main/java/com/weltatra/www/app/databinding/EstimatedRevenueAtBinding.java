/*
 * Declares the binding type for layout estimated_revenue_at, exposing a RecyclerView and a
 * SmartRefreshLayout and holding an EstimatedRevenueVM. The static inflate and bind methods
 * resolve through DataBindingUtil with that layout id and take the default DataBindingComponent
 * unless one is given. A subclass implements setVm and applies the view model to the views.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.wallet.vm.EstimatedRevenueVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class EstimatedRevenueAtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass from slot 1; it receives the view model's refresh and load-more commands.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only setVm changes this, so getVm returns null before setVm is called.
   */
  @Bindable
  protected EstimatedRevenueVM vm;

  protected EstimatedRevenueAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable EstimatedRevenueVM vm);

  @Nullable
  public EstimatedRevenueVM getVm() {
    return vm;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; root may be null.
   */
  @NonNull
  public static EstimatedRevenueAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EstimatedRevenueAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<EstimatedRevenueAtBinding>inflate(inflater, R.layout.estimated_revenue_at, root, attachToRoot, component);
  }

  @NonNull
  public static EstimatedRevenueAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static EstimatedRevenueAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<EstimatedRevenueAtBinding>inflate(inflater, R.layout.estimated_revenue_at, null, false, component);
  }

  public static EstimatedRevenueAtBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an estimated_revenue_at layout for the returned binding to match its
   * views.
   */
  public static EstimatedRevenueAtBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (EstimatedRevenueAtBinding)bind(component, view, R.layout.estimated_revenue_at);
  }
}
