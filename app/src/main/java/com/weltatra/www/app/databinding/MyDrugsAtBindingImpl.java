/*
 * Maps the drugs list tree into fields and, on each rebind, copies the title, adapter, click
 * command and refresh commands from MyDrugsVM into the views. Nothing is observed: there are no
 * local fields and onFieldChange always returns false. Values are therefore re-read only when
 * setViewModel or invalidateAll sets a dirty bit; replacing a value inside the view model does not
 * reach the views on its own. The included title bar sits in slot 4 and is executed at the end of
 * every pass.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltatra.www.app.R;

public class MyDrugsAtBindingImpl extends MyDrugsAtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root LinearLayout is 0, refreshLayout is 1, the RecyclerView is 2, the
        // TextView is 3 and the included title bar is 4. No view is found by id alone, so
        // sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {4},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MyDrugsAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDrugsAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means this binding registers no LiveData or Observable.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.blood.vm.MyDrugsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.blood.vm.MyDrugsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        com.weltatra.www.baselibrary.binding.command.BindingCommand clickAddDrugs = null;
        com.weltatra.www.app.weight.ToolbarConfig title = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand onRefresh = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand onLoadMore = null;
        com.weltatra.www.app.blood.ap.MyDrugsAp myDrugsAp = null;
        com.weltatra.www.app.blood.vm.MyDrugsVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onLoadMore
                    onLoadMore = viewModel.getOnLoadMore();
                    // read viewModel.title
                    title = viewModel.getTitle();
                    // read viewModel.clickAddDrugs
                    clickAddDrugs = viewModel.getClickAddDrugs();
                    // read viewModel.onRefresh
                    onRefresh = viewModel.getOnRefresh();
                    // read viewModel.myDrugsAp
                    myDrugsAp = viewModel.getMyDrugsAp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(title);
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.mboundView2, myDrugsAp, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.mboundView3, clickAddDrugs, false);
            com.weltatra.www.app.binding.RefreshBindingKt.bindRefreshCommand(this.refreshLayout, onRefresh, onLoadMore);
        }
        // Runs the title bar's pending bindings after it has received title above.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
