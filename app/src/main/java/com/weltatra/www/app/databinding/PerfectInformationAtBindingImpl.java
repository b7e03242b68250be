/*
 * Binds perfect_information_at to a PerfectInformationVM and uses the model only to give a
 * ToolbarConfig to the included title binding. setViewModel and invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings reads getToolbarConfig(), passes it on and
 * executes the title binding in the same pass. Nothing is observed, so onFieldChange always
 * returns false.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.www.app.R;
import com.weltatra.www.app.weight.ToolbarConfig;

public class PerfectInformationAtBindingImpl extends PerfectInformationAtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, the included title at 1, iv_person_icon at 2, fragment_container
        // at 3; slots 2 and 3 have ids but no expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {1},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_person_icon, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView01;

    public PerfectInformationAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PerfectInformationAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes fragmentContainer and slot 2 becomes imageView in the base class; the 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView01 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is covered by the 0x3 masks in executeBindings, so a full invalidation
                // re-reads the config.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted here; other ids return false.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.bindnumber.vm.PerfectInformationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.bindnumber.vm.PerfectInformationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model and makes the next pass re-read getToolbarConfig().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that bits set during this pass carry over
        // to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.bindnumber.vm.PerfectInformationVM viewModel = mViewModel;
        ToolbarConfig toolbarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves toolbarViewModel null, and that null is passed to the
                // title binding.
                if (viewModel != null) {
                    // read mViewModel.getToolbarConfig()
                    toolbarViewModel = viewModel.getToolbarConfig();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(toolbarViewModel);
        }
        // Runs the title binding's pending bindings right after setting its view model.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
