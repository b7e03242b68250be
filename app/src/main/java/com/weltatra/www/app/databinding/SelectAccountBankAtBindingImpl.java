/*
 * Concrete binding for select_account_bank_at: it feeds the AccountBankVM's adapter to the
 * RecyclerView and its toolbar title to an included base_title_view binding. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and, if either bit is set, pushes the values out. The
 * included title binding is invalidated, given the lifecycle owner and executed together with this
 * one, so the two stay in step.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.wallet.ap.AccountBankAp;
import com.weltatra.www.app.wallet.vm.AccountBankVM;
import com.weltatra.www.app.weight.ToolbarConfig;

public class SelectAccountBankAtBindingImpl extends SelectAccountBankAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root LinearLayout, 1 the RecyclerView, 2 the
        // included title binding. setIncludes records that the view in slot 0 holds one
        // base_title_view include, stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {2},
            new int[] {R.layout.base_title_view});
        // No view is reached by id alone; every view this class uses has a slot above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final BaseTitleViewBinding mboundView1;

    public SelectAccountBankAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectAccountBankAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on each mapped view; setRootTag then marks root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (BaseTitleViewBinding) bindings[2];
        // Registers the included binding as a child so rebinds started on it are handled through
        // this parent.
        setContainedBinding(this.mboundView1);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first pass: the all-data bit makes executeBindings push values even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than OR-ed because it
                // already covers the view-model bit 0x1.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id that setViewModel reports through notifyPropertyChanged. Any other id is
        // ignored and false is returned.
        if (19 == variableId) {
            setViewModel((AccountBankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountBankVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. OR-ing keeps a pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so changes inside the view model
        // never trigger a rebind. Only setViewModel and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a setViewModel call
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountBankVM viewModel = this.viewModel;
        ToolbarConfig viewModelTitle = null;
        AccountBankAp viewModelAdapter = null;

        // Mask 0x3 matches either bit. Example: after setViewModel alone, flags are 0x1, and 0x1 &
        // 0x3 = 1, so both values are fetched. With a null model, title and adapter stay null and
        // are still pushed as null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.getAdapter();
                viewModelTitle = viewModel.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setViewModel(viewModelTitle);
            RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (BaseQuickAdapter.OnItemClickListener)null, (BaseQuickAdapter.OnItemChildClickListener)null);
        }
        // Runs the title binding's pending work inside this pass, after its view model was set
        // above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
