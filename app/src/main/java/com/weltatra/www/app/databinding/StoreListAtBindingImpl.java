/*
 * Binds a StoreListVM to the store list screen and its included title bar. The view model sets bit
 * 0x1 of mDirtyFlags, and bit 0x2 means a full refresh. executeBindings reads the adapter, refresh
 * and load-more commands, and toolbar config only when either bit is set. It passes the toolbar
 * config to the included BaseTitleViewBinding, attaches the adapter and wires the refresh
 * commands. It then runs the included binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the included binding, so both stay in
 * step.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreListAtBindingImpl extends StoreListAtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the size of the bindings array. Root slot 0 includes base_title_view, whose
        // binding goes into bindings index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {3},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // Every view with an id also has a binding, so no extra id mapping is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title bar. It is stored as a contained binding so its lifecycle and
     * refreshes follow this one.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView1;

    public StoreListAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreListAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the view model's properties are read once per pass and not
        // observed, so onFieldChange never sets a bit. Index 2 is the RecyclerView and index 1 is
        // the refresh layout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView1 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[3];
        // Registering the included binding makes it part of this binding's tree.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings catches. The included
                // title binding is then invalidated as well, so the whole screen refreshes.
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
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 is the viewModel variable. Any other id returns false.
        if (46 == variableId) {
            setViewModel((com.weltatra.www.app.shop.vm.StoreListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.shop.vm.StoreListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every view model property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, which its LiveData observation
        // needs.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every notification is ignored.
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
        com.weltatra.www.app.shop.vm.StoreListVM viewModel = mViewModel;
        com.weltatra.www.app.weight.ToolbarConfig viewModelToolbarConfig = null;
        com.weltatra.www.app.home.adapter.ShopListAdapter viewModelAdapter = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelLoadMoreCommand = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelRefreshCommand = null;

        // 0x3 is either a new view model or a full refresh. With a null view model, all four
        // values stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getLoadMoreCommand()
                    viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                    // read viewModel.getRefreshCommand()
                    viewModelRefreshCommand = viewModel.getRefreshCommand();
                    // read viewModel.getToolbarConfig()
                    viewModelToolbarConfig = viewModel.getToolbarConfig();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the included title bar's variable, which queues its own rebind.
            this.mboundView1.setViewModel(viewModelToolbarConfig);
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
            // The refresh layout gets the refresh and load-more commands together.
            com.weltatra.www.app.binding.RefreshBindingKt.bindRefreshCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs the included binding in the same pass, after its toolbar config was set just above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
