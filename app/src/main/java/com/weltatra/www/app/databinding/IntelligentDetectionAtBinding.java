/*
 * Exposes the intelligent_detection_at layout's tab strip and ViewPager as typed fields, tied to
 * an IntelligentTestVM. It also offers static inflate and bindView entry points. All inflate
 * overloads reach DataBindingUtil.inflate with R.layout.intelligent_detection_at, and both
 * bindView overloads reach ViewDataBinding.bind with that id. A subclass provides the views and
 * implements setViewModel, which must write mViewModel.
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
import com.weltatra.www.app.home.vm.IntelligentTestVM;
import com.weltatra.www.baselibrary.weight.flyco.SlidingTabLayout;

public abstract class IntelligentDetectionAtBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Here the field is named mViewModel, and getViewModel returns it. It is null until a subclass
   * setter assigns it.
   */
  @Bindable
  protected IntelligentTestVM mViewModel;

  protected IntelligentDetectionAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount sizes the observed-field table kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must assign mViewModel and mark bindings dirty, or getViewModel keeps
   * returning the old model.
   */
  public abstract void setViewModel(@Nullable IntelligentTestVM viewModel);

  @Nullable
  public IntelligentTestVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntelligentDetectionAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentDetectionAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Overloads that omit a component pass DataBindingUtil.getDefaultComponent(), which is null
    // unless the app installs one.
    return DataBindingUtil.<IntelligentDetectionAtBinding>inflate(inflater, R.layout.intelligent_detection_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IntelligentDetectionAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntelligentDetectionAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root comes back detached because there is no parent and attachToRoot is false.
    return DataBindingUtil.<IntelligentDetectionAtBinding>inflate(inflater, R.layout.intelligent_detection_at, null, false, bindingComponent);
  }

  public static IntelligentDetectionAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static IntelligentDetectionAtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casting only succeeds for views from the intelligent_detection_at layout.
    return (IntelligentDetectionAtBinding)bind(bindingComponent, view, R.layout.intelligent_detection_at);
  }
}
