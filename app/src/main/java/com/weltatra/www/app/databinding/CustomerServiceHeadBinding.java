/*
 * Declares the abstract binding for the customer-service list header, holding a bindable
 * CustomerServiceHeadVM that the subclass sets through setViewModel and that getViewModel reads
 * back, null until set.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.setup.vm.CustomerServiceHeadVM;

/** Binding base for customer_service_head, the customer-service list's header. */
public abstract class CustomerServiceHeadBinding extends ViewDataBinding {
    @Bindable
    protected CustomerServiceHeadVM mViewModel;

    protected CustomerServiceHeadBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable CustomerServiceHeadVM viewModel);

    @Nullable
    public CustomerServiceHeadVM getViewModel() {
        return mViewModel;
    }
}
