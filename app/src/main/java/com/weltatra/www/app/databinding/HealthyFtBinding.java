/*
 * Abstract binding for the healthy_ft layout: it exposes its root LinearLayout, a RecyclerView and
 * a SwipeRefreshLayout, and holds a bindable HealthyVM. The static inflate and bindTo overloads
 * all pass the healthy_ft layout id to DataBindingUtil or to bind, and use the default binding
 * component when the caller gives none. The concrete subclass supplies setViewModel and decides
 * how the view model reaches the views.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltatra.www.app.home.vm.HealthyVM;

public abstract class HealthyFtBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Written only through the subclass's setViewModel; stays null until one is set.
     */
    @Bindable
    protected HealthyVM mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
     * ViewDataBinding.
     */
    protected HealthyFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable HealthyVM viewModel);

    @Nullable
    public HealthyVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HealthyFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null; it is used as the parent, and the inflated view is attached to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static HealthyFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<HealthyFtBinding>inflate(inflater, com.weltatra.www.app.R.layout.healthy_ft, root, attachToRoot, component);
    }
    @NonNull
    public static HealthyFtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static HealthyFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<HealthyFtBinding>inflate(inflater, com.weltatra.www.app.R.layout.healthy_ft, null, false, component);
    }
    public static HealthyFtBinding bindTo(@NonNull View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an inflated healthy_ft layout, since bind is called
     * with that layout id and the result is cast to this type.
     */
    public static HealthyFtBinding bindTo(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (HealthyFtBinding)bind(component, view, com.weltatra.www.app.R.layout.healthy_ft);
    }
}
