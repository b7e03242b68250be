/*
 * Holds typed references to every view of the sample_mail_ft layout and a bindable SampleMailFtVM
 * slot, so a screen can read and fill the mail form without looking views up by id. Callers get an
 * instance from one of the static inflate or bindView methods, which pass the layout id to
 * DataBindingUtil and cast the result back to this type. The concrete subclass supplies
 * setViewModel. Every view field is final and set once in the constructor, so the references stay
 * fixed for the life of the binding while the view model can be swapped.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.bindnumber.vm.SampleMailFtVM;
import com.weltatra.www.app.weight.ScrollEditText;

public abstract class SampleMailFtBinding extends ViewDataBinding {
  /**
   * Fields follow the same order as the constructor parameters. Keep field, parameter and
   * assignment order in step when the layout gains or loses a view, because the constructor
   * receives its views by position.
   */
  @NonNull
  public final TextView targetAddressText;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so one call
   * shows or hides the whole pick-up section.
   */
  @NonNull
  public final Group pickUpGroup;

  @NonNull
  public final TextView targetUserInfoText;

  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final TextView labelBank;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelNote;

  /**
   * Typed as the app's ScrollEditText rather than EditText, so callers reach that subclass's
   * members without a cast. pickUpAddressEdit has the same type.
   */
  @NonNull
  public final ScrollEditText shipAddressEdit;

  @NonNull
  public final EditText pickUpNameEdit;

  @NonNull
  public final ScrollEditText pickUpAddressEdit;

  @NonNull
  public final TextView labelRemark;

  @NonNull
  public final TextView labelFee;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView deliverGoodsIcon;

  @NonNull
  public final ImageView pickUpIcon;

  @NonNull
  public final ImageView scanExpressIcon;

  /**
   * There are thirteen dividers, dividerOne through dividerThirteen, each held as a plain View, so
   * only View members can be used on them.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View dividerEight;

  @NonNull
  public final View dividerNine;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView dispatchDateText;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final View dividerTen;

  @NonNull
  public final TextView pickUpTitle;

  /**
   * This is the counterpart of pickUpGroup for the deliver-goods section. Toggling each Group's
   * visibility switches its referenced views together.
   */
  @NonNull
  public final Group deliverGoodsGroup;

  @NonNull
  public final TextView pickUpDesc;

  @NonNull
  public final TextView detailLabelTwo;

  @NonNull
  public final TextView detailLabelThree;

  @NonNull
  public final TextView detailLabelFour;

  @NonNull
  public final TextView detailLabelFive;

  @NonNull
  public final View dividerEleven;

  @NonNull
  public final View dividerTwelve;

  @NonNull
  public final View dividerThirteen;

  @NonNull
  public final TextView detailLabelSix;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText expressNoEdit;

  @NonNull
  public final EditText shipNameEdit;

  @NonNull
  public final TextView shipLocationText;

  @NonNull
  public final TextView laterLogisticsText;

  @NonNull
  public final TextView deliverGoodsTitle;

  @NonNull
  public final TextView deliverGoodsDesc;

  @NonNull
  public final TextView expressCompanyText;

  @NonNull
  public final TextView pickUpTimeText;

  @NonNull
  public final EditText pickUpMobileEdit;

  @NonNull
  public final EditText shipMobileEdit;

  @Bindable
  protected SampleMailFtVM viewModel;

  /**
   * Passes the component, root view and count of observed local fields to ViewDataBinding, then
   * stores each view. Arguments are matched only by position, so swapping two views of the same
   * type would still compile but bind the wrong view to a field.
   */
  protected SampleMailFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView targetAddressText, Group pickUpGroup, TextView targetUserInfoText, TextView labelAccount,
      TextView labelBank, TextView labelAmount, TextView labelNote, ScrollEditText shipAddressEdit,
      EditText pickUpNameEdit, ScrollEditText pickUpAddressEdit, TextView labelRemark, TextView labelFee,
      ImageView copyIcon, ImageView deliverGoodsIcon, ImageView pickUpIcon, ImageView scanExpressIcon,
      View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive,
      View dividerSix, View dividerSeven, View dividerEight, View dividerNine, TextView labelStatus,
      TextView dispatchDateText, TextView labelTime, View dividerTen, TextView pickUpTitle,
      Group deliverGoodsGroup, TextView pickUpDesc, TextView detailLabelTwo, TextView detailLabelThree,
      TextView detailLabelFour, TextView detailLabelFive, View dividerEleven, View dividerTwelve,
      View dividerThirteen, TextView detailLabelSix, TextView locationText,
      TextView hintText, EditText expressNoEdit, EditText shipNameEdit,
      TextView shipLocationText, TextView laterLogisticsText, TextView deliverGoodsTitle,
      TextView deliverGoodsDesc, TextView expressCompanyText, TextView pickUpTimeText,
      EditText pickUpMobileEdit, EditText shipMobileEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetAddressText = targetAddressText;
    this.pickUpGroup = pickUpGroup;
    this.targetUserInfoText = targetUserInfoText;
    this.labelAccount = labelAccount;
    this.labelBank = labelBank;
    this.labelAmount = labelAmount;
    this.labelNote = labelNote;
    this.shipAddressEdit = shipAddressEdit;
    this.pickUpNameEdit = pickUpNameEdit;
    this.pickUpAddressEdit = pickUpAddressEdit;
    this.labelRemark = labelRemark;
    this.labelFee = labelFee;
    this.copyIcon = copyIcon;
    this.deliverGoodsIcon = deliverGoodsIcon;
    this.pickUpIcon = pickUpIcon;
    this.scanExpressIcon = scanExpressIcon;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
    this.dividerNine = dividerNine;
    this.labelStatus = labelStatus;
    this.dispatchDateText = dispatchDateText;
    this.labelTime = labelTime;
    this.dividerTen = dividerTen;
    this.pickUpTitle = pickUpTitle;
    this.deliverGoodsGroup = deliverGoodsGroup;
    this.pickUpDesc = pickUpDesc;
    this.detailLabelTwo = detailLabelTwo;
    this.detailLabelThree = detailLabelThree;
    this.detailLabelFour = detailLabelFour;
    this.detailLabelFive = detailLabelFive;
    this.dividerEleven = dividerEleven;
    this.dividerTwelve = dividerTwelve;
    this.dividerThirteen = dividerThirteen;
    this.detailLabelSix = detailLabelSix;
    this.locationText = locationText;
    this.hintText = hintText;
    this.expressNoEdit = expressNoEdit;
    this.shipNameEdit = shipNameEdit;
    this.shipLocationText = shipLocationText;
    this.laterLogisticsText = laterLogisticsText;
    this.deliverGoodsTitle = deliverGoodsTitle;
    this.deliverGoodsDesc = deliverGoodsDesc;
    this.expressCompanyText = expressCompanyText;
    this.pickUpTimeText = pickUpTimeText;
    this.pickUpMobileEdit = pickUpMobileEdit;
    this.shipMobileEdit = shipMobileEdit;
  }

  public abstract void setViewModel(@Nullable SampleMailFtVM viewModel);

  @Nullable
  public SampleMailFtVM getViewModel() {
    return viewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SampleMailFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SampleMailFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because R.layout.sample_mail_ft is the layout whose binding type is this
    // class.
    return (SampleMailFtBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sample_mail_ft, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static SampleMailFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SampleMailFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (SampleMailFtBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sample_mail_ft, null, false, bindingComponent);
  }

  /**
   * Wraps a view hierarchy that is already inflated, using the default component.
   */
  public static SampleMailFtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static SampleMailFtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here selects the binding type, so the view should be the root of a
    // sample_mail_ft hierarchy for the cast to match.
    return (SampleMailFtBinding)bind(bindingComponent, view, R.layout.sample_mail_ft);
  }
}
