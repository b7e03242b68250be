/*
 * Declares the order-detail screen's binding type: the views a subclass reads by field, plus one
 * bindable OrderDetailVM. The constructor stores each view it receives under the same-named final
 * field. setVm is left to the subclass, and getVm hands back the stored model.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.order.vm.OrderDetailVM;
import com.weltatra.www.app.weight.ObservableScrollView;

/**
 * Binding for the order_detail_at layout: the views its Impl reads by name, passed in the order
 * the Impl's constructor gives them.
 */
public abstract class OrderDetailAtBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once, so callers may keep references to these views for as
     * long as the binding lives.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detectionView;
    @NonNull
    public final TextView freight;
    @NonNull
    public final TextView idNumber;
    @NonNull
    public final ImageView loadDialog;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llContentView;
    @NonNull
    public final TextView orderDiscount;
    @NonNull
    public final TextView orderInfo;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final ObservableScrollView orderScrollView;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView overdueTime;
    @NonNull
    public final TextView payType;
    @NonNull
    public final TextView realInformation;
    @NonNull
    public final TextView realName;
    @NonNull
    public final TextView realPhone;
    @NonNull
    public final RecyclerView rvDetectionBox;
    @NonNull
    public final RecyclerView rvShopRecommend;
    @NonNull
    public final RecyclerView rvShopService;
    @NonNull
    public final TextView shopInfo;
    @NonNull
    public final TextView shopRecommend;
    @NonNull
    public final TextView shopRecommendHint;
    @NonNull
    public final TextView socialSecurity;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView paymentFeeView;
    @NonNull
    public final TextView tvGoodsDetail;
    @NonNull
    public final TextView tvGoodsPrice;

    /**
     * Bindable property names drop the m prefix, so this field is exposed as the vm property,
     * matching setVm and getVm.
     */
    @Bindable
    protected OrderDetailVM mVm;

    /**
     * The parameters are positional: after the base three come 28 views in field order, 20 of them
     * TextView. Passing two views of the same type out of order compiles and binds the wrong view
     * to a field.
     */
    protected OrderDetailAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout detectionView
        , TextView freight
        , TextView idNumber
        , ImageView loadDialog
        , View line
        , LinearLayout llContentView
        , TextView orderDiscount
        , TextView orderInfo
        , TextView orderNumber
        , ObservableScrollView orderScrollView
        , TextView orderTime
        , TextView overdueTime
        , TextView payType
        , TextView realInformation
        , TextView realName
        , TextView realPhone
        , RecyclerView rvDetectionBox
        , RecyclerView rvShopRecommend
        , RecyclerView rvShopService
        , TextView shopInfo
        , TextView shopRecommend
        , TextView shopRecommendHint
        , TextView socialSecurity
        , TextView totalPrice
        , TextView statusView
        , TextView paymentFeeView
        , TextView tvGoodsDetail
        , TextView tvGoodsPrice
    ) {
        // Java requires super to run first, so the views are stored only after the base has sized
        // its observed-field table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.detectionView = detectionView;
        this.freight = freight;
        this.idNumber = idNumber;
        this.loadDialog = loadDialog;
        this.line = line;
        this.llContentView = llContentView;
        this.orderDiscount = orderDiscount;
        this.orderInfo = orderInfo;
        this.orderNumber = orderNumber;
        this.orderScrollView = orderScrollView;
        this.orderTime = orderTime;
        this.overdueTime = overdueTime;
        this.payType = payType;
        this.realInformation = realInformation;
        this.realName = realName;
        this.realPhone = realPhone;
        this.rvDetectionBox = rvDetectionBox;
        this.rvShopRecommend = rvShopRecommend;
        this.rvShopService = rvShopService;
        this.shopInfo = shopInfo;
        this.shopRecommend = shopRecommend;
        this.shopRecommendHint = shopRecommendHint;
        this.socialSecurity = socialSecurity;
        this.totalPrice = totalPrice;
        this.statusView = statusView;
        this.paymentFeeView = paymentFeeView;
        this.tvGoodsDetail = tvGoodsDetail;
        this.tvGoodsPrice = tvGoodsPrice;
    }

    /**
     * getVm reads mVm, so an implementation must write that field for getVm to see the new model;
     * it returns null until then.
     */
    public abstract void setVm(@Nullable OrderDetailVM vm);

    @Nullable
    public OrderDetailVM getVm() {
        return mVm;
    }
}
