/*
 * Declares the abstract binding for the wallet layout, holding its views as final fields and the
 * bindable wallet view model. A subclass supplies the views from the inflated tree through the
 * protected constructor and implements setViewModel. The static inflate overloads build the
 * binding by inflating the wallet layout resource, falling back to the default binding component
 * when none is passed. The bind overloads wrap a view already inflated from that layout.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.wallet.vm.MyWalletVM;

/**
 * Base binding for the wallet screen, exposing its views as fields; this class sets no values on
 * them.
 */
public abstract class MyWalletAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  /**
   * Typed as a plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final LinearLayout transferLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final TextView frozenText;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final TextView totalBalanceText;

  @NonNull
  public final TextView userWalletView;

  /**
   * Written by the generated subclass; read through getViewModel.
   */
  @Bindable
  protected MyWalletVM viewModel;

  /**
   * Argument order must match the slot order the subclass passes from mapBindings.
   */
  protected MyWalletAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView balanceText, View divider, LinearLayout rechargeLayout,
      LinearLayout withdrawLayout, LinearLayout transferLayout, LinearLayout recordLayout,
      LinearLayout bankLayout, TextView frozenText, TextView availableText, TextView totalBalanceText,
      TextView userWalletView) {
    // The local field count tells the base class how many observer slots to reserve for LiveData
    // or observable registrations made during binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is assigned once here and stays fixed for the life of the binding.
    this.balanceText = balanceText;
    this.divider = divider;
    this.rechargeLayout = rechargeLayout;
    this.withdrawLayout = withdrawLayout;
    this.transferLayout = transferLayout;
    this.recordLayout = recordLayout;
    this.bankLayout = bankLayout;
    this.frozenText = frozenText;
    this.availableText = availableText;
    this.totalBalanceText = totalBalanceText;
    this.userWalletView = userWalletView;
  }

  public abstract void setViewModel(@Nullable MyWalletVM viewModel);

  @Nullable
  public MyWalletVM getViewModel() {
    // Returns null until setViewModel has been called.
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static MyWalletAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyWalletAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout resource generates this binding class.
    return (MyWalletAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_wallet_at, root, attachToRoot, component);
  }

  @NonNull
  public static MyWalletAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the other overloads, but has no parent to supply layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyWalletAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return (MyWalletAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_wallet_at, null, false, component);
  }

  public static MyWalletAtBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyWalletAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view given must be the root of this layout.
    return (MyWalletAtBinding)bind(component, view, R.layout.my_wallet_at);
  }
}
