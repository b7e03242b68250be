/*
 * Declares the binding for the base_title_with_em layout: a toolbar, a title text view and a
 * subtitle text view, plus a bindable ToolbarConfig that the concrete subclass pushes into them.
 * The static factories either inflate that layout through DataBindingUtil or attach to a root that
 * is already inflated. Each variant without a component parameter passes DataBindingUtil's default
 * component.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.weight.ToolbarConfig;

public abstract class BaseTitleWithEmBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * It is set only through the abstract setViewModel, and null is allowed.
   */
  @Bindable
  protected ToolbarConfig viewModel;

  protected BaseTitleWithEmBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Toolbar toolbar, TextView titleView, TextView subtitleView) {
    // localFieldCount is the number of observed LiveData slots that the subclass reserves.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable ToolbarConfig viewModel);

  @Nullable
  public ToolbarConfig getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseTitleWithEmBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTitleWithEmBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    @Nullable DataBindingComponent bindingComponent) {

    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return DataBindingUtil.<BaseTitleWithEmBinding>inflate(inflater, R.layout.base_title_with_em, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseTitleWithEmBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTitleWithEmBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return DataBindingUtil.<BaseTitleWithEmBinding>inflate(inflater, R.layout.base_title_with_em, null, false, bindingComponent);
  }

  public static BaseTitleWithEmBinding bindView(@NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTitleWithEmBinding bindViewWithComponent(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts whatever binding bind returns for this layout id, so root must come from
    // base_title_with_em.
    return (BaseTitleWithEmBinding)bind(bindingComponent, root, R.layout.base_title_with_em);
  }
}
