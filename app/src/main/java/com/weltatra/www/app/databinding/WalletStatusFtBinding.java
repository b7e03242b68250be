/*
 * Declares the typed binding for the wallet_status_ft layout: it exposes the RecyclerView and
 * SmartRefreshLayout found in it and holds the WalletStatusVM that the concrete subclass binds.
 * The static inflate and bind methods all go through DataBindingUtil, use the default
 * DataBindingComponent when none is passed, and cast the result to this type.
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
import com.weltatra.www.app.wallet.vm.WalletStatusVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class WalletStatusFtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected WalletStatusVM mViewModel;

  protected WalletStatusFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable WalletStatusVM viewModel);

  @Nullable
  public WalletStatusVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WalletStatusFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletStatusFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Inflates wallet_status_ft under root, attaching it only when attachToRoot is true.
    return (WalletStatusFtBinding)DataBindingUtil.inflate(inflater, R.layout.wallet_status_ft, root, attachToRoot, component);
  }

  @NonNull
  public static WalletStatusFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletStatusFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (WalletStatusFtBinding)DataBindingUtil.inflate(inflater, R.layout.wallet_status_ft, null, false, component);
  }

  public static WalletStatusFtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WalletStatusFtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view, checked against the wallet_status_ft layout id.
    return (WalletStatusFtBinding)bind(component, view, R.layout.wallet_status_ft);
  }
}
