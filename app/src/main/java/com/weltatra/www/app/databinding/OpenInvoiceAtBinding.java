/*
 * Declares the binding for the open_invoice_at layout. It exposes that layout's text views, images
 * and the llChecked container as final fields, and keeps the bound OpenInvoiceVM in a bindable
 * field whose setter a subclass supplies. Callers get an instance through the static inflate or
 * bind overloads, each of which passes the work to DataBindingUtil with this layout id.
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
import com.weltatra.www.app.order.vm.OpenInvoiceVM;

public abstract class OpenInvoiceAtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvNameMobile;

  @NonNull
  public final TextView invoiceInfo;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final ImageView ivInvoiceFlag;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final TextView openShop;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final TextView topType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns null until one is set.
   */
  @Bindable
  protected OpenInvoiceVM mViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells ViewDataBinding
   * how many observed-field slots to reserve.
   */
  protected OpenInvoiceAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddressDetail, TextView tvNameMobile, TextView invoiceInfo, TextView invoiceType,
      ImageView ivInvoiceFlag, ImageView ivGoods, LinearLayout llChecked, TextView openPrice,
      TextView openShop, TextView selectAddress, TextView topType, TextView tvGoodsName,
      TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressDetail = tvAddressDetail;
    this.tvNameMobile = tvNameMobile;
    this.invoiceInfo = invoiceInfo;
    this.invoiceType = invoiceType;
    this.ivInvoiceFlag = ivInvoiceFlag;
    this.ivGoods = ivGoods;
    this.llChecked = llChecked;
    this.openPrice = openPrice;
    this.openShop = openShop;
    this.selectAddress = selectAddress;
    this.topType = topType;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  /**
   * The concrete subclass stores the view model and schedules the bindings that read it.
   */
  public abstract void setViewModel(@Nullable OpenInvoiceVM viewModel);

  @Nullable
  public OpenInvoiceVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static OpenInvoiceAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenInvoiceAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<OpenInvoiceAtBinding>inflate(inflater, R.layout.open_invoice_at, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static OpenInvoiceAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenInvoiceAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<OpenInvoiceAtBinding>inflate(inflater, R.layout.open_invoice_at, null, false, component);
  }

  public static OpenInvoiceAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from open_invoice_at and casts the result to this type.
   */
  public static OpenInvoiceAtBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (OpenInvoiceAtBinding)bind(component, view, R.layout.open_invoice_at);
  }
}
