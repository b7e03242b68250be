/*
 * Declares the abstract binding for personal_data_ft, which exposes its rootLayout, titleText,
 * recyclerView and emptyText views and a PersonalDataFtVM variable. Static inflate overloads build
 * the concrete binding through DataBindingUtil with or without a parent, and bind wraps an
 * existing view. The subclass supplies setViewModel.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.bindnumber.vm.PersonalDataFtVM;

public abstract class PersonalDataFtBinding extends ViewDataBinding {
  /**
   * The four view fields are final, set once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;



  /**
   * Holds the last model given to setViewModel, and stays null until one is set.
   */
  @Bindable
  protected PersonalDataFtVM mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks.
   */
  protected PersonalDataFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable PersonalDataFtVM viewModel);

  @Nullable
  public PersonalDataFtVM getViewModel() {
    return mViewModel;
  }

  /**
   * attachToParent true adds the root to parent; parent may be null.
   */
  @NonNull
  public static PersonalDataFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalDataFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PersonalDataFtBinding>inflate(inflater, R.layout.personal_data_ft, parent, attachToParent, component);
  }

  @NonNull
  public static PersonalDataFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root comes back detached and the caller must add it.
   */
  @NonNull
  public static PersonalDataFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PersonalDataFtBinding>inflate(inflater, R.layout.personal_data_ft, null, false, component);
  }

  public static PersonalDataFtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from personal_data_ft; the result is cast to this type.
   */
  public static PersonalDataFtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (PersonalDataFtBinding)bind(component, view, R.layout.personal_data_ft);
  }

}
