/*
 * Abstract binding for the base_title_view toolbar layout. It exposes the Toolbar, its title and
 * subtitle TextViews, and a bindable ToolbarConfig view model. ArticleListAtBindingImpl includes
 * this layout and feeds it the title config from its own view model. The static helpers inflate or
 * bind it through DataBindingUtil, using the default component unless one is passed.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.weight.ToolbarConfig;

public abstract class BaseTitleViewBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    /**
     * Written only by the subclass's setViewModel. getViewModel returns it as last set, possibly
     * null.
     */
    @Bindable
    protected ToolbarConfig mViewModel;

    /**
     * The subclass passes 2 as localFieldCount, one slot for each LiveData it observes.
     */
    protected BaseTitleViewBinding(DataBindingComponent component, View root, int localFieldCount, Toolbar toolbar, TextView title, TextView subtitle) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(@Nullable ToolbarConfig viewModel);

    @Nullable
    public ToolbarConfig getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // parameters.
        return (BaseTitleViewBinding) DataBindingUtil.inflate(inflater, R.layout.base_title_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller adds the returned root to a parent itself.
        return (BaseTitleViewBinding) DataBindingUtil.inflate(inflater, R.layout.base_title_view, null, false, bindingComponent);
    }

    public static BaseTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseTitleViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from base_title_view for the cast to hold.
        return (BaseTitleViewBinding) bind(bindingComponent, view, R.layout.base_title_view);
    }
}
