/*
 * Base binding type for the view_logistics_at layout: it exposes four views and the
 * ViewLogisticsVM variable to outside code and offers static inflate and bind factories. Each
 * factory ends in DataBindingUtil with R.layout.view_logistics_at and returns the implementation
 * subclass typed as this class. The overloads that take no DataBindingComponent pass the default
 * component.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.R;
import com.weltatra.www.app.order.vm.ViewLogisticsVM;

public abstract class ViewLogisticsAtBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final RecyclerView rvLogistics;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvInput;
    @Bindable
    protected ViewLogisticsVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * views must come in this parameter order.
     */
    protected ViewLogisticsAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView imgIcon, RecyclerView rvLogistics, TextView tvEmpty, TextView tvInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.rvLogistics = rvLogistics;
        this.tvEmpty = tvEmpty;
        this.tvInput = tvInput;
    }

    public abstract void setViewModel(@Nullable ViewLogisticsVM viewModel);

    @Nullable
    public ViewLogisticsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewLogisticsAtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLogisticsAtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewLogisticsAtBinding>inflate(inflater, R.layout.view_logistics_at, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewLogisticsAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLogisticsAtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return DataBindingUtil.<ViewLogisticsAtBinding>inflate(inflater, R.layout.view_logistics_at, null, false, bindingComponent);
    }

    public static ViewLogisticsAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLogisticsAtBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated view_logistics_at layout; an existing binding
        // stored on it is returned instead of a new mapping.
        return (ViewLogisticsAtBinding)bind(bindingComponent, view, R.layout.view_logistics_at);
    }
}
