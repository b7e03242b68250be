/*
 * Declares the binding type for the invitation register layout. It keeps an InvitationRegisterVM
 * in a bindable field named viewModel and exposes the registerText view as a public final field.
 * The static inflate overloads that take no component forward to the ones with DataBindingUtil's
 * default component, and bind wraps an existing view of the same layout. The subclass supplies
 * registerText through the constructor and implements setViewModel.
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

public abstract class InvitationRegisterAtBinding extends ViewDataBinding {

    @NonNull
    public static InvitationRegisterAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvitationRegisterAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates against root; when attachToRoot is false, root only supplies layout parameters
        // and the tree is not added to it.
        return (InvitationRegisterAtBinding)DataBindingUtil
            .<InvitationRegisterAtBinding>inflate(inflater, R.layout.invitation_register_at, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InvitationRegisterAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InvitationRegisterAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (InvitationRegisterAtBinding)DataBindingUtil.<InvitationRegisterAtBinding>inflate(inflater, R.layout.invitation_register_at, null, false, bindingComponent);
    }
    public static InvitationRegisterAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InvitationRegisterAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InvitationRegisterAtBinding)bind(bindingComponent, view, R.layout.invitation_register_at);
    }

    @Nullable
    public com.weltatra.www.app.home.vm.InvitationRegisterVM getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@Nullable com.weltatra.www.app.home.vm.InvitationRegisterVM viewModel);
    /**
     * The subclass finds registerText among its mapped views and passes it in here, and it is
     * assigned once.
     */
    protected InvitationRegisterAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView registerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerText = registerText;
    }
    /**
     * Returned by getViewModel; the subclass's setViewModel stores the view model here and
     * schedules a rebind.
     */
    @Bindable
    protected com.weltatra.www.app.home.vm.InvitationRegisterVM viewModel;
    @NonNull
    public final android.widget.TextView registerText;
}
