/*
 * Abstract binding for the use_feedback_at layout. It exposes no views, only a UseFeedbackVM that
 * setVm in a subclass stores in vm. The inflate overloads pass R.layout.use_feedback_at to
 * DataBindingUtil, with the default DataBindingComponent when none is supplied. bindView attaches
 * to an existing view.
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
import com.weltatra.www.app.healthinfo.viewmodel.UseFeedbackVM;

public abstract class UseFeedbackAtBinding extends ViewDataBinding {
  @Bindable
  protected UseFeedbackVM vm;

  /**
   * No view references are passed up, since the layout exposes none publicly.
   */
  protected UseFeedbackAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable UseFeedbackVM vm);

  @Nullable
  public UseFeedbackVM getVm() {
    return vm;
  }

  @NonNull
  public static UseFeedbackAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UseFeedbackAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root is used only for layout parameters.
    return DataBindingUtil.<UseFeedbackAtBinding>inflate(inflater, R.layout.use_feedback_at, root, attachToRoot, component);
  }

  @NonNull
  public static UseFeedbackAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UseFeedbackAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached view; the caller adds it to a parent.
    return DataBindingUtil.<UseFeedbackAtBinding>inflate(inflater, R.layout.use_feedback_at, null, false, component);
  }

  public static UseFeedbackAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static UseFeedbackAtBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is valid only for a view inflated from use_feedback_at, because bind selects the
    // binding by that layout id.
    return (UseFeedbackAtBinding)bind(component, view, R.layout.use_feedback_at);
  }
}
