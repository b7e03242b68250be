/*
 * Declares the binding type for the all_report_at layout. It exposes the tab layout and the view
 * pager as public fields and holds an AllReportVM variable. Static inflate and bind methods create
 * the concrete subclass through DataBindingUtil and use the default DataBindingComponent when none
 * is passed. Setting the model is left to the subclass.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;

public abstract class AllReportAtBinding extends ViewDataBinding {
    /**
     * The subclass passes in the tab layout and view pager it mapped from the inflated views; they
     * are stored in final fields so callers can reach them directly.
     */
    protected AllReportAtBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.weltatra.www.app.home.vm.AllReportVM viewModel);

    @Nullable
    public com.weltatra.www.app.home.vm.AllReportVM getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.weltatra.www.app.home.vm.AllReportVM mViewModel;
    @NonNull
    public final com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public static AllReportAtBinding inflate(@NonNull LayoutInflater inflater) {
        return  inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllReportAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AllReportAtBinding)DataBindingUtil.<AllReportAtBinding>inflate(inflater, R.layout.all_report_at, null, false, bindingComponent);
    }

    @NonNull
    public static AllReportAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static AllReportAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AllReportAtBinding)DataBindingUtil.<AllReportAtBinding>inflate(inflater, R.layout.all_report_at, root, attachToRoot, bindingComponent);
    }

    public static AllReportAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an all_report_at layout for the cast to hold.
     */
    public static AllReportAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AllReportAtBinding)bind(bindingComponent, view, R.layout.all_report_at);
    }
}
