/*
 * Exposes the single RecyclerView of the select_account_bank_at layout and a bindable
 * AccountBankVM slot. Instances come from the static inflate and bindView factories, which hand
 * the layout id to DataBindingUtil and cast back to this type. SelectAccountBankAtBindingImpl
 * provides setViewModel and the binding work.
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
import com.weltatra.www.app.wallet.vm.AccountBankVM;

public abstract class SelectAccountBankAtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read back by getViewModel. The subclass's setViewModel writes it and marks the binding dirty,
   * so a rebind follows.
   */
  @Bindable
  protected AccountBankVM viewModel;

  /**
   * Only the RecyclerView is passed to this constructor; the root layout and the included title
   * binding stay private fields of the subclass.
   */
  protected SelectAccountBankAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AccountBankVM viewModel);

  @Nullable
  public AccountBankVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SelectAccountBankAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectAccountBankAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Tying the call to R.layout.select_account_bank_at is what makes casting the result to this
    // type valid.
    return (SelectAccountBankAtBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.select_account_bank_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectAccountBankAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectAccountBankAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SelectAccountBankAtBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.select_account_bank_at, null, false, bindingComponent);
  }

  public static SelectAccountBankAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectAccountBankAtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing root of this layout with the given or default component.
    return (SelectAccountBankAtBinding)bind(bindingComponent, view, R.layout.select_account_bank_at);
  }
}
