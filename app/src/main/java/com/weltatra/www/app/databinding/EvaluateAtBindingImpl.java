/*
 * Applies an EvaluateVM to the evaluation screen: its adapter fills the list, its submission
 * command becomes the click action of the message text, and its ToolbarConfig goes to the included
 * title binding. Flag bits are 0x1 for the title local field, 0x2 for the view model and 0x4 for a
 * full invalidate, and executeBindings reads the view model only when 0x2 or 0x4 is set.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * included title binding.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class EvaluateAtBindingImpl extends EvaluateAtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the four-slot array takes the base_title_view include that sits inside the
        // root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {3},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The list is held only in this class and is not exposed on the public binding type.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView listView;

    public EvaluateAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the message TextView and 3
        // the title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvaluateAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and onFieldChange maps its id 0 to the title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (BaseTitleViewBinding) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.listView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and is in the 0x6 mask, so the next pass reads
                // all the view model values.
                mDirtyFlags = 0x4L;
        }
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 selects the view model; the cast throws if the object is not an EvaluateVM.
        if (19 == variableId) {
            setVm((com.weltatra.www.app.order.vm.EvaluateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltatra.www.app.order.vm.EvaluateVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x2 marks the view model and is part of the 0x6 mask used by executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((BaseTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(BaseTitleViewBinding Title, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Since 0x1 is not in the 0x6 mask, a title change on its own
        // rereads nothing from the view model, and the pass only runs the title binding's own
        // work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        BindingCommand<Unit> vmSubmissionEvaluate = null;
        com.weltatra.www.app.order.vm.EvaluateVM vm = this.vm;
        com.weltatra.www.app.order.adapter.EvaluateAdapter vmEvaluateAdapter = null;
        ToolbarConfig vmTitle = null;

        // Example: after setVm, dirtyFlags is 0x2 and 0x2 & 0x6 = 2, so all three values are read;
        // after only a title change it is 0x1 and 0x1 & 0x6 = 0, so the three views keep their
        // current bindings.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.submissionEvaluate
                    vmSubmissionEvaluate = vm.getSubmissionEvaluate();
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.evaluateAdapter
                    vmEvaluateAdapter = vm.getEvaluateAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.listView, vmEvaluateAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
            // The final false argument is passed to bindClickCommand unchanged; with a null view
            // model, a null command is bound.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClickCommand(this.messageText, vmSubmissionEvaluate, false);
            this.titleBinding.setViewModel(vmTitle);
        }
        // The title's own pending bindings run on every pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
