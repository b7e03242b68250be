/*
 * Abstract binding for the base_title_view_transparent layout. It has the same shape as the plain
 * title binding: a public Toolbar, title and subtitle TextViews, and a bindable ToolbarConfig view
 * model that a subclass sets. The static inflate and bind overloads go through DataBindingUtil
 * with this layout's id, using the default component when none is given, and cast the result to
 * this type.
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

public abstract class BaseTitleViewTransparentBinding extends ViewDataBinding {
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
     * localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already found in the inflated layout.
     */
    protected BaseTitleViewTransparentBinding(DataBindingComponent component, View root, int localFieldCount, Toolbar toolbar, TextView title, TextView subtitle) {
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
    public static BaseTitleViewTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleViewTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // parameters.
        return (BaseTitleViewTransparentBinding) DataBindingUtil.inflate(inflater, R.layout.base_title_view_transparent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseTitleViewTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseTitleViewTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root.
        return (BaseTitleViewTransparentBinding) DataBindingUtil.inflate(inflater, R.layout.base_title_view_transparent, null, false, bindingComponent);
    }

    public static BaseTitleViewTransparentBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseTitleViewTransparentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from base_title_view_transparent for the cast to this type to hold.
        return (BaseTitleViewTransparentBinding) bind(bindingComponent, view, R.layout.base_title_view_transparent);
    }
}
