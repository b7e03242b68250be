/*
 * Declares the typed view references and the bindable view model for the presentation_details_at
 * layout. Static factories inflate or bind that layout through DataBindingUtil and cast the result
 * to this type; a concrete subclass receives the views through the constructor and implements
 * setViewModel.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.wallet.vm.PresentationDetailsVM;

public abstract class PresentationDetailsAtBinding extends ViewDataBinding {
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @Bindable
  protected PresentationDetailsVM viewModel;

  /**
   * The views are assigned once here and stay final; _localFieldCount is forwarded so the base
   * class can size its table of observed sources.
   */
  protected PresentationDetailsAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View firstDivider, View secondDivider, View thirdDivider, View fourthDivider,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Nullable
  public PresentationDetailsVM getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable PresentationDetailsVM viewModel);

  /**
   * Overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static PresentationDetailsAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresentationDetailsAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because inflating this layout through DataBindingUtil yields its binding
    // type.
    return (PresentationDetailsAtBinding)DataBindingUtil.inflate(inflater, R.layout.presentation_details_at, root,
        attachToRoot, component);
  }

  @NonNull
  public static PresentationDetailsAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresentationDetailsAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the root is not attached, and no parent layout params apply to
    // it.
    return (PresentationDetailsAtBinding)DataBindingUtil.inflate(inflater, R.layout.presentation_details_at, null,
        false, component);
  }

  public static PresentationDetailsAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static PresentationDetailsAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PresentationDetailsAtBinding)bind(component, view, R.layout.presentation_details_at);
  }
}
