package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.setup.vm.CustomerServiceVM;

/** Binding base for customer_service_at; holds the bindable CustomerServiceVM. */
public abstract class CustomerServiceAtBinding extends ViewDataBinding {
    /**
     * Assign this only through setViewModel, which marks the binding dirty and requests a rebind.
     */
    @Bindable
    protected CustomerServiceVM mViewModel;

    protected CustomerServiceAtBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable CustomerServiceVM viewModel);

    @Nullable
    public CustomerServiceVM getViewModel() {
        return mViewModel;
    }
}
