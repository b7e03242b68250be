/*
 * Declares the typed binding for the my_team_at layout. It exposes public handles to the list and
 * its refresh container, holds the MyTeamVM slot, and offers static factories that inflate or bind
 * that layout. All factories resolve through DataBindingUtil or ViewDataBinding.bind with
 * R.layout.my_team_at. The concrete subclass supplies the field values and implements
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.MyTeamVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyTeamAtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set by setViewModel in the subclass and read back by getViewModel; it is null until a view
   * model is assigned.
   */
  @Bindable
  protected MyTeamVM mViewModel;

  protected MyTeamAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyTeamVM viewModel);

  @Nullable
  public MyTeamVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyTeamAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTeamAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MyTeamAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_team_at, root, attachToRoot, component);
  }

  @NonNull
  public static MyTeamAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTeamAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated with no parent and is not attached, so the caller must place the root
    // view itself.
    return (MyTeamAtBinding) DataBindingUtil.inflate(inflater, R.layout.my_team_at, null, false, component);
  }

  public static MyTeamAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyTeamAtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches a binding to a view that is already inflated from my_team_at and casts the result
    // to this type.
    return (MyTeamAtBinding)bind(component, view, R.layout.my_team_at);
  }
}
