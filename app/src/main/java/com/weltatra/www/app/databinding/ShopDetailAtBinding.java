/*
 * Exposes the app bar, coordinator, collapsing toolbar, toolbar and RecyclerView of the
 * shop_detail_at layout, plus a bindable ShopDetailVM, so code can set up the toolbar, app bar and
 * list directly. The static inflate and bindView factories create or wrap the layout through
 * DataBindingUtil and cast the result to this type. The concrete subclass supplies setViewModel.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weltatra.www.app.R;
import com.weltatra.www.app.shop.vm.ShopDetailVM;

public abstract class ShopDetailAtBinding extends ViewDataBinding {
  /**
   * Public and final: set once in the constructor, so holders may keep references to them.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Named mViewModel, not viewModel as in the other bindings here, so subclass code must write to
   * this name; getViewModel reads it.
   */
  @Bindable
  protected ShopDetailVM mViewModel;

  /**
   * Views are stored in the order given; callers must pass them in exactly this order, since
   * fields are matched by position.
   */
  protected ShopDetailAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  public abstract void setViewModel(@Nullable ShopDetailVM viewModel);

  @Nullable
  public ShopDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopDetailAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopDetailAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing R.layout.shop_detail_at is what makes the cast to this type hold.
    return (ShopDetailAtBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.shop_detail_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShopDetailAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopDetailAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return (ShopDetailAtBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.shop_detail_at, null, false, bindingComponent);
  }

  public static ShopDetailAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShopDetailAtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing shop_detail_at root with the given or default component.
    return (ShopDetailAtBinding)bind(bindingComponent, view, R.layout.shop_detail_at);
  }
}
