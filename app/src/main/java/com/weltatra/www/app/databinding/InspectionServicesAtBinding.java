/*
 * Exposes the views of the inspection_services_at layout (a frame, a linear layout, a progress bar
 * and a title text) as typed fields. It also offers static inflate and bindView entry points for
 * that layout, bound to a ToolbarConfig. Each inflate overload ends in DataBindingUtil.inflate
 * with R.layout.inspection_services_at, and each bindView overload ends in ViewDataBinding.bind
 * with that id. The subclass picks the views out of its bindings array and implements
 * setViewModel, which has to write the protected viewModel field.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.weight.ToolbarConfig;

public abstract class InspectionServicesAtBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * The variable is a ToolbarConfig rather than a screen model. Only a subclass setter assigns it,
   * so it is null until set.
   */
  @Bindable
  protected ToolbarConfig viewModel;

  protected InspectionServicesAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout,
      ProgressBar progressBar, TextView titleText) {
    // The shown subclass passes 0, since it observes no values.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * The implementation must store the config and request a rebind so the included title view
   * receives it.
   */
  public abstract void setViewModel(@Nullable ToolbarConfig viewModel);

  @Nullable
  public ToolbarConfig getViewModel() {
    return viewModel;
  }

  @NonNull
  public static InspectionServicesAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
    // unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionServicesAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<InspectionServicesAtBinding>inflate(inflater, R.layout.inspection_services_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InspectionServicesAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionServicesAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller has to attach the returned root.
    return DataBindingUtil.<InspectionServicesAtBinding>inflate(inflater, R.layout.inspection_services_at, null, false, bindingComponent);
  }

  public static InspectionServicesAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static InspectionServicesAtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view belongs to the inspection_services_at layout.
    return (InspectionServicesAtBinding)bind(bindingComponent, view, R.layout.inspection_services_at);
  }
}
