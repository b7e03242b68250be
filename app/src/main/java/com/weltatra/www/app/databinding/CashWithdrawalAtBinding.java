/*
 * Declares the abstract binding for the cash_withdrawal_at layout. It holds final references to
 * its text views, amount field, icons and divider views, plus the bound CashWithdeawalVM. Its
 * static inflate and bind overloads delegate to DataBindingUtil, using the default binding
 * component when none is given.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.wallet.vm.CashWithdeawalVM;

public abstract class CashWithdrawalAtBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected CashWithdeawalVM mViewModel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewBottom;

  protected CashWithdrawalAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvBalance, TextView tvAll, EditText etAmount,
      ImageView ivClose, ImageView ivIcon, View viewLine, TextView tvSubmit, TextView tvTip,
      TextView tvError, View viewDivider, View viewBottom) {
    // The superclass receives the component, the root and the number of observed-field slots the
    // subclass uses. The views are already located and are stored without being checked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvBalance = tvBalance;
    this.tvAll = tvAll;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.viewLine = viewLine;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvError = tvError;
    this.viewDivider = viewDivider;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind for the new values to
   * reach the views.
   */
  public abstract void setViewModel(@Nullable CashWithdeawalVM viewModel);

  @Nullable
  public CashWithdeawalVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CashWithdrawalAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashWithdrawalAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on the layout id deciding which binding class DataBindingUtil returns.
    return (CashWithdrawalAtBinding)DataBindingUtil.inflate(inflater, R.layout.cash_withdrawal_at, root, attachToRoot, component);
  }

  @NonNull
  public static CashWithdrawalAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashWithdrawalAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with a null parent and not attached, so the caller must place the returned root
    // view itself.
    return (CashWithdrawalAtBinding)DataBindingUtil.inflate(inflater, R.layout.cash_withdrawal_at, null, false, component);
  }

  public static CashWithdrawalAtBinding bind(@NonNull View view) {
    // Uses the default component to look up the binding of a view already inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CashWithdrawalAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed so the binding matches cash_withdrawal_at; the result is cast to
    // this type.
    return (CashWithdrawalAtBinding)bind(component, view, R.layout.cash_withdrawal_at);
  }
}
