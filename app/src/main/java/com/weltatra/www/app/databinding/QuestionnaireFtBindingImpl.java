/*
 * Connects a vertical layout holding two text buttons and a NoScrollViewPager to a
 * QuestionnaireFtVM. Setting the view model, or a change in its loading LiveData, sets bits in
 * mDirtyFlags under a lock and schedules a rebind. executeBindings then takes a snapshot of those
 * bits and clears them, reads only the getters that the set bits need, and writes the results to
 * the views. The previous and next commands both receive the unboxed loading value. The pager
 * adapter is only refreshed when the view model changes or when everything is invalidated, never
 * on a loading change alone.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.weltatra.www.app.bindnumber.vm.QuestionnaireFtVM;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * 问卷调查
 */
public class QuestionnaireFtBindingImpl extends QuestionnaireFtBinding  {

    /**
     * Both tables are null, so this layout has no included layouts and no id-only views, and
     * mapBindings collects only the four tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings fills a four-slot array from root. Slot 0 is the layout, slot 1 the pager, and
     * slots 2 and 3 the text buttons.
     */
    public QuestionnaireFtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionnaireFtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only local field 0, the loading LiveData, is
        // ever registered.
        super(bindingComponent, root, 1
            , (com.weltatra.www.baselibrary.weight.NoScrollViewPager) bindings[1]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find the view, so
        // the tag is free again once binding is set up.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field suffixes do not follow slot numbers: mboundView1 comes from slot 2 and
        // mboundView2 from slot 3.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Field initializers run before this line and set the flags to all ones, so this call
        // replaces that with the single full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used in executeBindings (0x7 and 0x6), so this one bit
                // forces every view update. That is why plain assignment is enough here.
                mDirtyFlags = 0x4L;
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
        if (19 == variableId) {
            setViewModel((QuestionnaireFtVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionnaireFtVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in mask 0x7 but not in 0x6, so a loading change rebinds the two buttons and
     * leaves the pager adapter alone. Returning true asks the base class for a rebind.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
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
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.weltatra.www.app.bindnumber.adapter.QuestionnairePagerAdapter viewModelPagerAdapter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        BindingCommand<Unit> viewModelPreviousCommand = null;
        com.weltatra.www.app.bindnumber.vm.QuestionnaireFtVM viewModel = mViewModel;
        BindingCommand<Unit> viewModelNextCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPreviousCommand()
                    viewModelPreviousCommand = viewModel.getPreviousCommand();
                    // read viewModel.getNextCommand()
                    viewModelNextCommand = viewModel.getNextCommand();
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // This call runs even when viewModelLoading is null, so the observer for field 0
                // always tracks the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                // When the LiveData or its value is null, safeUnbox turns the missing Boolean into
                // false.
                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPagerAdapter()
                    viewModelPagerAdapter = viewModel.getPagerAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both buttons get the same unboxed loading flag as their third argument, so a single
            // loading change updates both bindings together.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.mboundView1, viewModelPreviousCommand, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.mboundView2, viewModelNextCommand, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The page-change listener and the Integer argument are passed as null, and the last
            // argument is fixed at 0.
            com.weltatra.www.app.binding.ViewPagerBindingAdapter.bindAdapter(this.viewPager, viewModelPagerAdapter, (androidx.viewpager.widget.ViewPager.OnPageChangeListener)null, (java.lang.Integer) null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
