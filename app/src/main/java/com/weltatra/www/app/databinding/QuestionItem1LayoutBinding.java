/*
 * Gives typed access to a layout that exposes one view, a RecyclerView, with a slot for a
 * QuestionnaireItemVM view model. The static inflate and bindView methods pass the layout id to
 * DataBindingUtil, and the subclass it returns implements setViewModel and feeds the view model's
 * adapter into the list.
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
import com.weltatra.www.app.bindnumber.vm.QuestionnaireItemVM;

public abstract class QuestionItem1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until the subclass's setViewModel stores a value; a null view model gives the list a null
   * adapter on the next rebind.
   */
  @Bindable
  protected QuestionnaireItemVM mViewModel;

  protected QuestionItem1LayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable QuestionnaireItemVM viewModel);

  @Nullable
  public QuestionnaireItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuestionItem1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionItem1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return DataBindingUtil.<QuestionItem1LayoutBinding>inflate(inflater, R.layout.question_item1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionItem1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionItem1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent to supply layout parameters.
    return DataBindingUtil.<QuestionItem1LayoutBinding>inflate(inflater, R.layout.question_item1_layout, null, false, component);
  }

  public static QuestionItem1LayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionItem1LayoutBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from question_item1_layout; no new tree is created.
    return (QuestionItem1LayoutBinding)bind(component, view, R.layout.question_item1_layout);
  }
}
