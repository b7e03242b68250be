/*
 * Binds a SubBranchVM to the sub-branch search screen and its included title bar. Bit 0x1 of
 * mDirtyFlags marks a new view model and 0x2 marks a full refresh. When either is set,
 * executeBindings reads the adapter, the title config and the search command. It binds the command
 * to the search input's text changes, passes the title config to the included BaseTitleViewBinding
 * and attaches the adapter. The included binding's invalidation, pending state, lifecycle owner
 * and execution all follow this binding.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubBranchAtBindingImpl extends SubBranchAtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 4 slots. Root slot 0 includes base_title_view, whose binding goes
        // into index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {3},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // Every id'd view here has a binding expression, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar. It is registered as contained so it refreshes with this
     * one.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView1;

    public SubBranchAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubBranchAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is observed. Index 1 is the search input and index
        // 2 is the RecyclerView.
        super(bindingComponent, root, 0
            , (com.weltatra.www.app.weight.ClearEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.searchInput.setTag(null);
        this.mboundView1 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers every update in the next pass. The title binding below is
                // invalidated too.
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
        // Pending work inside the title bar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the viewModel variable. Other ids return false.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.wallet.vm.SubBranchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.wallet.vm.SubBranchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the adapter, title and search command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no notification sets a bit.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.wallet.vm.SubBranchVM viewModel = mViewModel;
        com.weltatra.www.app.wallet.ap.SubBranchAp viewModelAdapter = null;
        com.weltatra.www.app.weight.ToolbarConfig viewModelToolbarConfig = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<java.lang.String> viewModelTextChangeCommand = null;

        // 0x3 is either a new view model or a full refresh. A null view model leaves all three
        // values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getTitle()
                    viewModelToolbarConfig = viewModel.getTitle();
                    // read viewModel.getSearchSubBranch()
                    viewModelTextChangeCommand = viewModel.getSearchSubBranch();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Binds the search command to text changes in the input.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindTextChange(this.searchInput, viewModelTextChangeCommand);
            // getTitle supplies the title bar's config. This call queues the included binding's
            // rebind.
            this.mboundView1.setViewModel(viewModelToolbarConfig);
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
