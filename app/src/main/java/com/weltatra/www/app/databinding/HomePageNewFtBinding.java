/*
 * Exposes the views of the home_page_new_ft layout as typed fields and offers static entry points
 * that inflate or bind that layout. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.home_page_new_ft, and every bindView overload ends in ViewDataBinding.bind with the
 * same layout id. The constructor only stores the views it is handed. Choosing those views and
 * implementing setViewModel, which must write the protected viewModel field that getViewModel
 * reads, is left to a concrete subclass.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.HomePageNewVM;

public abstract class HomePageNewFtBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only a subclass setter writes this field, so getViewModel returns null until setViewModel has
   * been called.
   */
  @Bindable
  protected HomePageNewVM viewModel;

  protected HomePageNewFtBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loadingView, LinearLayout container,
      ImageView flagImage, LottieAnimationView emptyView, RecyclerView bannerList,
      RecyclerView topList, RecyclerView bottomList, SwipeRefreshLayout refreshLayout) {
    // _localFieldCount sizes the base class's table of observed fields, one slot per observable
    // value the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.container = container;
    this.flagImage = flagImage;
    this.emptyView = emptyView;
    this.bannerList = bannerList;
    this.topList = topList;
    this.bottomList = bottomList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * An implementation has to store the model in viewModel and mark its bindings dirty, or the
   * views never see the new model.
   */
  public abstract void setViewModel(@Nullable HomePageNewVM viewModel);

  @Nullable
  public HomePageNewVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomePageNewFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which
    // stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageNewFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HomePageNewFtBinding>inflate(inflater, R.layout.home_page_new_ft, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomePageNewFtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageNewFtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached, so the caller must
    // add getRoot() to a parent itself.
    return DataBindingUtil.<HomePageNewFtBinding>inflate(inflater, R.layout.home_page_new_ft, null, false, bindingComponent);
  }

  public static HomePageNewFtBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomePageNewFtBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from home_page_new_ft; binding a view from another
    // layout does not yield this type.
    return (HomePageNewFtBinding)bind(bindingComponent, view, R.layout.home_page_new_ft);
  }
}
