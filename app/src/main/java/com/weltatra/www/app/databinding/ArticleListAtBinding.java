/*
 * Abstract data-binding base for the article_list_at layout: it holds the RecyclerView and
 * SmartRefreshLayout taken from the inflated views and a bindable view model field. The inflate
 * overloads end in DataBindingUtil.inflate with the layout id, and the bind overloads in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's default one.
 * Subclasses must implement setViewModel, while getViewModel simply returns the protected field.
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

/**
 * Base binding for article_list_at: a RecyclerView inside a SmartRefreshLayout, driven by the
 * ArticleListVM view model.
 */
public abstract class ArticleListAtBinding extends ViewDataBinding {
    protected ArticleListAtBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        // The local field count is chosen by the concrete subclass and tells ViewDataBinding how
        // many observable fields it will track.
        super(bindingComponent, root, localFieldCount);
        // Both view references are set once here and never change afterwards.
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable com.weltatra.www.app.home.vm.ArticleListVM viewModel);

    @Nullable
    public com.weltatra.www.app.home.vm.ArticleListVM getViewModel() {
        // Returns null unless the subclass's setViewModel has assigned the protected field.
        return viewModel;
    }

    @Bindable
    protected com.weltatra.www.app.home.vm.ArticleListVM viewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public static ArticleListAtBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns null unless an app-wide default component was set.
        return  inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates article_list_at with no parent and without attaching it.
        return (ArticleListAtBinding)DataBindingUtil.<ArticleListAtBinding>inflate(inflater, R.layout.article_list_at, null, false, bindingComponent);
    }

    @NonNull
    public static ArticleListAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given but attachToRoot is false, LayoutInflater still uses root to build
        // the layout params of the inflated view.
        return (ArticleListAtBinding)DataBindingUtil.<ArticleListAtBinding>inflate(inflater, R.layout.article_list_at, root, attachToRoot, bindingComponent);
    }

    public static ArticleListAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleListAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails when the view was not inflated from article_list_at.
        return (ArticleListAtBinding)bind(bindingComponent, view, R.layout.article_list_at);
    }
}
