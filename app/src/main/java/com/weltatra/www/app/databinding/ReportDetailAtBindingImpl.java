/*
 * Feeds the view model's title LiveData and list adapter into the views and delegates the title
 * bar to an included BaseTitleViewBinding. Setters and LiveData callbacks set dirty bits under the
 * object lock and request a rebind. executeBindings snapshots and clears the bits, re-registers
 * the title LiveData, then pushes the title value and the adapter. The include is also
 * invalidated, given the lifecycle owner and executed from here, so both bindings stay in step.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.home.adapter.ReportDetailAp;
import com.weltatra.www.app.home.vm.ReportDetailVM;
import com.weltatra.www.app.weight.ToolbarConfig;

/**
 * Binds report_detail_at: the observed title (a ToolbarConfig that changes once the report is
 * loaded) into the included title bar, and the adapter on the list. Variable id 19.
 */
public class ReportDetailAtBindingImpl extends ReportDetailAtBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Slots: 0 root, 1 the list, 2 the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"base_title_view"}, new int[] {2},
                new int[] {R.layout.base_title_view});
    }

    @Nullable
    private final BaseTitleViewBinding titleBinding;
    // Dirty bits: 0x1 title LiveData, 0x2 view model, 0x4 full rebind.
    private long mDirtyFlags = -1L;

    public ReportDetailAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ReportDetailAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the title LiveData.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.titleBinding = (BaseTitleViewBinding) bindings[2];
        // Registers the include as a child, so this binding's lifecycle and rebinds can reach it.
        setContainedBinding(this.titleBinding);
        ((View) bindings[0]).setTag(null);
        // Clears the tag the data binding runtime used to find the list, now that the field holds
        // it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidate redoes the title
            // and the adapter.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it is invalidated separately.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here.
        return titleBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (19 == variableId) {
            setViewModel((ReportDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReportDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData, and a LiveData value change arrives with fieldId 0;
        // it sets only bit 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportDetailVM viewModel = mViewModel;
        MutableLiveData<ToolbarConfig> title = null;
        ToolbarConfig titleValue = null;
        ReportDetailAp adapter = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                title = viewModel.getTitle();
            }
            // Re-registered on each pass so a new view model's LiveData replaces the old one; a
            // null title unregisters it and leaves titleValue null.
            updateLiveDataRegistration(0, title);
            if (title != null) {
                titleValue = title.getValue();
            }
        }
        // The adapter depends only on the view model. A title-only change (0x1) gives 0x1 & 0x6 =
        // 0, so the adapter is left alone.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            adapter = viewModel.getAdapter();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The include gets the current ToolbarConfig, null while the LiveData holds no value.
            this.titleBinding.setViewModel(titleValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerViewBindingKt.bindAdapter(this.recyclerView, adapter,
                    (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
        }
        // Runs the include's pending bindings now, after its view model was set above.
        executeBindingsOn(titleBinding);
    }
}
