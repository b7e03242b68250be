/*
 * Holds the typed view references and the inflate/bind entry points for the personal_info_at
 * layout, along with the bound view model in mViewModel. A concrete subclass passes the views into
 * the constructor and implements setViewModel. Every inflate and bind overload goes through
 * DataBindingUtil, using the default component when the caller gives none. The view fields are
 * final and set once, so one holder always refers to one inflated layout.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.setup.vm.PersonalInfoVM;

public abstract class PersonalInfoAtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout mboundView6;

  @NonNull
  public final LinearLayout mboundView9;

  @NonNull
  public final LinearLayout nation;

  @NonNull
  public final LinearLayout pingLin;

  @NonNull
  public final ImageView ivItemArrow;

  @NonNull
  public final LinearLayout tongXiao;

  @NonNull
  public final LinearLayout tvBirthText1;

  @NonNull
  public final RelativeLayout pingLin1;

  @NonNull
  public final TextView tong;

  @NonNull
  public final TextView tongYe;

  @NonNull
  public final TextView tvBirthText2;

  @NonNull
  public final TextView tvBirthText3;

  @NonNull
  public final TextView tvSexText1;

  @NonNull
  public final TextView tvSexText2;

  /**
   * Marked bindable so changes can be announced to observers; subclasses assign it in
   * setViewModel, and getViewModel returns it as is.
   */
  @Bindable
  protected com.weltatra.www.app.setup.vm.PersonalInfoVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored in the order they are passed.
   */
  protected PersonalInfoAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, EditText etName, EditText etPhone, LinearLayout mboundView6,
      LinearLayout mboundView9, LinearLayout nation, LinearLayout pingLin,
      ImageView ivItemArrow, LinearLayout tongXiao, LinearLayout tvBirthText1,
      RelativeLayout pingLin1, TextView tong, TextView tongYe,
      TextView tvBirthText2, TextView tvBirthText3, TextView tvSexText1, TextView tvSexText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.etName = etName;
    this.etPhone = etPhone;
    this.mboundView6 = mboundView6;
    this.mboundView9 = mboundView9;
    this.nation = nation;
    this.pingLin = pingLin;
    this.ivItemArrow = ivItemArrow;
    this.tongXiao = tongXiao;
    this.tvBirthText1 = tvBirthText1;
    this.pingLin1 = pingLin1;
    this.tong = tong;
    this.tongYe = tongYe;
    this.tvBirthText2 = tvBirthText2;
    this.tvBirthText3 = tvBirthText3;
    this.tvSexText1 = tvSexText1;
    this.tvSexText2 = tvSexText2;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable PersonalInfoVM viewModel);

  @Nullable
  public PersonalInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalInfoAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalInfoAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.personal_info_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalInfoAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalInfoAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attaching, the view is inflated detached and without parent layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.personal_info_at, null, false, bindingComponent);
  }

  public static PersonalInfoAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalInfoAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a personal_info_at layout; the base result is cast to this
    // type.
    return (PersonalInfoAtBinding)bind(bindingComponent, view, R.layout.personal_info_at);
  }
}
