/*
 * Binds a screen made of a refreshable list and an included title bar to a MyInsurancePolicyVM.
 * Setting the view model records a dirty bit and asks for a rebind. executeBindings later reads
 * the adapter, title config and refresh command from the view model and hands them to the list,
 * the refresh layout and the included title binding. Dirty bits live in mDirtyFlags and are read
 * and cleared under the object lock. The included title binding is invalidated, checked and
 * executed together with this one.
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

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.home.adapter.MyInsurancePolicyAdapter;
import com.weltatra.www.app.home.vm.MyInsurancePolicyVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInsurancePolicyAtBindingImpl extends MyInsurancePolicyAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout slot 0, the root, contains one include of base_title_view, and that include's
        // binding is stored at slot 3 of the four-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {3},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final BaseTitleViewBinding mboundView3;

    public MyInsurancePolicyAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array: slot 0 is the
        // root LinearLayout, 1 the refresh layout, 2 the list and 3 the included title binding,
        // which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyInsurancePolicyAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // The tags that were used to locate these views are cleared once the views have been
        // captured into fields.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (BaseTitleViewBinding) bindings[3];
        // Registering the title binding as contained ties it to this parent, so it is rebound and
        // given lifecycle changes through this binding.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 alone means invalidate all, and it
                // replaces the all-ones starting value with one known bit.
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending when only the included title has unapplied changes.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id leaves state untouched and returns false,
        // so the caller knows the value was not taken.
        if (19 == variableId) {
            setViewModel((MyInsurancePolicyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyInsurancePolicyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. It is ORed in, so an earlier invalidate-all
            // bit 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable is registered here and
        // nothing can mark the binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setViewModel that races with this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyInsurancePolicyVM viewModel = mViewModel;
        MyInsurancePolicyAdapter viewModelAdapter = null;
        ToolbarConfig viewModelTitle = null;
        BindingCommand<Unit> viewModelOnRefresh = null;

        // Mask 0x3 covers both bits. For example, after setViewModel alone the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so the view model is read again. With no bits set, this pass only runs
        // the included title.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three values stay null, and those nulls are still
                // passed to the views below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.onRefresh
                    viewModelOnRefresh = viewModel.getOnRefresh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title config is set on the included binding before executeBindingsOn runs it, so
            // the title updates in this same pass.
            mboundView3.setViewModel(viewModelTitle);
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
            // Only the refresh command is wired here; the second command argument is given null.
            com.weltatra.www.app.binding.RefreshBindingKt.bindRefreshCommand(this.refreshLayout, viewModelOnRefresh, (BindingCommand) null);
        }
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    */
}
