/*
 * Binds the bio_test_at layout to a BioTestVM whose only bound value is its title config, handed
 * to an included transparent title bar binding. The tab layout and pager are only exposed as
 * fields. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits, passes the title to the included binding and then
 * runs that binding's own pending work. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to the included binding.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.weltatra.www.app.R;
import com.weltatra.www.app.home.vm.BioTestVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.weight.flyco.SlidingTabLayout;

public class BioTestAtBindingImpl extends BioTestAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the tagged container holding the include, 2 the included
        // title layout, and 3 and 4 the tab layout and pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"base_title_view_transparent"},
                new int[] {2},
                new int[] {R.layout.base_title_view_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @Nullable
    private final BaseTitleViewTransparentBinding includedTitleBinding;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout titleContainer;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the initial -1 lasts only until
     * the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public BioTestAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BioTestAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields: nothing here is LiveData, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (SlidingTabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleContainer = (LinearLayout) bindings[1];
        this.titleContainer.setTag(null);
        this.includedTitleBinding = (BaseTitleViewTransparentBinding) bindings[2];
            // Links the included binding to this one, so both are bound in the same pass.
            setContainedBinding(this.includedTitleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when the included title binding has work left, since executeBindings runs it.
        if (includedTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setViewModel((BioTestVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BioTestVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no fields for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.title
        ToolbarConfig viewModelTitle = null;
        // viewModel
        BioTestVM viewModel = this.viewModel;

        // Either bit passes mask 0x3 and rereads the title; with no view model the included
        // binding receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.includedTitleBinding.setViewModel(viewModelTitle);
        }
        // Runs last, so the included binding binds with the title just set.
        executeBindingsOn(includedTitleBinding);
    }
}
