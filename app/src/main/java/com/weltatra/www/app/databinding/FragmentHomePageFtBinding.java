/*
 * Declares the home page binding type. It holds the two animation views, the container layout, the
 * refresh layout and the HomePageVM variable, and offers static inflate and bindView factories.
 * Each factory ends in DataBindingUtil or bind with layout fragment_home_page_ft, using the
 * default component when none is given. setViewModel is left to the subclass, which also decides
 * how the view model is applied to the views.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomePageFtBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationFirst;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationSecond;

    @NonNull
    public final android.widget.LinearLayout containerLayout;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Holds the view model last passed to setViewModel. getViewModel returns it as is, and it is
     * null until one is set.
     */
    @Bindable
    protected com.weltatra.www.app.home.vm.HomePageVM mViewModel;

    protected FragmentHomePageFtBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationFirst
        , com.airbnb.lottie.LottieAnimationView animationSecond
        , android.widget.LinearLayout containerLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // The local field count is passed through so the base class can size its table of observed
        // fields. The subclass passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationFirst = animationFirst;
        this.animationSecond = animationSecond;
        this.containerLayout = containerLayout;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.weltatra.www.app.home.vm.HomePageVM ViewModel);

    @Nullable
    public com.weltatra.www.app.home.vm.HomePageVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomePageFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentHomePageFtBinding>inflate(inflater, com.weltatra.www.app.R.layout.fragment_home_page_ft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomePageFtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // This form passes a null parent and false for attach, so the returned root is not added
        // to any ViewGroup. The caller must place it.
        return androidx.databinding.DataBindingUtil.<FragmentHomePageFtBinding>inflate(inflater, com.weltatra.www.app.R.layout.fragment_home_page_ft, null, false, bindingComponent);
    }
    public static FragmentHomePageFtBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomePageFtBinding bindView(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from fragment_home_page_ft. The library
        // picks the binding class from that layout id.
        return (FragmentHomePageFtBinding)bind(bindingComponent, view, com.weltatra.www.app.R.layout.fragment_home_page_ft);
    }
}
