/*
 * Declares the binding type for the splash layout. It holds a SplashViewModel variable and
 * provides static factories that either inflate R.layout.activity_splash or bind an existing view;
 * each one uses the default DataBindingComponent when none is passed. Setting the model is left to
 * the concrete subclass.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable slots the subclass watches.
     */
    protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.weltatra.www.app.login.viewmodel.SplashViewModel viewModel);

    @Nullable
    public com.weltatra.www.app.login.viewmodel.SplashViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.weltatra.www.app.login.viewmodel.SplashViewModel mViewModel;

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return  inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the returned binding's root view is not attached
     * to any parent.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySplashBinding)DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the view is
        // returned unattached.
        return (ActivitySplashBinding)DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_splash layout for the cast to hold.
     */
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
