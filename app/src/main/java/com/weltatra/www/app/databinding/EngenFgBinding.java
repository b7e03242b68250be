/*
 * Declares the abstract binding for the engen_fg layout. Its RecyclerView is a final field, set
 * once from the constructor argument, and a bindable EngenFtVm is assigned by the subclass's
 * setViewModel and returned by getViewModel, null until then.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.home.vm.EngenFtVm;

/** Base binding for engen_fg: the bio-test list of EngenFt. */
public abstract class EngenFgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected EngenFtVm mViewModel;

    protected EngenFgBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable EngenFtVm viewModel);

    @Nullable
    public EngenFtVm getViewModel() {
        return mViewModel;
    }
}
