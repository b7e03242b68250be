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

/**
 * Base binding for the personal_info_at layout: exposes its views as public fields and holds the
 * bindable view model; a generated subclass does the actual binding.
 */
public abstract class PersonalInfoAtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final LinearLayout weightLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView genderValue;

  @NonNull
  public final TextView birthdayValue;

  @NonNull
  public final TextView heightValue;

  @NonNull
  public final TextView weightValue;

  @NonNull
  public final TextView addressValue;

  @Bindable
  protected com.weltatra.www.app.setup.vm.PersonalInfoVM mViewModel;

  /**
   * Views are taken in the order the subclass passes them; _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  protected PersonalInfoAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, EditText nameEdit, EditText phoneEdit, LinearLayout genderLayout,
      LinearLayout birthdayLayout, LinearLayout heightLayout, LinearLayout weightLayout,
      ImageView arrowImage, LinearLayout addressLayout, LinearLayout emailLayout,
      RelativeLayout headerLayout, TextView nameValue, TextView genderValue,
      TextView birthdayValue, TextView heightValue, TextView weightValue, TextView addressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.genderLayout = genderLayout;
    this.birthdayLayout = birthdayLayout;
    this.heightLayout = heightLayout;
    this.weightLayout = weightLayout;
    this.arrowImage = arrowImage;
    this.addressLayout = addressLayout;
    this.emailLayout = emailLayout;
    this.headerLayout = headerLayout;
    this.nameValue = nameValue;
    this.genderValue = genderValue;
    this.birthdayValue = birthdayValue;
    this.heightValue = heightValue;
    this.weightValue = weightValue;
    this.addressValue = addressValue;
  }

  /**
   * The subclass stores the view model and schedules a rebind; getViewModel only returns the
   * stored field.
   */
  public abstract void setViewModel(@Nullable PersonalInfoVM viewModel);

  @Nullable
  public PersonalInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalInfoAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overload that takes a component lets
    // callers supply a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalInfoAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.personal_info_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalInfoAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalInfoAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so root layout params are not resolved
    // against any container.
    return DataBindingUtil.inflate(inflater, R.layout.personal_info_at, null, false, bindingComponent);
  }

  public static PersonalInfoAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalInfoAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a personal_info_at layout; bind resolves it against that layout
    // id.
    return (PersonalInfoAtBinding)bind(bindingComponent, view, R.layout.personal_info_at);
  }
}
