/*
 * Connects the home page header layout to a HomeHeadVM view model and keeps direct references to
 * its views. The abstract class holds final references to six containers, three icons and two text
 * views, all set once in the constructor. Callers get an instance from the static inflate methods,
 * which build R.layout.home_page_head_layout through DataBindingUtil, or from bind, which wraps a
 * view that is already inflated. A concrete subclass implements setHeadVM.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.HomeHeadVM;

public abstract class HomePageHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final LinearLayout containerSix;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * getHeadVM returns this field, and it stays null until a subclass assigns it.
   */
  @Bindable
  protected HomeHeadVM mHeadVM;

  protected HomePageHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerOne, LinearLayout containerTwo, LinearLayout containerThree,
      LinearLayout containerFour, ImageView iconOne, ImageView iconTwo, LinearLayout containerFive,
      LinearLayout containerSix, ImageView iconThree, TextView titleText, TextView subtitleText) {
    // The base class receives the root view and the count of observed local fields before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.containerFive = containerFive;
    this.containerSix = containerSix;
    this.iconThree = iconThree;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and applied to the
   * views; null is allowed.
   */
  public abstract void setHeadVM(@Nullable HomeHeadVM headVM);

  @Nullable
  public HomeHeadVM getHeadVM() {
    return mHeadVM;
  }

  @NonNull
  public static HomePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component set on DataBindingUtil, so any binding adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    return (HomePageHeadLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.home_page_head_layout, root, attachToParent, bindingComponent);
  }

  @NonNull
  public static HomePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false leaves the inflated view detached, with no parent to resolve
    // its layout parameters against.
    return (HomePageHeadLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.home_page_head_layout, null, false, bindingComponent);
  }

  public static HomePageHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePageHeadLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view hierarchy for this layout id instead of inflating a new one; the cast
    // assumes the view belongs to this layout.
    return (HomePageHeadLayoutBinding)bind(bindingComponent, view, R.layout.home_page_head_layout);
  }
}
