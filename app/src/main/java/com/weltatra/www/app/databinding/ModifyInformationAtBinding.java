/*
 * Binding for the modify-information layout. It exposes the layout's views as final fields and
 * holds the ModifyInformationVM that the implementation subclass reads when it rebinds. Every
 * inflate and bind overload resolves to R.layout.modify_information_at, and the overloads that
 * take no component pass DataBindingUtil's default component. A caller gets an instance from one
 * of these factories and then calls setViewModel, which fills nameInput, mobileInput, wechatInput,
 * birthdayText and genderText.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.bindnumber.vm.ModifyInformationVM;

public abstract class ModifyInformationAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthLabel;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final BaseTitleViewBinding titleBar;

  @NonNull
  public final TextView wechatLabel;

  @NonNull
  public final EditText wechatInput;

  @NonNull
  public final View birthLine;

  @NonNull
  public final View nameLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final View sexLine;

  /**
   * Written by setViewModel in the subclass; getViewModel returns the last value stored, which can
   * be null.
   */
  @Bindable
  protected ModifyInformationVM mViewModel;

  /**
   * Stores each view handed in by the subclass. titleBar is also passed to setContainedBinding, so
   * the included title layout is tracked as a child binding of this one. _localFieldCount sets how
   * many observer slots the subclass may register.
   */
  protected ModifyInformationAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText mobileInput, EditText wechatInput, TextView birthLabel,
      View birthLine, TextView nameLabel, View nameLine, TextView phoneLabel, View phoneLine,
      TextView sexLabel, View sexLine, TextView wechatLabel, BaseTitleViewBinding titleBar,
      TextView birthdayText, TextView genderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.mobileInput = mobileInput;
    this.wechatInput = wechatInput;
    this.birthLabel = birthLabel;
    this.birthLine = birthLine;
    this.nameLabel = nameLabel;
    this.nameLine = nameLine;
    this.phoneLabel = phoneLabel;
    this.phoneLine = phoneLine;
    this.sexLabel = sexLabel;
    this.sexLine = sexLine;
    this.wechatLabel = wechatLabel;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.birthdayText = birthdayText;
    this.genderText = genderText;
  }

  /**
   * ModifyInformationAtBindingImpl stores the model, marks it dirty and schedules a rebind. Null
   * is accepted; the next pass then writes null texts and null click commands.
   */
  public abstract void setViewModel(@Nullable ModifyInformationVM viewModel);

  @Nullable
  public ModifyInformationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModifyInformationAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the inflated tree is added to
    // root; if it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyInformationAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ModifyInformationAtBinding) DataBindingUtil.inflate(inflater, R.layout.modify_information_at, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModifyInformationAtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyInformationAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModifyInformationAtBinding) DataBindingUtil.inflate(inflater, R.layout.modify_information_at, null, false, bindingComponent);
  }

  public static ModifyInformationAtBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from modify_information_at, using the default
    // component; the cast relies on the view coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyInformationAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModifyInformationAtBinding)bind(bindingComponent, view, R.layout.modify_information_at);
  }
}
