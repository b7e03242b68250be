/*
 * Abstract binding for the remind_at layout, exposing a CalendarLayout, a CalendarView and the
 * TextView actionView, plus a bindable RemindVM slot. All inflate and bind overloads route through
 * DataBindingUtil with R.layout.remind_at, using the default DataBindingComponent when none is
 * given; the concrete subclass supplies setViewModel.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.RemindVM;

public abstract class RemindAtBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView actionView;

  /**
   * Null until the subclass's setViewModel stores a view model; getViewModel only returns this
   * field.
   */
  @Bindable
  protected RemindVM mViewModel;

  protected RemindAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.actionView = actionView;
  }

  /**
   * The implementation stores the view model, sets its dirty bit and schedules a rebind of the
   * views that read it.
   */
  public abstract void setViewModel(@Nullable RemindVM viewModel);

  @Nullable
  public RemindVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemindAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemindAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil creating the binding class registered for remind_at.
    return (RemindAtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remind_at, root, attachToRoot, component);
  }

  @NonNull
  public static RemindAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemindAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means no layout parameters from a container and no attachment.
    return (RemindAtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.remind_at, null, false, component);
  }

  public static RemindAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RemindAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must be the root of an inflated remind_at layout.
    return (RemindAtBinding)bind(component, view, R.layout.remind_at);
  }
}
