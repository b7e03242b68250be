/*
 * Connects a HealthGoalVM to the goal screen: the current-goal text and its visibility, the tag
 * list's visibility, the button's text and click command, and the included title bar. Four
 * MediatorLiveData values from the model are observed in local fields 0 to 3, and a change in one
 * sets only that field's dirty bit. A new view model (0x10) or invalidateAll (0x20) sets bits that
 * every mask covers. executeBindings reads each value whose mask matches, re-registering the
 * observers when the model changed, then updates only the matching views and runs the title
 * binding.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.healthinfo.viewmodel.HealthGoalVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Binds the health goal screen. Slots: root 0, current goal text 1, tag list 2, button 3, title
 * include 4. Observed: 0 selectText, 1 displaySelect, 2 displayUnchecked, 3 btnText.
 */
public class HealthGoalAtBindingImpl extends HealthGoalAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the title include in root slot 0 is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"base_title_view"},
            new int[] {4},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final BaseTitleViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HealthGoalAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HealthGoalAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves the four LiveData observer slots that
        // updateLiveDataRegistration uses below.
        super(bindingComponent, root, 4
            , (com.weltatra.www.baselibrary.weight.flowlayout.TagFlowLayout) bindings[2]
            );
        this.tagLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (BaseTitleViewBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set. Every group mask in executeBindings includes it, so the
                // next pass redoes the work of all six bits.
                mDirtyFlags = 0x20L;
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
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // HealthGoalAt binds its view model under id 11.
        if (11 == variableId) {
            setViewModel((HealthGoalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HealthGoalVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so a new model re-reads and re-registers all four
            // LiveData values and also rebinds the title and the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData owns one dirty bit: 0x1 << localFieldId.
        if (fieldId == com.weltatra.www.app.BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                    // For example, displayUnchecked in slot 2 gives 1 << 2 = 0x4, which only the
                    // 0x34 mask picks up, so only the tag list's visibility is redone.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a LiveData change that lands
            // during this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthGoalVM viewModel = mViewModel;
        java.lang.String viewModelSelectTextGetValue = null;
        boolean viewModelDisplaySelectGetValue = false;
        boolean viewModelDisplayUncheckedGetValue = false;
        java.lang.String viewModelBtnTextGetValue = null;
        ToolbarConfig viewModelTitle = null;
        BindingCommand<Unit> viewModelClickSubmission = null;

        // 0x3f is the union of all six bits, so a pass with no bit set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    MediatorLiveData<java.lang.String> viewModelSelectText = null;
                    if (viewModel != null) {
                        viewModelSelectText = viewModel.getSelectText();
                    }
                    // Moves the slot-0 observer to the model's current selectText, or drops it
                    // when the model or its LiveData is null, so only the current source can mark
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelSelectText);
                    if (viewModelSelectText != null) {
                        viewModelSelectTextGetValue = viewModelSelectText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    MediatorLiveData<java.lang.Boolean> viewModelDisplaySelect = null;
                    if (viewModel != null) {
                        viewModelDisplaySelect = viewModel.getDisplaySelect();
                    }
                    updateLiveDataRegistration(1, viewModelDisplaySelect);
                    // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                    // value reaches setVisible as false.
                    viewModelDisplaySelectGetValue = ViewDataBinding.safeUnbox(viewModelDisplaySelect != null ? viewModelDisplaySelect.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    MediatorLiveData<java.lang.Boolean> viewModelDisplayUnchecked = null;
                    if (viewModel != null) {
                        viewModelDisplayUnchecked = viewModel.getDisplayUnchecked();
                    }
                    updateLiveDataRegistration(2, viewModelDisplayUnchecked);
                    viewModelDisplayUncheckedGetValue = ViewDataBinding.safeUnbox(viewModelDisplayUnchecked != null ? viewModelDisplayUnchecked.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    MediatorLiveData<java.lang.String> viewModelBtnText = null;
                    if (viewModel != null) {
                        viewModelBtnText = viewModel.getBtnText();
                    }
                    updateLiveDataRegistration(3, viewModelBtnText);
                    if (viewModelBtnText != null) {
                        viewModelBtnTextGetValue = viewModelBtnText.getValue();
                    }
            }
            // The title and the click command are not LiveData, so they are fetched only for a new
            // model or a full invalidate.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelClickSubmission = viewModel.getClickSubmission();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model, this passes null to both the title binding and the click binder.
            this.mboundView01.setViewModel(viewModelTitle);
            ViewBindingAdapter.onClickCommand(this.mboundView3, viewModelClickSubmission, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mboundView1 takes its text from bit 0 and its visibility from bit 1, so either one
            // can change without touching the other.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView1, viewModelDisplaySelectGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The same unboxing rule applies here: a null displayUnchecked reaches setVisible as
            // false.
            ViewBindingAdapter.setVisible(this.tagLayout, viewModelDisplayUncheckedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBtnTextGetValue);
        }
        // The title binding runs last, after it has received its ToolbarConfig above, so it
        // reflects the new config in this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectText
        flag 1 (0x2L): viewModel.displaySelect
        flag 2 (0x4L): viewModel.displayUnchecked
        flag 3 (0x8L): viewModel.btnText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
