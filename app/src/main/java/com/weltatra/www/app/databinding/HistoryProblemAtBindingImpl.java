/*
 * Binds history_problem_at to a HistoryProblemVM: a SmartRefreshLayout around a RecyclerView,
 * under an included title-bar binding. No LiveData is observed; only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2, which also invalidates the title binding) mark work. On each pass
 * executeBindings reads four values from the view model: the refresh and load-more commands, the
 * toolbar config and the list adapter. It applies them to the refresh layout, the title binding
 * and the RecyclerView, then runs the title binding's own pending work.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HistoryProblemAtBindingImpl extends HistoryProblemAtBinding{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots; the single include under the root places base_title_view's binding at index
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"base_title_view"}, new int[] {3}, new int[] {com.weltatra.www.app.R.layout.base_title_view});
        sViewsWithIds = null;
    }

    // views
    @Nullable
    private final BaseTitleViewBinding titleBinding;
    /**
     * The root view; its tag is cleared below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits follow the flag mapping at the end: 0x1 view model replaced, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public HistoryProblemAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root LinearLayout, 1 SmartRefreshLayout, 2 RecyclerView, 3 included title
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryProblemAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; the super call takes the RecyclerView from slot 2 and the refresh layout
        // from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.titleBinding = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[3];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleBinding);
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
            // 0x2 lies inside the 0x3 mask, so every read and write in executeBindings runs on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        // The included title binding is invalidated too, so its views refresh as well.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, pending work can still sit in the included title binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is taken as the view model; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (33 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.HistoryProblemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.HistoryProblemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never trigger a rebind of this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setViewModel during the pass sets a fresh bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelOnRefresh = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelOnLoadMore = null;
        com.weltatra.www.app.weight.ToolbarConfig viewModelToolbarConfig = null;
        com.weltatra.www.app.home.adapter.ProblemListAdapter viewModelAdapter = null;
        com.weltatra.www.app.home.vm.HistoryProblemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // All four values stay null when there is no view model, and those nulls are still
                // applied below.
                if (viewModel != null) {
                    // read viewModel.onRefresh
                    viewModelOnRefresh = viewModel.getOnRefresh();
                    // read viewModel.onLoadMore
                    viewModelOnLoadMore = viewModel.getOnLoadMore();
                    // read viewModel.toolbarConfig
                    viewModelToolbarConfig = viewModel.getToolbarConfig();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied before executeBindingsOn at the end of the pass, so the title bar shows the
            // new toolbar config in the same pass.
            this.titleBinding.setViewModel(viewModelToolbarConfig);
            // The item click and child click listeners are always passed as null here.
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
            // Refresh and load-more commands are handed over as a pair, so both are replaced
            // whenever the view model changes.
            com.weltatra.www.app.binding.RefreshBindingKt.bindRefreshCommand(this.refreshLayout, viewModelOnRefresh, viewModelOnLoadMore);
        }
        // Runs the included title binding's pending work, including the toolbar config set just
        // above.
        executeBindingsOn(titleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
