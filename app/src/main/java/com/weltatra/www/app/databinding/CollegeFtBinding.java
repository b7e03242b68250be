/*
 * Declares the views and the CollegeVM variable of the college_ft layout: two floating action
 * buttons, their menu and a swipe-refresh container, all set once by the constructor. A subclass
 * supplies setViewModel and the binding logic. Each static inflate and bind overload resolves to
 * DataBindingUtil with R.layout.college_ft, and overloads without a component use the default
 * component.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.CollegeVM;

public abstract class CollegeFtBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabFirst;

  @NonNull
  public final FloatingActionButton fabSecond;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Set by the subclass in setViewModel and read back through getViewModel; null until a view
   * model is assigned.
   */
  @Bindable
  protected CollegeVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments come
   * from the slots the subclass mapped out of the inflated layout.
   */
  protected CollegeFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabFirst, FloatingActionButton fabSecond, FloatingActionMenu fabMenu,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabFirst = fabFirst;
    this.fabSecond = fabSecond;
    this.fabMenu = fabMenu;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable CollegeVM viewModel);

  @Nullable
  public CollegeVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only to build the layout parameters of the inflated
   * view.
   */
  @NonNull
  public static CollegeFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollegeFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CollegeFtBinding>inflate(inflater, R.layout.college_ft, root, attachToRoot, component);
  }

  @NonNull
  public static CollegeFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static CollegeFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CollegeFtBinding>inflate(inflater, R.layout.college_ft, null, false, component);
  }

  /**
   * Creates a binding for a view that is already inflated, using the default component.
   */
  public static CollegeFtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from college_ft.
   */
  public static CollegeFtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CollegeFtBinding) bind(component, view, R.layout.college_ft);
  }
}
