/*
 * Declares the binding type for the mint_ft layout: the layout's views as final fields, plus one
 * bindable MineVM. A concrete subclass passes each view into the constructor, which stores it
 * under the same-named field, and the subclass implements setVm. Callers get an instance through
 * inflate or bind, and both go through DataBindingUtil with the default binding component and the
 * mint_ft layout id.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.MineVM;

/**
 * mint_ft: the Mine tab. Views in the order MintFtBindingImpl passes them.
 */
public abstract class MintFtBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor, so it holds the same view for the
   * binding's whole lifetime.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout widget;

  @NonNull
  public final ImageView loadDialog;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivHealthPlan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final View lineDash;

  @NonNull
  public final LinearLayout llMemberCard;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView myHealth;

  @NonNull
  public final ConstraintLayout myService;

  @NonNull
  public final ConstraintLayout llMyWallet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView llMyTeam;

  @NonNull
  public final TextView llUseFeedback;

  @NonNull
  public final TextView llOrder;

  @NonNull
  public final TextView llWalletEntry;

  @NonNull
  public final TextView llStoreInfo;

  @NonNull
  public final TextView llLevel;

  @NonNull
  public final TextView llHealthCard;

  @NonNull
  public final TextView llHealthPlan;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tlMain;

  @NonNull
  public final TextView llMessage;

  @NonNull
  public final TextView llBloodSugar;

  @NonNull
  public final TextView tvMyService;

  @NonNull
  public final TextView etNickName;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvUnreadNumAlt;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final View viewCache;

  /**
   * Bindable gives the vm a BR property id that notifyPropertyChanged can announce. getVm returns
   * this field, which is null before setVm.
   */
  @Bindable
  protected MineVM mVm;

  /**
   * The parameters are positional, and many neighbours share a type, such as TextView or
   * ImageView. Swapping two of them at the call site still compiles and silently ties a field to
   * the wrong view.
   */
  protected MintFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CoordinatorLayout coordinatorLayout,
      FrameLayout widget,
      ImageView loadDialog,
      ImageView ivMenuIcon,
      ImageView ivMessage,
      ImageView ivHealthPlan,
      ImageView ivSetting,
      ImageView ivWalletIcon,
      View lineDash,
      LinearLayout llMemberCard,
      ConstraintLayout llTop,
      TextView myHealth,
      ConstraintLayout myService,
      ConstraintLayout llMyWallet,
      Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout,
      TextView tvBalance,
      TextView llMyTeam,
      TextView llUseFeedback,
      TextView llOrder,
      TextView llWalletEntry,
      TextView llStoreInfo,
      TextView llLevel,
      TextView llHealthCard,
      TextView llHealthPlan,
      TextView tvMenuName,
      TextView tlMain,
      TextView llMessage,
      TextView llBloodSugar,
      TextView tvMyService,
      TextView etNickName,
      TextView tvProfit,
      TextView tvUnreadNumAlt,
      TextView ivBack,
      TextView tvWallet,
      View viewCache) {
    // _localFieldCount tells ViewDataBinding how many observed-field slots to reserve for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.widget = widget;
    this.loadDialog = loadDialog;
    this.ivMenuIcon = ivMenuIcon;
    this.ivMessage = ivMessage;
    this.ivHealthPlan = ivHealthPlan;
    this.ivSetting = ivSetting;
    this.ivWalletIcon = ivWalletIcon;
    this.lineDash = lineDash;
    this.llMemberCard = llMemberCard;
    this.llTop = llTop;
    this.myHealth = myHealth;
    this.myService = myService;
    this.llMyWallet = llMyWallet;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBalance = tvBalance;
    this.llMyTeam = llMyTeam;
    this.llUseFeedback = llUseFeedback;
    this.llOrder = llOrder;
    this.llWalletEntry = llWalletEntry;
    this.llStoreInfo = llStoreInfo;
    this.llLevel = llLevel;
    this.llHealthCard = llHealthCard;
    this.llHealthPlan = llHealthPlan;
    this.tvMenuName = tvMenuName;
    this.tlMain = tlMain;
    this.llMessage = llMessage;
    this.llBloodSugar = llBloodSugar;
    this.tvMyService = tvMyService;
    this.etNickName = etNickName;
    this.tvProfit = tvProfit;
    this.tvUnreadNumAlt = tvUnreadNumAlt;
    this.ivBack = ivBack;
    this.tvWallet = tvWallet;
    this.viewCache = viewCache;
  }

  /**
   * getVm reads mVm, so an implementation must write that field for getVm to return the new model.
   */
  public abstract void setVm(@Nullable MineVM vm);

  @Nullable
  public MineVM getVm() {
    return mVm;
  }

  @NonNull
  public static MintFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates mint_ft through DataBindingUtil, which builds the binding class registered for that
    // layout. With attachToRoot true the new view is added to root; root may be null when
    // attachToRoot is false.
    return DataBindingUtil.<MintFtBinding>inflate(inflater, R.layout.mint_ft, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MintFtBinding bind(@NonNull View view) {
    // For a view already inflated from mint_ft. A binding of another class fails the cast with
    // ClassCastException, and unlike inflate the result is not marked non-null.
    return (MintFtBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mint_ft);
  }
}
