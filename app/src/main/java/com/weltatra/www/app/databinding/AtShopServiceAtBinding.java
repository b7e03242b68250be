/*
 * Abstract binding type for the at_shop_service_at layout. It exposes the layout's FrameLayout
 * container and ProgressBar as public fields and holds a ToolbarConfig view model that a subclass
 * sets. Every static inflate and bind overload goes through DataBindingUtil, using the default
 * component when none is passed, and casts the result to this type.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;
import com.weltatra.www.app.weight.ToolbarConfig;

public abstract class AtShopServiceAtBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout webViewContainer;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Marked bindable and written only through the subclass's setViewModel. getViewModel returns
     * it as last set, possibly null.
     */
    @Bindable
    protected ToolbarConfig mViewModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass tracks.
     */
    protected AtShopServiceAtBinding(DataBindingComponent component, View root, int localFieldCount, FrameLayout webViewContainer, ProgressBar progressBar) {
        super(component, root, localFieldCount);
        this.webViewContainer = webViewContainer;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable ToolbarConfig viewModel);

    @Nullable
    public ToolbarConfig getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AtShopServiceAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtShopServiceAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (AtShopServiceAtBinding) DataBindingUtil.inflate(inflater, R.layout.at_shop_service_at, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AtShopServiceAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtShopServiceAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return (AtShopServiceAtBinding) DataBindingUtil.inflate(inflater, R.layout.at_shop_service_at, null, false, bindingComponent);
    }

    public static AtShopServiceAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AtShopServiceAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view. It must come from at_shop_service_at for the cast to
        // this type to hold.
        return (AtShopServiceAtBinding) bind(bindingComponent, view, R.layout.at_shop_service_at);
    }
}
