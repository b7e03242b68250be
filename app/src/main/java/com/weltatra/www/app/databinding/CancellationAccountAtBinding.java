/*
 * Declares the abstract binding for the cancellation_account_at layout. It holds final references
 * to the countdown view, the input field and four text views, plus the bound
 * CancellationAccountVM. Its static inflate and bind overloads go through DataBindingUtil, using
 * the default binding component unless one is passed in.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.setup.vm.CancellationAccountVM;
import com.weltatra.www.app.weight.CountdownTextView;

public abstract class CancellationAccountAtBinding extends ViewDataBinding {
  /**
   * Stored by the subclass in setViewModel and returned as-is by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected CancellationAccountVM mViewModel;

  @NonNull
  public final CountdownTextView tvCountdown;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  /**
   * The subclass passes in views it has already located, so each field holds a view of this layout
   * from construction onward. _localFieldCount is the number of observed-field slots the subclass
   * uses.
   */
  protected CancellationAccountAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CountdownTextView tvCountdown, EditText etInput, TextView tvAgreement,
      TextView tvCode, TextView tvHint, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountdown = tvCountdown;
    this.etInput = etInput;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable CancellationAccountVM viewModel);

  @Nullable
  public CancellationAccountVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CancellationAccountAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancellationAccountAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the layout id fixes the binding class that DataBindingUtil creates.
    return (CancellationAccountAtBinding)DataBindingUtil.inflate(inflater, R.layout.cancellation_account_at, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationAccountAtBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancellationAccountAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with no parent and is not attached, so the caller must add the root
    // view itself.
    return (CancellationAccountAtBinding)DataBindingUtil.inflate(inflater, R.layout.cancellation_account_at, null, false, component);
  }

  public static CancellationAccountAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CancellationAccountAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from cancellation_account_at, using the
    // given component.
    return (CancellationAccountAtBinding)bind(component, view, R.layout.cancellation_account_at);
  }
}
