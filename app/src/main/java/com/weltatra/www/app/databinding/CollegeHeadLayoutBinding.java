/*
 * Declares the views and the CollegeHeadVM variable of the college_head_layout layout: a banner, a
 * flow layout and four text views for name, address, a command and service time, all assigned once
 * by the constructor. A subclass implements setViewModel and the live data handling. The static
 * inflate overloads and bind overloads each go through DataBindingUtil with
 * R.layout.college_head_layout, and the overloads without a component use the default one.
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
import com.weltatra.www.app.home.vm.CollegeHeadVM;
import com.weltatra.www.baselibrary.weight.flowlayout.FlowLayout;
import com.youth.banner.Banner;

public abstract class CollegeHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView commandView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView serviceTimeView;

  /**
   * Written by the subclass in setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected CollegeHeadVM mViewModel;

  /**
   * The view arguments are taken from binding slots filled when the layout was mapped;
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected CollegeHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView addressView, TextView nameView, TextView commandView,
      FlowLayout flowLayout, TextView serviceTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.addressView = addressView;
    this.nameView = nameView;
    this.commandView = commandView;
    this.flowLayout = flowLayout;
    this.serviceTimeView = serviceTimeView;
  }

  public abstract void setViewModel(@Nullable CollegeHeadVM viewModel);

  @Nullable
  public CollegeHeadVM getViewModel() {
    return mViewModel;
  }

  /**
   * Builds layout parameters from root and attaches the new view to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static CollegeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollegeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CollegeHeadLayoutBinding>inflate(inflater, R.layout.college_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CollegeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static CollegeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CollegeHeadLayoutBinding>inflate(inflater, R.layout.college_head_layout, null, false, component);
  }

  public static CollegeHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from college_head_layout.
   */
  public static CollegeHeadLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CollegeHeadLayoutBinding) bind(component, view, R.layout.college_head_layout);
  }
}
