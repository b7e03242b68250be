/*
 * Declares the binding for the bind_acount_at layout: a LinearLayout container and four text views
 * held as final fields, plus a bindable BindAccountVM that the concrete subclass pushes into them.
 * The static factories either inflate that layout through DataBindingUtil or attach to a root that
 * is already inflated. Each variant without a component parameter uses DataBindingUtil's default
 * component.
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
import com.weltatra.www.app.setup.vm.BindAccountVM;

public abstract class BindAcountAtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * It changes only through the abstract setViewModel, and null is accepted.
   */
  @Bindable
  protected BindAccountVM viewModel;

  protected BindAcountAtBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout container, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView) {
    // localFieldCount sets how many observed LiveData slots the subclass reserves.
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  public abstract void setViewModel(@Nullable BindAccountVM viewModel);

  @Nullable
  public BindAccountVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BindAcountAtBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindAcountAtBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return DataBindingUtil.<BindAcountAtBinding>inflate(inflater, R.layout.bind_acount_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BindAcountAtBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindAcountAtBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return DataBindingUtil.<BindAcountAtBinding>inflate(inflater, R.layout.bind_acount_at, null, false, bindingComponent);
  }

  public static BindAcountAtBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  public static BindAcountAtBinding bindViewWithComponent(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes root was inflated from bind_acount_at; a root from another layout yields a
    // different binding type.
    return (BindAcountAtBinding)bind(bindingComponent, root, R.layout.bind_acount_at);
  }
}
