/*
 * Binds the customer-service header: the account name and the copy command from a
 * CustomerServiceHeadVM go to two text views. setViewModel marks bit 0x1 and requests a rebind,
 * and the constructor's invalidateAll marks 0x2. executeBindings applies both values whenever
 * either bit is set, then leaves the flags at zero.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;

import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.setup.vm.CustomerServiceHeadVM;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/** Concrete binding for customer_service_head: the account name (slot 1) and its copy button (slot 2). */
public class CustomerServiceHeadBindingImpl extends CustomerServiceHeadBinding {

    @NonNull
    private final TextView accountView;
    @NonNull
    private final TextView copyView;
    // 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public CustomerServiceHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no includes: the root at 0, the account view at 1 and the copy view at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CustomerServiceHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.accountView = (TextView) bindings[1];
        this.accountView.setTag(null);
        this.copyView = (TextView) bindings[2];
        this.copyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 25 is accepted and routed to setViewModel; any other id returns false, so the
        // caller can tell the variable was not used.
        if (25 == variableId) {
            setViewModel((CustomerServiceHeadVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CustomerServiceHeadVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id that setVariable accepts, so observers of this binding see the
        // model change.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared in one locked step, so a model set mid-pass schedules a new pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerServiceHeadVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model yields a null name and a null command, and both nulls are still passed
            // to the adapters below.
            String accountName = viewModel != null ? viewModel.getAccountName() : null;
            BindingCommand<Unit> copyCommand = viewModel != null ? viewModel.getCopyCommand() : null;
            TextViewBindingAdapter.setText(this.accountView, accountName);
            ViewBindingAdapter.onClickCommand(this.copyView, copyCommand, false);
        }
    }
}
