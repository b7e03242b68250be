/*
 * Declares the binding type for layout engen_new_ft: it exposes the layout's RecyclerView and
 * holds an EngenNewFtVm, while a concrete subclass supplies setVm and the binding logic. The
 * static inflate and bind overloads all go through DataBindingUtil with R.layout.engen_new_ft and
 * use the default DataBindingComponent unless one is passed.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.EngenNewFtVm;

public abstract class EngenNewFtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setVm and read back through getVm; it is null until setVm is
   * called.
   */
  @Bindable
  protected EngenNewFtVm vm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; EngenNewFtBindingImpl
   * passes 0.
   */
  protected EngenNewFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable EngenNewFtVm vm);

  @Nullable
  public EngenNewFtVm getVm() {
    return vm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static EngenNewFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EngenNewFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<EngenNewFtBinding>inflate(inflater, R.layout.engen_new_ft, root, attachToRoot, component);
  }

  @NonNull
  public static EngenNewFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static EngenNewFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<EngenNewFtBinding>inflate(inflater, R.layout.engen_new_ft, null, false, component);
  }

  public static EngenNewFtBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of an engen_new_ft layout, so that the returned binding
   * matches its views.
   */
  public static EngenNewFtBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (EngenNewFtBinding)bind(component, view, R.layout.engen_new_ft);
  }
}
