/*
 * Declares typed references to the views of the form_ft layout (text fields, divider views and a
 * RecyclerView) and a bindable slot for a FormVM. Static factories inflate form_ft, or attach to a
 * view already inflated from it, through DataBindingUtil with the default or a given
 * DataBindingComponent. Setting the view model is abstract, so how its values reach these views
 * depends on the subclass that DataBindingUtil returns for this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.blood.vm.FormVM;

public abstract class FormFtBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final RecyclerView itemList;

  @Bindable
  protected FormVM mViewModel;

  /**
   * Stores each view handed in by the subclass; the parameter order must match the order the
   * subclass passes its mapped views in, or fields point at the wrong views.
   */
  protected FormFtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView dateText,
      TextView typeText, TextView codeText, View firstDivider, TextView valueText,
      View secondDivider, TextView unitText, TextView noteText, View thirdDivider,
      TextView labelText, View fourthDivider, TextView hintText, View fifthDivider,
      TextView statusText, View sixthDivider, TextView footerText, View seventhDivider,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.typeText = typeText;
    this.codeText = codeText;
    this.firstDivider = firstDivider;
    this.valueText = valueText;
    this.secondDivider = secondDivider;
    this.unitText = unitText;
    this.noteText = noteText;
    this.thirdDivider = thirdDivider;
    this.labelText = labelText;
    this.fourthDivider = fourthDivider;
    this.hintText = hintText;
    this.fifthDivider = fifthDivider;
    this.statusText = statusText;
    this.sixthDivider = sixthDivider;
    this.footerText = footerText;
    this.seventhDivider = seventhDivider;
    this.itemList = itemList;
  }

  /**
   * Subclasses store the model here and schedule the views to be rebound from it.
   */
  public abstract void setViewModel(@Nullable FormVM viewModel);

  @Nullable
  public FormVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FormFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates form_ft by layout id, so the returned binding is the subclass registered for that
   * layout.
   */
  @NonNull
  public static FormFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FormFtBinding>inflate(inflater, R.layout.form_ft, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the tree detached and its root's layout parameters unresolved
   * against any container.
   */
  @NonNull
  public static FormFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FormFtBinding>inflate(inflater, R.layout.form_ft, null, false, component);
  }

  /**
   * Uses the default component; the view must come from a form_ft inflation for the lookup to find
   * a binding.
   */
  public static FormFtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding is resolved by the form_ft layout id.
   */
  public static FormFtBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FormFtBinding)bind(component, view, R.layout.form_ft);
  }
}
