/*
 * Declares the binding for the phone-login layout, activity_phone_login_at. It exposes the
 * countdown text view and the phone-number input as final fields, and holds a bindable
 * PhoneLoginViewModel that a subclass assigns through setViewModel. The static inflate and bind
 * helpers all delegate to DataBindingUtil with R.layout.activity_phone_login_at.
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

import com.weltatra.www.app.R;
import com.weltatra.www.app.login.viewmodel.PhoneLoginViewModel;
import com.weltatra.www.app.weight.CountdownTextView;
import com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText;

/**
 * activity_phone_login_at
 * 手机登录页
 */
public abstract class ActivityPhoneLoginAtBinding extends ViewDataBinding {
  @NonNull
  public final CountdownTextView countdownView;

  @NonNull
  public final ContentWithSpaceEditText phoneInput;

  /**
   * The field is named mViewModel while the accessors are getViewModel and setViewModel; only the
   * subclass's setter assigns it.
   */
  @Bindable
  protected PhoneLoginViewModel mViewModel;

  /**
   * Both views are supplied by the subclass after it maps the layout; _localFieldCount sets how
   * many observed fields the base class tracks.
   */
  protected ActivityPhoneLoginAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CountdownTextView countdownView, ContentWithSpaceEditText phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.phoneInput = phoneInput;
  }

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @NonNull
  public static ActivityPhoneLoginAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default DataBindingComponent and passes the parent and attach flag
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneLoginAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPhoneLoginAtBinding>inflate(inflater, R.layout.activity_phone_login_at, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneLoginAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflating with no parent returns a detached root that the caller must attach itself.
    return DataBindingUtil.<ActivityPhoneLoginAtBinding>inflate(inflater, R.layout.activity_phone_login_at, null, false, component);
  }

  public static ActivityPhoneLoginAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhoneLoginAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view being the root of activity_phone_login_at; with the default
    // component the one-argument bind reaches this overload.
    return (ActivityPhoneLoginAtBinding)bind(component, view, R.layout.activity_phone_login_at);
  }
}
