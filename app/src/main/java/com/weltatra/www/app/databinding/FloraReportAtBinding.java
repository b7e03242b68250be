/*
 * Declares the typed view references (a loading container and a title text) and the bindable
 * view-model slot for the flora_report_at layout. Its static factories either inflate that layout
 * or attach to a view already inflated from it, always through DataBindingUtil with the default or
 * a supplied DataBindingComponent. Subclasses such as FloraReportAtBindingImpl implement
 * setViewModel and fill the two views in from their mapped view array.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.FloraReportVM;

public abstract class FloraReportAtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected FloraReportVM viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the two views are taken from the subclass's mapped view array.
   */
  protected FloraReportAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadingLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable FloraReportVM viewModel);

  @Nullable
  public FloraReportVM getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with a null root the tree stays
   * detached.
   */
  @NonNull
  public static FloraReportAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloraReportAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FloraReportAtBinding>inflate(inflater, R.layout.flora_report_at, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no container to resolve its layout
   * parameters against.
   */
  @NonNull
  public static FloraReportAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloraReportAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FloraReportAtBinding>inflate(inflater, R.layout.flora_report_at, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from flora_report_at; the base bind call resolves the
   * binding for that layout id.
   */
  public static FloraReportAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FloraReportAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FloraReportAtBinding)bind(component, view, R.layout.flora_report_at);
  }
}
