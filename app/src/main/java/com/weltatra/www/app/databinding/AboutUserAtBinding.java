/*
 * Declares the data-binding base for the about_user_at layout. It holds the AboutUserVM as a
 * bindable field and exposes its getter. Setting the view model is left to the concrete subclass,
 * which marks bindings dirty and requests a rebind.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.setup.vm.AboutUserVM;

/** Binding base for about_user_at; holds the bindable AboutUserVM. */
public abstract class AboutUserAtBinding extends ViewDataBinding {
    @Bindable
    protected AboutUserVM mViewModel;

    protected AboutUserAtBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AboutUserVM viewModel);

    @Nullable
    public AboutUserVM getViewModel() {
        return mViewModel;
    }
}
