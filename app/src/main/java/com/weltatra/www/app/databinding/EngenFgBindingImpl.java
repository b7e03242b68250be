/*
 * Binds an EngenFtVm to the list by passing its EngenFtAdapter to
 * RecyclerViewBindingKt.bindAdapter, with no item or child click listeners. setViewModel marks bit
 * 0x1 and requests a rebind, and the constructor's invalidateAll marks 0x2. executeBindings
 * applies the adapter when either bit is set.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.home.adapter.EngenFtAdapter;
import com.weltatra.www.app.home.vm.EngenFtVm;

/** Binds engen_fg: the view model's adapter on the list. Variable id 20 is the view model. */
public class EngenFgBindingImpl extends EngenFgBinding {
    private long mDirtyFlags = -1L;

    public EngenFgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the list at 1, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private EngenFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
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
        if (20 == variableId) {
            setViewModel((EngenFtVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EngenFtVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id that setVariable accepts.
        notifyPropertyChanged(20);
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
            // Read and cleared together under the lock, so a model set during the pass triggers a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EngenFtVm viewModel = mViewModel;
        // The getter runs on every pass, even when no bit is set, but its result is applied only
        // inside the dirty check below; a null model yields a null adapter.
        EngenFtAdapter adapter = viewModel != null ? viewModel.getAdapter() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingKt.bindAdapter(this.recyclerView, adapter,
                    (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
        }
    }
}
