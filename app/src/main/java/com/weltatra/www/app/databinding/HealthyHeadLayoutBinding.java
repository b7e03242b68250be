/*
 * Abstract binding for the healthy_head_layout layout: it exposes a BannerTwo view and holds a
 * bindable HealthyHeadVM. The inflate and bindTo overloads pass the healthy_head_layout id to
 * DataBindingUtil or to bind, and use the default component when none is given. The concrete
 * subclass implements setViewModel and moves the view model's data into the banner.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.home.vm.HealthyHeadVM;
import com.youth.banner.BannerTwo;

public abstract class HealthyHeadLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BannerTwo banner;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns it as is, null before
     * that.
     */
    @Bindable
    protected HealthyHeadVM mViewModel;

    /**
     * _localFieldCount is the count of LiveData fields the subclass observes.
     */
    protected HealthyHeadLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        BannerTwo banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
    public abstract void setViewModel(@Nullable HealthyHeadVM viewModel);

    @Nullable
    public HealthyHeadVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HealthyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated view is added to root; root may be null.
     */
    @NonNull
    public static HealthyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<HealthyHeadLayoutBinding>inflate(inflater, com.weltatra.www.app.R.layout.healthy_head_layout, root, attachToRoot, component);
    }
    @NonNull
    public static HealthyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching; the caller places the returned root view.
     */
    @NonNull
    public static HealthyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<HealthyHeadLayoutBinding>inflate(inflater, com.weltatra.www.app.R.layout.healthy_head_layout, null, false, component);
    }
    public static HealthyHeadLayoutBinding bindTo(@NonNull View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated healthy_head_layout for the cast to this type to
     * hold.
     */
    public static HealthyHeadLayoutBinding bindTo(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (HealthyHeadLayoutBinding)bind(component, view, com.weltatra.www.app.R.layout.healthy_head_layout);
    }
}
