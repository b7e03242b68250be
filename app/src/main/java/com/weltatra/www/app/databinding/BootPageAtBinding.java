/*
 * Declares the binding for the boot_page_at layout: an indicator TextView, a ViewPager and a
 * bindable BootPageVM. The static inflate and bind overloads all go through DataBindingUtil with
 * that layout id, and the overloads without a component use the default one. The subclass
 * implements setVm, which is expected to store the model and trigger a rebind.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.weltatra.www.app.R;
import com.weltatra.www.app.login.viewmodel.BootPageVM;

public abstract class BootPageAtBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView indicatorText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected BootPageAtBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, android.widget.TextView indicatorText,
            androidx.viewpager.widget.ViewPager viewPager ) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorText = indicatorText;
        this.viewPager = viewPager;
    }

    /**
     * getVm returns whatever this setter stored, and null before any call.
     */
    public abstract void setVm(@Nullable BootPageVM vm);

    @Nullable
    public BootPageVM getVm() {
        return vm;
    }
    @Bindable
    protected BootPageVM vm;

    @NonNull
    public static BootPageAtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BootPageAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // With no parent and attachToRoot false, the returned root is detached, and the caller
            // adds it to a hierarchy.
            return (BootPageAtBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.boot_page_at, null, false, bindingComponent);
    }

    @NonNull
    public static BootPageAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BootPageAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BootPageAtBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.boot_page_at, root, attachToRoot, bindingComponent);
    }

    public static BootPageAtBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        public static BootPageAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Binds an already-inflated view. The cast assumes it came from boot_page_at.
            return (BootPageAtBinding)bind(bindingComponent, view, R.layout.boot_page_at);
        }

}
