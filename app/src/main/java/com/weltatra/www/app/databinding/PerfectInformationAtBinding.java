/*
 * Declares the abstract binding for perfect_information_at, which exposes the fragmentContainer
 * and imageView views and a PerfectInformationVM variable. The static inflate overloads build the
 * concrete binding through DataBindingUtil, with or without a parent, and bind wraps a view that
 * is already inflated. setViewModel is left to the subclass.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.bindnumber.vm.PerfectInformationVM;

public abstract class PerfectInformationAtBinding extends ViewDataBinding {
  /**
   * Gives callers direct access to the view with id fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the view with id iv_person_icon, whatever the field name suggests.
   */
  @NonNull
  public final ImageView imageView;



  @Bindable
  protected PerfectInformationVM mViewModel;

  protected PerfectInformationAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable PerfectInformationVM viewModel);

  @Nullable
  public PerfectInformationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PerfectInformationAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parent-less overload, and both pass
   * R.layout.perfect_information_at.
   */
  @NonNull
  public static PerfectInformationAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PerfectInformationAtBinding>inflate(inflater, R.layout.perfect_information_at, parent, attachToParent, component);
  }

  @NonNull
  public static PerfectInformationAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerfectInformationAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PerfectInformationAtBinding>inflate(inflater, R.layout.perfect_information_at, null, false, component);
  }

  public static PerfectInformationAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from perfect_information_at.
   */
  public static PerfectInformationAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PerfectInformationAtBinding)bind(component, view, R.layout.perfect_information_at);
  }

}
