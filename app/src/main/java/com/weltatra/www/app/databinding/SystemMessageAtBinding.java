/*
 * Abstract binding for the system_message_at layout: it exposes the layout's RecyclerView and
 * SmartRefreshLayout and holds a SystemMessageVM. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.system_message_at, and the default DataBindingComponent
 * fills in when none is given. bindView attaches to an already inflated view instead. A subclass
 * implements setVm and stores the model in vm, which getVm returns.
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
import com.weltatra.www.app.home.vm.SystemMessageVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SystemMessageAtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected SystemMessageVM vm;

  /**
   * Takes views already found in the inflated tree; _localFieldCount is how many observable fields
   * the subclass will track.
   */
  protected SystemMessageAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable SystemMessageVM vm);

  @Nullable
  public SystemMessageVM getVm() {
    return vm;
  }

  @NonNull
  public static SystemMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return DataBindingUtil.<SystemMessageAtBinding>inflate(inflater, R.layout.system_message_at, root, attachToRoot, component);
  }

  @NonNull
  public static SystemMessageAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemMessageAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return DataBindingUtil.<SystemMessageAtBinding>inflate(inflater, R.layout.system_message_at, null, false, component);
  }

  public static SystemMessageAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static SystemMessageAtBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a system_message_at layout, since bind resolves
    // the binding from that layout id.
    return (SystemMessageAtBinding)bind(component, view, R.layout.system_message_at);
  }
}
