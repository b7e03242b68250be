/*
 * Declares the abstract binding for the store_list_at layout. It holds the RecyclerView and
 * SmartRefreshLayout views and the bindable StoreListVM, and provides a getter for that view
 * model. Every static inflate and bind variant ends in DataBindingUtil with the store_list_at
 * layout id. The variants without a component argument use the default binding component.
 * StoreListAtBindingImpl supplies setViewModel and the work that pushes view model values into the
 * views.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class StoreListAtBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This view gets the view model's adapter in StoreListAtBindingImpl.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This view gets the view model's refresh and load-more commands.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    protected com.weltatra.www.app.shop.vm.StoreListVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The two views come
     * from its bindings array.
     */
    protected StoreListAtBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.weltatra.www.app.shop.vm.StoreListVM ViewModel);
    @Nullable
    public com.weltatra.www.app.shop.vm.StoreListVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StoreListAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so both three-argument callers share one path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreListAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<StoreListAtBinding>inflate(inflater, com.weltatra.www.app.R.layout.store_list_at, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StoreListAtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreListAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // view.
        return androidx.databinding.DataBindingUtil.<StoreListAtBinding>inflate(inflater, com.weltatra.www.app.R.layout.store_list_at, null, false, bindingComponent);
    }
    public static StoreListAtBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreListAtBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil check that the view was inflated from store_list_at
        // before the cast.
        return (StoreListAtBinding)bind(bindingComponent, view, com.weltatra.www.app.R.layout.store_list_at);
    }
}
