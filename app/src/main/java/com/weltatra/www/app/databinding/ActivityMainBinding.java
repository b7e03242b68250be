/*
 * Declares the binding for the main-page layout, activity_main. It exposes the bottom bar, the
 * fragment container and four tab radio buttons as final fields, plus a bindable MainViewModel
 * that a subclass sets through setViewModel. The static inflate and bind methods all resolve to
 * DataBindingUtil with R.layout.activity_main, which returns the matching concrete binding.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.MainViewModel;

/**
 * activity_main
 * 主页
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioButton tabDiscover;

  @NonNull
  public final RadioButton tabMessage;

  @NonNull
  public final RadioButton tabProfile;

  @Bindable
  protected MainViewModel viewModel;

  /**
   * _localFieldCount sizes the slots for observed fields in the subclass; the view arguments come
   * from the subclass's resolved bindings array.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, FrameLayout fragmentContainer, RadioButton tabHome,
      RadioButton tabDiscover, RadioButton tabMessage, RadioButton tabProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fragmentContainer = fragmentContainer;
    this.tabHome = tabHome;
    this.tabDiscover = tabDiscover;
    this.tabMessage = tabMessage;
    this.tabProfile = tabProfile;
  }

  @Nullable
  public MainViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and the caller must
    // add it to a container.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_main, because the layout id decides which
    // binding class is returned before the cast.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
