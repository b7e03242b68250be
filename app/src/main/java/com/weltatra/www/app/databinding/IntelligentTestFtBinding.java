/*
 * Declares the binding type for the intelligent test fragment layout, which holds an
 * IntellignetFtVM and offers static inflate and bind entry points. Each overload that takes no
 * component forwards to the matching overload with DataBindingUtil's default component. The layout
 * resource is fixed, so DataBindingUtil supplies the concrete subclass, which implements
 * setViewModel.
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

public abstract class IntelligentTestFtBinding extends ViewDataBinding {

    @NonNull
    public static IntelligentTestFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IntelligentTestFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through unchanged, so when attachToRoot is true the
        // inflated tree is added to root.
        return (IntelligentTestFtBinding)DataBindingUtil
            .<IntelligentTestFtBinding>inflate(inflater, R.layout.intelligent_test_ft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IntelligentTestFtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IntelligentTestFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (IntelligentTestFtBinding)DataBindingUtil.<IntelligentTestFtBinding>inflate(inflater, R.layout.intelligent_test_ft, null, false, bindingComponent);
    }
    public static IntelligentTestFtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IntelligentTestFtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from intelligent_test_ft instead of inflating a
        // new tree.
        return (IntelligentTestFtBinding)bind(bindingComponent, view, R.layout.intelligent_test_ft);
    }

    @Nullable
    public com.weltatra.www.app.home.vm.IntellignetFtVM getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.weltatra.www.app.home.vm.IntellignetFtVM viewModel);
    protected IntelligentTestFtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel, which also schedules a
     * rebind.
     */
    @Bindable
    protected com.weltatra.www.app.home.vm.IntellignetFtVM mViewModel;
}
