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
 * Base binding for blood_glucose_record_at. It exposes the calendar, progress arc, legend, record
 * list and summary text views as fields for direct access.
 */
public abstract class BloodGlucoseRecordAtBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View firstMarker;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View secondMarker;

  @NonNull
  public final ColorArcProgressBar progressBar;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final View thirdMarker;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView sumTextView;

  @NonNull
  public final TextView averageTextView;

  @NonNull
  public final TextView maxTextView;

  @NonNull
  public final TextView minTextView;

  @Bindable
  protected BloodGlucoseRecordVM mViewModel;

  /**
   * The view arguments come in layout order, which differs from the field order here; generated
   * subclasses must pass them in this order or the wrong views end up cast into fields.
   */
  protected BloodGlucoseRecordAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      ColorArcProgressBar progressBar, View headerView, TextView titleTextView,
      TextView valueTextView, ImageView iconView, View firstMarker, View secondMarker,
      View thirdMarker, LinearLayout legendLayout, RecyclerView recordList,
      TextView sumTextView, TextView averageTextView, TextView maxTextView,
      TextView minTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.headerView = headerView;
    this.firstMarker = firstMarker;
    this.iconView = iconView;
    this.secondMarker = secondMarker;
    this.progressBar = progressBar;
    this.legendLayout = legendLayout;
    this.recordList = recordList;
    this.thirdMarker = thirdMarker;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
    this.sumTextView = sumTextView;
    this.averageTextView = averageTextView;
    this.maxTextView = maxTextView;
    this.minTextView = minTextView;
  }

  /**
   * Implemented by the generated class, which stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BloodGlucoseRecordVM viewModel);

  @Nullable
  public BloodGlucoseRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BloodGlucoseRecordAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any custom binding adapters come from that
    // process-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BloodGlucoseRecordAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (BloodGlucoseRecordAtBinding) DataBindingUtil.inflate(inflater, R.layout.blood_glucose_record_at, root, attachToRoot, component);
  }

  @NonNull
  public static BloodGlucoseRecordAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BloodGlucoseRecordAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates unattached and without a parent, so the caller has to add the root view itself.
    return (BloodGlucoseRecordAtBinding) DataBindingUtil.inflate(inflater, R.layout.blood_glucose_record_at, null, false, component);
  }

  public static BloodGlucoseRecordAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BloodGlucoseRecordAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only works on a view inflated from blood_glucose_record_at; a view from another layout will
    // not bind here.
    return (BloodGlucoseRecordAtBinding)bind(component, view, R.layout.blood_glucose_record_at);
  }
}
