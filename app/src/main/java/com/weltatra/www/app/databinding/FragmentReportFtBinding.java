/*
 * Declares the report screen binding type. It exposes the recycler view and the refresh layout and
 * holds a ReportVM. Its static inflate and bindView factories resolve to layout fragment_report_ft
 * through DataBindingUtil or bind, using the default component when none is given. The subclass
 * supplies setViewModel and applies the view model to the views.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReportFtBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Holds the last view model passed to setViewModel. It is null until one is set, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected com.weltatra.www.app.home.vm.ReportVM mViewModel;

    protected FragmentReportFtBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // The subclass passes a local field count of 0, since nothing in ReportVM is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.weltatra.www.app.home.vm.ReportVM ViewModel);

    @Nullable
    public com.weltatra.www.app.home.vm.ReportVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReportFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentReportFtBinding>inflate(inflater, com.weltatra.www.app.R.layout.fragment_report_ft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReportFtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, so the caller must add the root view itself.
        return androidx.databinding.DataBindingUtil.<FragmentReportFtBinding>inflate(inflater, com.weltatra.www.app.R.layout.fragment_report_ft, null, false, bindingComponent);
    }
    public static FragmentReportFtBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReportFtBinding bindView(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from fragment_report_ft.
        return (FragmentReportFtBinding)bind(bindingComponent, view, com.weltatra.www.app.R.layout.fragment_report_ft);
    }
}
