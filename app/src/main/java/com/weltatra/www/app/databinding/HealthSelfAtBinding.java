/*
 * Declares the self-health screen's binding type, which holds only the bindable HealthSelfVM.
 * setViewModel is left to the subclass, and getViewModel returns null until a model is stored.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.home.vm.HealthSelfVM;

/** Base binding for health_self_at (no view fields; the Impl holds its views). */
public abstract class HealthSelfAtBinding extends ViewDataBinding {
    @Bindable
    protected HealthSelfVM mViewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observed-field slots to reserve.
     */
    protected HealthSelfAtBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable HealthSelfVM viewModel);

    @Nullable
    public HealthSelfVM getViewModel() {
        return mViewModel;
    }
}
