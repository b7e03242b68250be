/*
 * Binds a DietaryProposalVM to the page's list by handing its DietaryAdapter to
 * RecyclerViewBindingKt.bindAdapter, with no item or child click listeners. Setting the model
 * marks bit 0x1, invalidation marks 0x2, and executeBindings acts when either bit is set.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.healthinfo.adapter.DietaryAdapter;
import com.weltatra.www.app.healthinfo.viewmodel.DietaryProposalVM;

/** Binds a diet proposal page: the list gets the view model's adapter. Slots: root 0, list 1. */
public class DietaryProposalFtBindingImpl extends DietaryProposalFtBinding {

    public DietaryProposalFtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private DietaryProposalFtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list view at slot 1 goes to the base constructor, which stores it in recyclerView
        // before its tag is cleared below.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer, though written at the end of the class, runs right after
        // the super call, so the 0x2 set here is what remains when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // DietaryProposalFt binds its view model under id 24.
        if (24 == variableId) {
            setViewModel((DietaryProposalVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DietaryProposalVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses when it reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DietaryProposalVM viewModel = mViewModel;
        DietaryAdapter viewModelAdapter = null;
        // The adapter is read only when a rebind is due and a model exists; otherwise it stays
        // null.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            viewModelAdapter = viewModel.getAdapter();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model still reaches bindAdapter, with a null adapter.
            RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter,
                    (BaseQuickAdapter.OnItemClickListener) null,
                    (BaseQuickAdapter.OnItemChildClickListener) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
