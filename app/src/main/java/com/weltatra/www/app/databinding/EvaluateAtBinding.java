/*
 * Declares the binding type for layout evaluate_at: it exposes a message TextView and the included
 * title binding, and holds an EvaluateVM that a subclass sets. The inflate and bind overloads
 * resolve through DataBindingUtil with R.layout.evaluate_at and use the default component unless
 * one is given.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.order.vm.EvaluateVM;

public abstract class EvaluateAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Binding for the included base_title_view; being public, callers can reach the title directly.
   */
  @NonNull
  public final BaseTitleViewBinding titleBinding;

  @Bindable
  protected EvaluateVM vm;

  /**
   * titleBinding is registered as a contained binding at once, so it is already part of this
   * binding before the subclass constructor goes on.
   */
  protected EvaluateAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, BaseTitleViewBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.titleBinding = titleBinding;
    setContainedBinding(this.titleBinding);
  }

  /**
   * The subclass implements this by marking the view model dirty and scheduling a rebind.
   */
  public abstract void setVm(@Nullable EvaluateVM vm);

  /**
   * Returns null until setVm has been called.
   */
  @Nullable
  public EvaluateVM getVm() {
    return vm;
  }

  @NonNull
  public static EvaluateAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<EvaluateAtBinding>inflate(inflater, R.layout.evaluate_at, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent view, so the result is not attached.
   */
  @NonNull
  public static EvaluateAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return androidx.databinding.DataBindingUtil.<EvaluateAtBinding>inflate(inflater, R.layout.evaluate_at, null, false, component);
  }

  public static EvaluateAtBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of an evaluate_at layout for the returned binding to fit it.
   */
  public static EvaluateAtBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    return (EvaluateAtBinding)bind(component, view, R.layout.evaluate_at);
  }
}
