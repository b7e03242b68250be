/*
 * Defines the typed view handles and the view-model slot for the at_shop_to_order layout, plus
 * static factories that create the binding. The subclass hands every view to the constructor,
 * which stores each one in a final public field, so callers reach views directly instead of by id.
 * inflate builds a new view tree from the layout and bind wraps an existing one; both go through
 * DataBindingUtil with the default component, which picks the concrete binding for this layout id.
 * The ShopToOrderVM lives in mVm and changes only through the subclass's setVm.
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

/**
 * Binding base for at_shop_to_order (written from its Impl): the views the Impl passes, in its order; the Impl keeps the other bound views itself.
 */
public abstract class AtShopToOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbWechatPayment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout countLayout;
    @NonNull
    public final android.widget.TextView discount;
    @NonNull
    public final android.widget.TextView freight;
    @NonNull
    public final android.widget.TextView idNumber;
    @NonNull
    public final android.widget.ImageView addCountImage;
    @NonNull
    public final android.widget.ImageView reduceCountImage;
    @NonNull
    public final android.widget.ImageView goodsImage;
    @NonNull
    public final android.widget.ImageView contentView;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout policyHolderLayout;
    @NonNull
    public final android.widget.LinearLayout addAddressLayout;
    @NonNull
    public final android.widget.TextView orderSettlement;
    @NonNull
    public final android.widget.TextView overdueTime;
    @NonNull
    public final android.widget.TextView payType;
    @NonNull
    public final android.widget.TextView realInformation;
    @NonNull
    public final android.widget.TextView realName;
    @NonNull
    public final android.widget.TextView realPhone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serviceList;
    @NonNull
    public final android.widget.ImageView right;
    @NonNull
    public final android.widget.TextView selectClinic;
    @NonNull
    public final android.widget.TextView socialSecurity;
    @NonNull
    public final android.widget.TextView totalPrice;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView storeAddressText;
    @NonNull
    public final android.widget.TextView addressNameText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView tvShop;
    @NonNull
    public final android.widget.TextView goodsNameText;
    @NonNull
    public final android.widget.TextView storePhoneText;
    @NonNull
    public final android.widget.TextView storeNameText;
    @NonNull
    public final android.widget.TextView weChat;

    /**
     * Protected so the subclass's setVm can assign it, while outside code reads it only through
     * getVm.
     */
    @Bindable
    protected com.weltatra.www.app.shop.vm.ShopToOrderVM mVm;

    /**
     * Many parameters share a type, especially TextView and ImageView, so passing two of them in
     * swapped positions still compiles but leaves each field pointing at the other's view; this
     * parameter order is the contract with the subclass and must change in step with the
     * assignments below.
     */
    protected AtShopToOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.CheckBox cbWechatPayment,
            androidx.constraintlayout.widget.ConstraintLayout countLayout,
            android.widget.TextView discount,
            android.widget.TextView freight,
            android.widget.TextView idNumber,
            android.widget.ImageView addCountImage,
            android.widget.ImageView reduceCountImage,
            android.widget.ImageView goodsImage,
            android.widget.ImageView contentView,
            android.view.View line,
            android.widget.LinearLayout policyHolderLayout,
            android.widget.LinearLayout addAddressLayout,
            android.widget.TextView orderSettlement,
            android.widget.TextView overdueTime,
            android.widget.TextView payType,
            android.widget.TextView realInformation,
            android.widget.TextView realName,
            android.widget.TextView realPhone,
            androidx.recyclerview.widget.RecyclerView serviceList,
            android.widget.ImageView right,
            android.widget.TextView selectClinic,
            android.widget.TextView socialSecurity,
            android.widget.TextView totalPrice,
            android.widget.TextView addressText,
            android.widget.TextView storeAddressText,
            android.widget.TextView addressNameText,
            android.widget.TextView countText,
            android.widget.TextView tvShop,
            android.widget.TextView goodsNameText,
            android.widget.TextView storePhoneText,
            android.widget.TextView storeNameText,
            android.widget.TextView weChat) {
        // The base ViewDataBinding constructor must run first; localFieldCount is forwarded
        // unchanged for the base class to size its tracking of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.cbWechatPayment = cbWechatPayment;
        this.countLayout = countLayout;
        this.discount = discount;
        this.freight = freight;
        this.idNumber = idNumber;
        this.addCountImage = addCountImage;
        this.reduceCountImage = reduceCountImage;
        this.goodsImage = goodsImage;
        this.contentView = contentView;
        this.line = line;
        this.policyHolderLayout = policyHolderLayout;
        this.addAddressLayout = addAddressLayout;
        this.orderSettlement = orderSettlement;
        this.overdueTime = overdueTime;
        this.payType = payType;
        this.realInformation = realInformation;
        this.realName = realName;
        this.realPhone = realPhone;
        this.serviceList = serviceList;
        this.right = right;
        this.selectClinic = selectClinic;
        this.socialSecurity = socialSecurity;
        this.totalPrice = totalPrice;
        this.addressText = addressText;
        this.storeAddressText = storeAddressText;
        this.addressNameText = addressNameText;
        this.countText = countText;
        this.tvShop = tvShop;
        this.goodsNameText = goodsNameText;
        this.storePhoneText = storePhoneText;
        this.storeNameText = storeNameText;
        this.weChat = weChat;
    }

    /**
     * The subclass decides how a new model reaches the views; this class only declares the slot
     * and reads it back in getVm.
     */
    public abstract void setVm(@Nullable com.weltatra.www.app.shop.vm.ShopToOrderVM vm);

    /**
     * Returns the stored mVm as is, so it is null until the subclass assigns a model.
     */
    @Nullable
    public com.weltatra.www.app.shop.vm.ShopToOrderVM getVm() {
        return mVm;
    }

    /**
     * Inflates at_shop_to_order with the default binding component; with attachToRoot true the new
     * tree is added to root, otherwise root only supplies layout parameters, as with
     * LayoutInflater.
     */
    @NonNull
    public static AtShopToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<AtShopToOrderBinding>inflate(inflater, com.weltatra.www.app.R.layout.at_shop_to_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shortcut with no parent and no attachment, so the returned root view gets no layout
     * parameters from a container until it is added to one.
     */
    @NonNull
    public static AtShopToOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from at_shop_to_order instead of inflating a new one; the
     * layout id tells the library which binding to build, and the result is cast to this type.
     */
    public static AtShopToOrderBinding bind(@NonNull View view) {
        return (AtShopToOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.weltatra.www.app.R.layout.at_shop_to_order);
    }
}
