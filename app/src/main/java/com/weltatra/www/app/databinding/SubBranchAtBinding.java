/*
 * Declares the abstract binding for the sub_branch_at layout. It holds the ClearEditText search
 * input and the RecyclerView, along with the bindable SubBranchVM and its getter. All static
 * inflate and bind variants end in DataBindingUtil with the sub_branch_at layout id. The variants
 * without a component argument use the default binding component. SubBranchAtBindingImpl
 * implements setViewModel and the binding pass.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SubBranchAtBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This view gets a text-change command from the view model.
     */
    @NonNull
    public final com.weltatra.www.app.weight.ClearEditText searchInput;
    /**
     * This view gets the view model's adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.weltatra.www.app.wallet.vm.SubBranchVM mViewModel;

    /**
     * The two views come from the subclass's bindings array, and _localFieldCount is its number of
     * observable slots.
     */
    protected SubBranchAtBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.weltatra.www.app.weight.ClearEditText searchInput
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations store the view model, set its dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.weltatra.www.app.wallet.vm.SubBranchVM ViewModel);
    @Nullable
    public com.weltatra.www.app.wallet.vm.SubBranchVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SubBranchAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument variant.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubBranchAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<SubBranchAtBinding>inflate(inflater, com.weltatra.www.app.R.layout.sub_branch_at, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubBranchAtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubBranchAtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root.
        return androidx.databinding.DataBindingUtil.<SubBranchAtBinding>inflate(inflater, com.weltatra.www.app.R.layout.sub_branch_at, null, false, bindingComponent);
    }
    public static SubBranchAtBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SubBranchAtBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil check that the view belongs to sub_branch_at before
        // the cast.
        return (SubBranchAtBinding)bind(bindingComponent, view, com.weltatra.www.app.R.layout.sub_branch_at);
    }
}
