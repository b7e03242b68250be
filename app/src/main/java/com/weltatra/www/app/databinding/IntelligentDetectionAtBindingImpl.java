/*
 * Binds the intelligent-detection screen layout to an IntelligentTestVM, and reads only one value
 * from it: the toolbar title config, which it passes into the included title bar binding.
 * Construction maps five views, registers the included binding as a child and calls invalidateAll,
 * so the first pass runs. setViewModel marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings clears both bits under the lock before it reads the view model, so a change that
 * arrives during a pass sets a fresh flag and triggers another pass. Lifecycle owner,
 * pending-binding checks and invalidation are all passed on to the included title binding.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class IntelligentDetectionAtBindingImpl extends IntelligentDetectionAtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has five binding slots, and the container at slot 1 hosts one included title
        // layout, which is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"base_title_view_transparent"},
            new int[] {2},
            new int[] {com.weltatra.www.app.R.layout.base_title_view_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab strip and the pager have ids but no expressions, so they are mapped to slots 3
        // and 4 only to be handed to the superclass as public fields.
        sViewsWithIds.put(com.weltatra.www.app.R.id.tabLayout, 3);
        sViewsWithIds.put(com.weltatra.www.app.R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewTransparentBinding mboundView2;

    public IntelligentDetectionAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntelligentDetectionAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weltatra.www.baselibrary.weight.flyco.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find this view while the bindings were mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.weltatra.www.app.databinding.BaseTitleViewTransparentBinding) bindings[2];
        // Registering the title bar as a contained binding lets it be tracked and executed
        // together with this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the full-refresh bit; 0x2 still
                // passes the 0x3 test in executeBindings, so the title is read again.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted; any other id returns false and leaves the state unchanged.
        if (14 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.IntelligentTestVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.IntelligentTestVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset both happen inside the lock, so a flag raised by another
            // thread after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.home.vm.IntelligentTestVM viewModel = mViewModel;
        com.weltatra.www.app.weight.ToolbarConfig viewModelTitle = null;

        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // title is read; a null view model leaves the title null, and that null is still passed to
        // the title bar.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setViewModel(viewModelTitle);
        }
        // Runs the title bar's own pending bindings straight away, so the new title shows in this
        // same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
