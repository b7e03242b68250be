/*
 * Exposes the incomplete_list_at layout's RecyclerView as a typed field and provides static
 * inflate and bindView entry points for that layout, tied to an IncompleteListVM. All inflate
 * overloads resolve to DataBindingUtil.inflate with R.layout.incomplete_list_at, and both bindView
 * overloads resolve to ViewDataBinding.bind with that id. A subclass supplies the view and
 * implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.bindnumber.vm.IncompleteListVM;

public abstract class IncompleteListAtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel, so it is null until a model is set.
   */
  @Bindable
  protected IncompleteListVM viewModel;

  protected IncompleteListAtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The shown subclass passes 0 here because none of its values are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation must store the model and mark bindings dirty so the list and title pick it
   * up.
   */
  public abstract void setViewModel(@Nullable IncompleteListVM viewModel);

  @Nullable
  public IncompleteListVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IncompleteListAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncompleteListAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a component, overloads pass DataBindingUtil.getDefaultComponent(), which is null
    // unless the app sets one.
    return DataBindingUtil.<IncompleteListAtBinding>inflate(inflater, R.layout.incomplete_list_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncompleteListAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncompleteListAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null as parent and false for attach leaves the root detached, so the caller has to
    // attach getRoot().
    return DataBindingUtil.<IncompleteListAtBinding>inflate(inflater, R.layout.incomplete_list_at, null, false, bindingComponent);
  }

  public static IncompleteListAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static IncompleteListAtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from incomplete_list_at.
    return (IncompleteListAtBinding)bind(bindingComponent, view, R.layout.incomplete_list_at);
  }
}
