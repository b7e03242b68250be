/*
 * Gives typed access to a layout with a ScrollEditText, a RecyclerView and two TextViews, plus a
 * slot for a QuestionnaireItem2VM view model. The static inflate and bindView methods pass the
 * layout id to DataBindingUtil. The subclass it returns implements setViewModel, observes the view
 * model's LiveData values and writes them into these views, while text edited in editText goes
 * back to the view model.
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
import com.weltatra.www.app.bindnumber.vm.QuestionnaireItem2VM;
import com.weltatra.www.app.weight.ScrollEditText;

public abstract class QuestionItem2LalyoutBinding extends ViewDataBinding {
  @NonNull
  public final ScrollEditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Null until the subclass's setViewModel stores a value; with null, every bound view receives
   * null or false values on rebind.
   */
  @Bindable
  protected QuestionnaireItem2VM mViewModel;

  /**
   * _localFieldCount is the number of LiveData observer slots the superclass reserves; the
   * subclass passes 4.
   */
  protected QuestionItem2LalyoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ScrollEditText editText, RecyclerView recyclerView,
      TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable QuestionnaireItem2VM viewModel);

  @Nullable
  public QuestionnaireItem2VM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuestionItem2LalyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionItem2LalyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return DataBindingUtil.<QuestionItem2LalyoutBinding>inflate(inflater, R.layout.question_item2_lalyout, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionItem2LalyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionItem2LalyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached: there is no parent, so the XML root's layout parameters are not applied.
    return DataBindingUtil.<QuestionItem2LalyoutBinding>inflate(inflater, R.layout.question_item2_lalyout, null, false, component);
  }

  public static QuestionItem2LalyoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionItem2LalyoutBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that already came from question_item2_lalyout rather than inflating a new one.
    return (QuestionItem2LalyoutBinding)bind(component, view, R.layout.question_item2_lalyout);
  }
}
