/*
 * Abstract binding for the view_invoice_at layout. It gives callers direct references to eleven
 * views, including a ConstraintLayout and a plain divider View, and holds a ViewInvoiceVM.
 * Instances come from the inflate overloads, which pass R.layout.view_invoice_at to
 * DataBindingUtil with the default DataBindingComponent when none is given, or from bindView on an
 * existing view. A subclass implements setVm; getVm returns whatever was stored in mVm.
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

import com.weltatra.www.app.R;
import com.weltatra.www.app.order.vm.ViewInvoiceVM;

public abstract class ViewInvoiceAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected ViewInvoiceVM mVm;

  /**
   * Receives each view the subclass located in the layout, so all eleven public fields are final
   * and set before any binding pass.
   */
  protected ViewInvoiceAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView dateText, TextView codeText, ConstraintLayout invoiceLayout,
      TextView titleText, TextView typeText, View divider, TextView contentText,
      TextView statusText, TextView priceText, TextView actionText) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.codeText = codeText;
    this.invoiceLayout = invoiceLayout;
    this.titleText = titleText;
    this.typeText = typeText;
    this.divider = divider;
    this.contentText = contentText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.actionText = actionText;
  }

  public abstract void setVm(@Nullable ViewInvoiceVM vm);

  @Nullable
  public ViewInvoiceVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewInvoiceAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInvoiceAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and does not get the view
    // added.
    return DataBindingUtil.<ViewInvoiceAtBinding>inflate(inflater, R.layout.view_invoice_at, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInvoiceAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInvoiceAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return DataBindingUtil.<ViewInvoiceAtBinding>inflate(inflater, R.layout.view_invoice_at, null, false, component);
  }

  public static ViewInvoiceAtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewInvoiceAtBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view inflated from view_invoice_at, since bind picks the binding by that
    // layout id before the cast.
    return (ViewInvoiceAtBinding)bind(component, view, R.layout.view_invoice_at);
  }
}
