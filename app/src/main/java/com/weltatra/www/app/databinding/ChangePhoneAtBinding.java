/*
 * Declares the binding for the change_phone_at layout, holding that layout's five named views and
 * a bindable ChangePhoneVM. Static inflate overloads create the layout, with or without a parent
 * and with or without a DataBindingComponent. The bind overloads attach to a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default one, and the concrete
 * subclass supplies setViewModel.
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
import com.weltatra.www.app.setup.vm.ChangePhoneVM;
import com.weltatra.www.app.weight.CountdownTextView;
import com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText;

public abstract class ChangePhoneAtBinding extends ViewDataBinding {
  @NonNull
  public final CountdownTextView countdownTextView;

  @NonNull
  public final ContentWithSpaceEditText contentEditText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Marked bindable so that changing it can notify observers; getViewModel returns null until a
   * view model is set.
   */
  @Bindable
  protected ChangePhoneVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; the views arrive
   * already found in the layout.
   */
  protected ChangePhoneAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CountdownTextView countdownTextView, ContentWithSpaceEditText contentEditText,
      EditText inputEditText, TextView tvTitle, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownTextView = countdownTextView;
    this.contentEditText = contentEditText;
    this.inputEditText = inputEditText;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  public abstract void setViewModel(@Nullable ChangePhoneVM mViewModel);

  @Nullable
  public ChangePhoneVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChangePhoneAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload with a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePhoneAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, the root only supplies layout parameters and the returned view
    // is left unattached.
    return (ChangePhoneAtBinding) DataBindingUtil.inflate(inflater, R.layout.change_phone_at, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePhoneAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout is inflated without parent layout parameters and is not attached
    // anywhere.
    return (ChangePhoneAtBinding) DataBindingUtil.inflate(inflater, R.layout.change_phone_at, null, false, component);
  }

  public static ChangePhoneAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChangePhoneAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated; the layout id lets the binding be matched to
    // change_phone_at.
    return (ChangePhoneAtBinding)bind(component, view, R.layout.change_phone_at);
  }
}
