/*
 * Wires a HealthCardVM to the health card views and to the included title bar. The constructor
 * maps the inflated views into slots and sets only the invalidate-all bit, and setViewModel raises
 * the view-model bit. Either bit makes executeBindings push the toolbar config, four click
 * commands and the list adapter onto the views, then run the title binding. No fields are
 * observed, so changes inside the view model reach the views only through another setViewModel or
 * invalidateAll.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.healthinfo.adapter.HealthCardListAdapter;
import com.weltatra.www.app.healthinfo.viewmodel.HealthCardVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Binds the health card: the title, the three tab buttons, the list and the submit button. Slots:
 * root 0, tabs 1 to 3, list 4, submit 5, title include 6. Nothing is observed.
 */
public class HealthCardAtBindingImpl extends HealthCardAtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the root in slot 0 includes base_title_view, whose binding is stored
        // at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"base_title_view"},
            new int[] {6},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final BaseTitleViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HealthCardAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HealthCardAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The slots go to the base in the order 1,
        // 2, 4, 3, so the list is passed before the third tab.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (BaseTitleViewBinding) bindings[6];
        // Links the title binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them. A pending 0x1 is dropped
                // without loss, because 0x2 alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own bits set, pending work may still sit in the title binding.
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // HealthCardAt binds its view model under id 31.
        if (31 == variableId) {
            setViewModel((HealthCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the new-model bit; executeBindings treats it the same as invalidate-all,
            // because both fall under mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its bindings follow this screen's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a setViewModel during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthCardVM viewModel = mViewModel;
        ToolbarConfig viewModelToolbarConfig = null;
        HealthCardListAdapter viewModelAdapter = null;
        BindingCommand<Unit> viewModelClickSport = null;
        BindingCommand<Unit> viewModelClickStool = null;
        BindingCommand<Unit> viewModelClickDiet = null;
        BindingCommand<Unit> viewModelClickSubmit = null;

        // With a null view model every local stays null, yet the block below still runs and hands
        // those nulls to the binders.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            viewModelToolbarConfig = viewModel.getToolbarConfig();
            viewModelAdapter = viewModel.getAdapter();
            viewModelClickSport = viewModel.getClickSport();
            viewModelClickStool = viewModel.getClickStool();
            viewModelClickDiet = viewModel.getClickDiet();
            viewModelClickSubmit = viewModel.getClickSubmit();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, so one new view model rebinds the
            // title, the three tabs, the list and the submit button together.
            this.mboundView01.setViewModel(viewModelToolbarConfig);
            ViewBindingAdapter.onClickCommand(this.firstRadio, viewModelClickSport, false);
            ViewBindingAdapter.onClickCommand(this.secondRadio, viewModelClickStool, false);
            ViewBindingAdapter.onClickCommand(this.thirdRadio, viewModelClickDiet, false);
            RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter,
                    (BaseQuickAdapter.OnItemClickListener) null,
                    (BaseQuickAdapter.OnItemChildClickListener) null);
            ViewBindingAdapter.onClickCommand(this.mboundView5, viewModelClickSubmit, false);
        }
        // This runs after the title's view model was set above, so the title binds the new config
        // in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
