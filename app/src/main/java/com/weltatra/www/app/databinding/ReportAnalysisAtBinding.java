/*
 * Abstract binding for the report_analysis_at layout, holding five views for code access (an icon
 * ImageView, a chart LinearLayout, a RecyclerView, and title and summary TextViews) plus a
 * bindable ReportAnalysisVM slot. The static factories all call DataBindingUtil with
 * R.layout.report_analysis_at and fall back to the default DataBindingComponent when none is
 * given; setViewModel is left to the concrete subclass.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.ReportAnalysisVM;

public abstract class ReportAnalysisAtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView summaryView;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns it as is, and it is
   * null before any view model is set.
   */
  @Bindable
  protected ReportAnalysisVM mViewModel;

  /**
   * The views arrive already resolved from the layout, so each final field is assigned once here
   * and never changes.
   */
  protected ReportAnalysisAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, LinearLayout chartLayout,
      RecyclerView recyclerView, TextView titleView, TextView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.chartLayout = chartLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.summaryView = summaryView;
  }

  public abstract void setViewModel(@Nullable ReportAnalysisVM viewModel);

  @Nullable
  public ReportAnalysisVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportAnalysisAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportAnalysisAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil creating the binding class registered for
    // report_analysis_at; with attachToRoot false, root still supplies layout parameters.
    return (ReportAnalysisAtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.report_analysis_at, root, attachToRoot, component);
  }

  @NonNull
  public static ReportAnalysisAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportAnalysisAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent gives the root no container layout parameters and attaches it nowhere.
    return (ReportAnalysisAtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.report_analysis_at, null, false, component);
  }

  public static ReportAnalysisAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReportAnalysisAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated report_analysis_at layout for the lookup by layout
    // id to yield this type.
    return (ReportAnalysisAtBinding)bind(component, view, R.layout.report_analysis_at);
  }
}
