/*
 * Gives typed access to a layout that exposes one view, a NoScrollViewPager, with a slot for a
 * QuestionnaireFtVM view model. The static inflate and bindView methods pass the layout id to
 * DataBindingUtil, which returns the concrete subclass that implements setViewModel.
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
import com.weltatra.www.app.bindnumber.vm.QuestionnaireFtVM;
import com.weltatra.www.baselibrary.weight.NoScrollViewPager;

public abstract class QuestionnaireFtBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected QuestionnaireFtVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the superclass reserves.
   */
  protected QuestionnaireFtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable QuestionnaireFtVM viewModel);

  @Nullable
  public QuestionnaireFtVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuestionnaireFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return DataBindingUtil.<QuestionnaireFtBinding>inflate(inflater, R.layout.questionnaire_ft, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionnaireFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionnaireFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return DataBindingUtil.<QuestionnaireFtBinding>inflate(inflater, R.layout.questionnaire_ft, null, false, component);
  }

  public static QuestionnaireFtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuestionnaireFtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from questionnaire_ft rather than creating a new tree.
    return (QuestionnaireFtBinding)bind(component, view, R.layout.questionnaire_ft);
  }
}
