/*
 * Binds the all-report screen to an AllReportVM. On a model change or a full rebind it hands the
 * model's ToolbarConfig to the included title binding and attaches the model's
 * ReportTabPagerAdapter to the view pager. No LiveData is observed, so the only triggers are
 * setViewModel and invalidateAll. Each of them sets a bit in mDirtyFlags, which executeBindings
 * takes and clears. The included title binding is invalidated, given the lifecycle owner, checked
 * for pending work and executed along with this one.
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
import androidx.viewpager.widget.ViewPager;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ViewPagerBindingAdapter;
import com.weltatra.www.app.home.adapter.ReportTabPagerAdapter;
import com.weltatra.www.app.home.vm.AllReportVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout;

public class AllReportAtBindingImpl extends AllReportAtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four mapped slots: 0 is the root, 1 the view pager, 2 the included base_title_view
        // binding and 3 the tab layout, found through the id entry below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {2},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        // The view carrying this id goes into slot 3, which the constructor casts to
        // CommonTabLayout.
        sViewsWithIds.put(2131297134, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final BaseTitleViewBinding mboundView2;

    /**
     * Flag 0 (0x1) is the model and flag 1 (0x2) a full rebind; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    /*
    flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/


    public AllReportAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AllReportAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched LiveData slots, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (CommonTabLayout) bindings[3]
            , (ViewPager) bindings[1]
            );
        this.mboundView2 = (BaseTitleViewBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title binding as well, so both rebind fully.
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
        // Accepts only variable id 26, the id that setViewModel announces; a value of another type
        // throws ClassCastException.
        if (26 == variableId) {
            setViewModel((AllReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 and requests a rebind; the views are updated only later, in
     * executeBindings.
     */
    @Override
    public void setViewModel(@Nullable AllReportVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included title binding so that its observation uses the same
        // owner.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        AllReportVM viewModel = mViewModel;
        // viewModel.title
        ToolbarConfig viewModelTitle = null;
        // viewModel.pagerAdapter
        ReportTabPagerAdapter viewModelPagerAdapter = null;


        // Either bit (mask 0x3) causes both getters to be read again. With a null model both
        // values stay null, so the title binding receives null and the pager is passed a null
        // adapter.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {


            viewModelTitle = viewModel.getTitle();

            viewModelPagerAdapter = viewModel.getPagerAdapter();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setViewModel(viewModelTitle);
            // No page-change listener and no starting page are passed; both are given as null.
            ViewPagerBindingAdapter.bindAdapter(this.viewPager, viewModelPagerAdapter, (ViewPager.OnPageChangeListener)null, (Integer)null);
        }
        // Runs the included binding's pending work after it received its title above.
        executeBindingsOn(mboundView2);
    }
}
