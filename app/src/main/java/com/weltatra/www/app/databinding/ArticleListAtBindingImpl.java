/*
 * Binds an ArticleListVM to a layout made of a LinearLayout root, a SmartRefreshLayout, a
 * RecyclerView and an included base_title_view binding. Setting the view model sets a dirty bit
 * and requests a rebind. executeBindings then reads the adapter, the title config and the refresh
 * and load-more commands from the view model. It pushes them into the recycler view, the refresh
 * layout and the included title binding. Dirty state lives in mDirtyFlags and is guarded by the
 * instance lock, while pending state and the lifecycle owner are forwarded to the included binding
 * so that both rebind together.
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

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.RefreshBindingKt;
import com.weltatra.www.app.home.adapter.ArticleListAdapter;
import com.weltatra.www.app.home.vm.ArticleListVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class ArticleListAtBindingImpl extends ArticleListAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included title layout hangs off root index 0 and is stored in binding slot 3. The
        // array has 4 slots: root 0, refresh layout 1, recycler view 2 and include 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_title_view"}, new int[]{3}, new int[]{R.layout.base_title_view});
        // No view is mapped by id alone here.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final BaseTitleViewBinding mboundView01;

    /**
     * Starts at -1, with all bits set, so the view reports pending bindings until its first pass.
     * Bit 0x1 is the view model and bit 0x2 is a full invalidate.
     */
    private long mDirtyFlags = -1;


    public ArticleListAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 4-slot array laid out in the static block,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ArticleListAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no LiveData or observable fields of its own, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.mboundView01 = (BaseTitleViewBinding) bindings[3];
        // Registers the include as a child binding so its lifecycle and rebinds follow this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags served only to locate views while mapping, so they are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have its own pending changes, such as a changed title LiveData, even
        // when this binding is clean.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the variable id this layout uses for viewModel. Any other id returns false so the
        // caller knows the value was ignored.
        if (6 == variableId) {
            setViewModel((ArticleListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArticleListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The bit has to be set before requestRebind so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the full-invalidate bit. Since executeBindings tests 0x3, it re-reads
            // everything just as a new view model would.
            mDirtyFlags = 2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleListAdapter androidxDatabindingRecyclerviewAdapter = null;
        ArticleListVM viewModel = this.viewModel;
        BindingCommand<Unit> viewModelOnLoadMore = null;
        ToolbarConfig viewModelTitle = null;
        BindingCommand<Unit> viewModelOnRefresh = null;

        // 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 0x2 is non-zero, so all four values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the four locals stay null and are still pushed below,
                // which clears the adapter, the commands and the title.
                if (viewModel != null) {
                    // read viewModel.adapter
                    androidxDatabindingRecyclerviewAdapter = viewModel.getAdapter();
                    // read viewModel.onLoadMore
                    viewModelOnLoadMore = viewModel.getOnLoadMore();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.onRefresh
                    viewModelOnRefresh = viewModel.getOnRefresh();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModelTitle);
            // No item click or item child click listener is attached here; only the adapter comes
            // from the view model.
            RecyclerViewBindingKt.bindAdapter(this.recyclerView, androidxDatabindingRecyclerviewAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
            RefreshBindingKt.bindRefreshCommand(this.refreshLayout, viewModelOnRefresh, viewModelOnLoadMore);
        }
        // Runs the include's pending bindings in the same pass, right after its view model was set
        // above.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
