/*
 * Abstract binding for the history_problem_at layout: it exposes a RecyclerView and a
 * SmartRefreshLayout, and holds a bindable HistoryProblemVM. The inflate and bindTo overloads pass
 * the history_problem_at layout id to DataBindingUtil or to bind, and use the default component
 * when none is supplied. The subclass implements setViewModel and applies the view model to the
 * list, the refresh layout and its title bar.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.home.vm.HistoryProblemVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HistoryProblemAtBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Assigned only through the subclass's setViewModel; getViewModel returns it as is, possibly
     * null.
     */
    @Bindable
    protected HistoryProblemVM mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass registers, passed on
     * unchanged.
     */
    protected HistoryProblemAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable HistoryProblemVM viewModel);

    @Nullable
    public HistoryProblemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HistoryProblemAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated view is attached to root, which may be null.
     */
    @NonNull
    public static HistoryProblemAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<HistoryProblemAtBinding>inflate(inflater, com.weltatra.www.app.R.layout.history_problem_at, root, attachToRoot, component);
    }
    @NonNull
    public static HistoryProblemAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result has no parent, so the caller must attach its root view.
     */
    @NonNull
    public static HistoryProblemAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<HistoryProblemAtBinding>inflate(inflater, com.weltatra.www.app.R.layout.history_problem_at, null, false, component);
    }
    public static HistoryProblemAtBinding bindTo(@NonNull View view) {
        return bindTo(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an inflated history_problem_at layout for the cast to
     * hold.
     */
    public static HistoryProblemAtBinding bindTo(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (HistoryProblemAtBinding)bind(component, view, com.weltatra.www.app.R.layout.history_problem_at);
    }
}
