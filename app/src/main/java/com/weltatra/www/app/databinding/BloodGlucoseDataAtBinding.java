/*
 * Abstract binding type for the blood_glucose_data_at layout, holding the tab bar, the pager and
 * the BloodGlucoseDataVM. Its static inflate and bind methods create or attach a binding through
 * DataBindingUtil with this layout's id, and the concrete subclass finds the views and implements
 * setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.weltatra.www.app.R;
import com.weltatra.www.app.blood.vm.BloodGlucoseDataVM;
import com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout;

public abstract class BloodGlucoseDataAtBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stored by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a model is set.
   */
  @Bindable
  protected BloodGlucoseDataVM mViewModel;

  /**
   * Called only from the concrete subclass with views it has already located. _localFieldCount is
   * the number of observable sources that subclass watches.
   */
  protected BloodGlucoseDataAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BloodGlucoseDataVM viewModel);

  @Nullable
  public BloodGlucoseDataVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BloodGlucoseDataAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BloodGlucoseDataAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (BloodGlucoseDataAtBinding) DataBindingUtil.inflate(inflater, R.layout.blood_glucose_data_at, root, attachToRoot, component);
  }

  @NonNull
  public static BloodGlucoseDataAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BloodGlucoseDataAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (BloodGlucoseDataAtBinding) DataBindingUtil.inflate(inflater, R.layout.blood_glucose_data_at, null, false, component);
  }

  public static BloodGlucoseDataAtBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BloodGlucoseDataAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (BloodGlucoseDataAtBinding)bind(component, view, R.layout.blood_glucose_data_at);
  }
}
