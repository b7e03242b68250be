/*
 * Callers create this binding with inflate or attach one to an existing view with bind, and either
 * way DataBindingUtil is given the blood_glucose_record_at layout id. The concrete subclass
 * locates the sixteen views and passes them to the protected constructor. Callers then reach those
 * views through the public final fields and supply the model through setViewModel, which the
 * subclass implements.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.weltatra.www.app.R;
import com.weltatra.www.app.blood.vm.BloodGlucoseRecordVM;
import com.weltatra.www.app.weight.ColorArcProgressBar;

/**
 * Base binding for blood_glucose_record_at. It exposes the calendar, gauge, time-slot list and
 * the value, range and state views as fields for direct access.
 */
public abstract class BloodGlucoseRecordAtBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView etBlood;

  @NonNull
  public final TextView highlightText;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView normalRange;

  @NonNull
  public final ColorArcProgressBar progressBar;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final View seondMarker;

  @NonNull
  public final ImageView selectData;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final View thisMarker;

  @NonNull
  public final TextView titleTime;

  /**
   * Marked bindable so the view model can be reported as a bindable property. getViewModel returns
   * it, and it is null until a model is set.
   */
  @Bindable
  protected BloodGlucoseRecordVM mViewModel;

  /**
   * The views come in the order the Impl passes them (its binding slots 16, 17, 4, 7, 21, 8, 3, 11,
   * 18, 20, 1, 2, 19, 6, 5, 9); two views of one type swapped would compile but bind wrongly.
   */
  protected BloodGlucoseRecordAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      ColorArcProgressBar progressBar, View thisMarker, TextView etBlood,
      TextView highlightText, ImageView selectData, View seondMarker, View line1,
      View line2, LinearLayout contentLayout, RecyclerView recordList,
      TextView selectTime, TextView normalRange, TextView titleTime,
      TextView emptyText) {
    // _localFieldCount tells the base class how many observable sources the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order rather than declaration order. Because they are
    // final, each view stays fixed for the binding's lifetime.
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.progressBar = progressBar;
    this.thisMarker = thisMarker;
    this.etBlood = etBlood;
    this.highlightText = highlightText;
    this.selectData = selectData;
    this.seondMarker = seondMarker;
    this.line1 = line1;
    this.line2 = line2;
    this.contentLayout = contentLayout;
    this.recordList = recordList;
    this.selectTime = selectTime;
    this.normalRange = normalRange;
    this.titleTime = titleTime;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable BloodGlucoseRecordVM viewModel);

  /**
   * Returns whatever model was last stored, or null if none has been set.
   */
  @Nullable
  public BloodGlucoseRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BloodGlucoseRecordAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BloodGlucoseRecordAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast matches because DataBindingUtil builds the binding class that belongs to
    // blood_glucose_record_at.
    return (BloodGlucoseRecordAtBinding) DataBindingUtil.inflate(inflater, R.layout.blood_glucose_record_at, root, attachToRoot, component);
  }

  @NonNull
  public static BloodGlucoseRecordAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BloodGlucoseRecordAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container itself.
    return (BloodGlucoseRecordAtBinding) DataBindingUtil.inflate(inflater, R.layout.blood_glucose_record_at, null, false, component);
  }

  public static BloodGlucoseRecordAtBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BloodGlucoseRecordAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Same as the overload above but with an explicit component, which may be null.
    return (BloodGlucoseRecordAtBinding)bind(component, view, R.layout.blood_glucose_record_at);
  }
}
