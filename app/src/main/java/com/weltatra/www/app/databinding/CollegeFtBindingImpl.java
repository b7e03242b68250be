/*
 * Connects a CollegeVM to the college_ft layout: the view model's adapter goes to the RecyclerView
 * and its refresh command to the swipe-refresh container. No live data is observed, since the
 * local field count is 0 and onFieldChange always returns false. Bindings are therefore reapplied
 * only after setViewModel (bit 0x1) or invalidateAll (bit 0x2).
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.RefreshBindingKt;
import com.weltatra.www.app.home.adapter.CollegeAp;
import com.weltatra.www.app.home.vm.CollegeVM;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class CollegeFtBindingImpl extends CollegeFtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // These ids carry no expressions but are mapped so the superclass gets them: slot 3
        // becomes fabMenu, slot 4 fabFirst and slot 5 fabSecond.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_red, 3);
        sViewsWithIds.put(R.id.fab_blood_sugar, 4);
        sViewsWithIds.put(R.id.fab_punch, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public CollegeFtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollegeFtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, because the adapter and refresh command are read once per
        // view model rather than observed.
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionButton) bindings[4]
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (com.github.clans.fab.FloatingActionMenu) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the lookup tags on the root and the RecyclerView; the RecyclerView has no id, so
        // it is reachable only through this private field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; together with 0x1 it makes up the 0x3 mask
                // checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted and routed to setViewModel; other ids return false.
        if (19 == variableId) {
            setViewModel((CollegeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollegeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit; notifyPropertyChanged(19) tells property observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * @return is any variable changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered under any local id here, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModelAdapter
        CollegeAp viewModelAdapter = null;
        // field viewModel
        CollegeVM viewModel = mViewModel;
        // field currentViewModelDRefreshCommand
        BindingCommand<Unit> currentViewModelDRefreshCommand = null;

        // Either bit re-reads both getters; with a null view model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read ViewModel.refreshCommand
                    currentViewModelDRefreshCommand = viewModel.getRefreshCommand();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Click listeners are passed as null, and a null view model hands both binding helpers
            // null, which clears the adapter and the refresh command.
            RecyclerViewBindingKt.bindAdapter(this.mboundView2, viewModelAdapter,  (BaseQuickAdapter.OnItemClickListener) null,  (BaseQuickAdapter.OnItemChildClickListener) null);
            RefreshBindingKt.bindSwipeRefreshCommand(this.refreshLayout, currentViewModelDRefreshCommand);
        }
    }
}
