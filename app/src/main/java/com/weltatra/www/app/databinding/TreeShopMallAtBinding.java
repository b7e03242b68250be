/*
 * Abstract binding for the tree_shop_mall_at layout: it holds references to the layout's
 * RecyclerView and SmartRefreshLayout plus a TreeShopMallVM. The inflate overloads funnel into
 * DataBindingUtil.inflate with R.layout.tree_shop_mall_at, filling in the default
 * DataBindingComponent when none is passed. bindView wraps a view that is already inflated. A
 * subclass implements setVm and writes the model into vm, where getVm reads it.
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
import com.weltatra.www.app.home.vm.TreeShopMallVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TreeShopMallAtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected TreeShopMallVM vm;

  /**
   * Stores the views the subclass found in the layout; the count argument tells the base class how
   * many observable slots the subclass uses.
   */
  protected TreeShopMallAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable TreeShopMallVM vm);

  @Nullable
  public TreeShopMallVM getVm() {
    return vm;
  }

  @NonNull
  public static TreeShopMallAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TreeShopMallAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only lends layout parameters and does not receive the view.
    return DataBindingUtil.<TreeShopMallAtBinding>inflate(inflater, R.layout.tree_shop_mall_at, root, attachToRoot, component);
  }

  @NonNull
  public static TreeShopMallAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TreeShopMallAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent, so the caller must attach the root view itself.
    return DataBindingUtil.<TreeShopMallAtBinding>inflate(inflater, R.layout.tree_shop_mall_at, null, false, component);
  }

  public static TreeShopMallAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static TreeShopMallAtBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only for a view whose layout is tree_shop_mall_at; bind looks up the binding by that
    // layout id before the cast.
    return (TreeShopMallAtBinding)bind(component, view, R.layout.tree_shop_mall_at);
  }
}
