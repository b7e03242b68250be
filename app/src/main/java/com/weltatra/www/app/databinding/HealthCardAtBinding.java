/*
 * Declares the health card binding type: three radio buttons and a recycler view from layout
 * health_card_at, plus a HealthCardVM variable. Its static inflate and bindView factories hand
 * that layout id to DataBindingUtil or bind, using the default component when none is passed. How
 * the view model drives these views is left to the subclass through setViewModel.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HealthCardAtBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton firstRadio;

    @NonNull
    public final android.widget.RadioButton secondRadio;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.RadioButton thirdRadio;

    /**
     * Holds the view model last passed to setViewModel. It is null until one is set, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected com.weltatra.www.app.healthinfo.viewmodel.HealthCardVM mViewModel;

    protected HealthCardAtBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton firstRadio
        , android.widget.RadioButton secondRadio
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RadioButton thirdRadio
    ) {
        // The local field count lets the base class size its table of observed fields for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.recyclerView = recyclerView;
        this.thirdRadio = thirdRadio;
    }

    public abstract void setViewModel(@Nullable com.weltatra.www.app.healthinfo.viewmodel.HealthCardVM ViewModel);

    @Nullable
    public com.weltatra.www.app.healthinfo.viewmodel.HealthCardVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HealthCardAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthCardAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<HealthCardAtBinding>inflate(inflater, com.weltatra.www.app.R.layout.health_card_at, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HealthCardAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthCardAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, so the caller adds the returned root itself.
        return androidx.databinding.DataBindingUtil.<HealthCardAtBinding>inflate(inflater, com.weltatra.www.app.R.layout.health_card_at, null, false, bindingComponent);
    }
    public static HealthCardAtBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HealthCardAtBinding bindView(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from health_card_at. The library picks
        // the binding class from that layout id.
        return (HealthCardAtBinding)bind(bindingComponent, view, com.weltatra.www.app.R.layout.health_card_at);
    }
}
