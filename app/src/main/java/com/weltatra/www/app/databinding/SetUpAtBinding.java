/*
 * Exposes the menuItemView of the set_up_at layout as a SetMenuItemView and holds a bindable
 * SetUpVM. The static inflate and bindView factories delegate to DataBindingUtil with
 * R.layout.set_up_at and cast the result to this type. SetUpAtBindingImpl supplies setViewModel
 * and the bindings.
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

import com.weltatra.www.app.R;
import com.weltatra.www.app.setup.vm.SetUpVM;
import com.weltatra.www.app.weight.SetMenuItemView;

public abstract class SetUpAtBinding extends ViewDataBinding {
  @NonNull
  public final SetMenuItemView menuItemView;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected SetUpVM viewModel;

  /**
   * Only menuItemView is public here; the other menu rows stay private fields of the subclass.
   */
  protected SetUpAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SetMenuItemView menuItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemView = menuItemView;
  }

  public abstract void setViewModel(@Nullable SetUpVM viewModel);

  @Nullable
  public SetUpVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SetUpAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetUpAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SetUpAtBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.set_up_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SetUpAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetUpAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SetUpAtBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.set_up_at, null, false, bindingComponent);
  }

  public static SetUpAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static SetUpAtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be a set_up_at root for the cast to this type to match.
    return (SetUpAtBinding)bind(bindingComponent, view, R.layout.set_up_at);
  }
}
