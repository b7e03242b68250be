/*
 * Declares the typed view references (a web container, a progress bar and a title text) and the
 * bindable view-model slot for the flora_report_web_at layout. Its static factories inflate that
 * layout, or bind a view already inflated from it, through DataBindingUtil, either with the
 * default component or with one the caller supplies. Subclasses such as
 * FloraReportWebAtBindingImpl implement setViewModel and provide the three views from their mapped
 * view array.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.FloraReportWebVM;

public abstract class FloraReportWebAtBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected FloraReportWebVM viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * come from entries of its mapped view array.
   */
  protected FloraReportWebAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout webContainer, ProgressBar progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable FloraReportWebVM viewModel);

  @Nullable
  public FloraReportWebVM getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with a null root it is returned
   * detached.
   */
  @NonNull
  public static FloraReportWebAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloraReportWebAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FloraReportWebAtBinding>inflate(inflater, R.layout.flora_report_web_at, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root has no container to resolve its layout
   * parameters against.
   */
  @NonNull
  public static FloraReportWebAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloraReportWebAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FloraReportWebAtBinding>inflate(inflater, R.layout.flora_report_web_at, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from flora_report_web_at; the base bind call resolves
   * the binding for that layout id.
   */
  public static FloraReportWebAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is looked up by this layout's id.
   */
  public static FloraReportWebAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FloraReportWebAtBinding)bind(component, view, R.layout.flora_report_web_at);
  }
}
