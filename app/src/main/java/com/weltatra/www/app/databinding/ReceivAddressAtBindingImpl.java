/*
 * Concrete ReceiveAddressVM binding for receiv_address_at: the constructor captures the layout's
 * tagged views and the included base_title_view binding, then marks everything dirty. Setting the
 * view model, or a change in its isLoading or addressNull LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits once, re-reads only the affected
 * values and pushes them into the adapter, refresh commands, click command, empty-state visibility
 * and refreshing state, then runs the title binding.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.address.adapter.AddressListAdapter;
import com.weltatra.www.app.address.vm.ReceiveAddressVM;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.RefreshBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class ReceivAddressAtBindingImpl extends ReceivAddressAtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the root in slot 0 includes base_title_view, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {5},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        sViewsWithIds = null;
    }
    // pending-rebind bit flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title layout; this class forwards invalidation, lifecycle owner,
     * pending checks and execution to it.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView5;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ReceivAddressAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReceivAddressAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for viewModel.isLoading and slot 1 for
        // viewModel.addressNull, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView5 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate-all and is part of every mask tested in executeBindings
                // (0xf, 0xd, 0xc, 0xe), so the next pass rebinds every view. The other bits are
                // 0x1 isLoading, 0x2 addressNull and 0x4 view model.
                mDirtyFlags = 0x8L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell it was not applied.
        if (29 == variableId) {
            setViewModel((com.weltatra.www.app.address.vm.ReceiveAddressVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.address.vm.ReceiveAddressVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new view model re-reads both LiveData
            // fields and every plain getter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressNull((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 dirties the binding; a change report with any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressNull(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddressNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiveAddressVM viewModel = mViewModel;
        BindingCommand<Unit> viewModelOnRefresh = null;
        boolean viewModelAddressNullValue = false;
        boolean viewModelIsLoadingValue = false;
        BindingCommand<Unit> viewModelAddAddress = null;
        AddressListAdapter viewModelAddressListAdapter = null;
        ToolbarConfig viewModelTitle = null;
        BindingCommand<Unit> viewModelOnLoadMore = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd = 0x1 | 0x4 | 0x8: isLoading is re-read when its LiveData fired, the view
            // model changed or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-points observer slot 0 at the current LiveData and drops the old one; with a
                // null view model nothing stays observed.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox turns a missing value into false, so a null view model or an unset
                // LiveData turns the refreshing state off.
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            // Mask 0xc covers only the view-model and invalidate-all bits, since these getters are
            // plain properties with no change notification.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnRefresh = viewModel.getOnRefresh();
                viewModelAddAddress = viewModel.getAddAddress();
                viewModelAddressListAdapter = viewModel.getAddressListAdapter();
                viewModelTitle = viewModel.getTitle();
                viewModelOnLoadMore = viewModel.getOnLoadMore();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<Boolean> viewModelAddressNull = null;
                if (viewModel != null) {
                    // read viewModel.addressNull
                    viewModelAddressNull = viewModel.getAddressNull();
                }
                updateLiveDataRegistration(1, viewModelAddressNull);
                viewModelAddressNullValue = ViewDataBinding.safeUnbox(viewModelAddressNull != null ? viewModelAddressNull.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView5.setViewModel(viewModelTitle);
            // Item click and child click listeners are passed as null, so only the adapter itself
            // is bound here.
            RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAddressListAdapter,
                    (BaseQuickAdapter.OnItemClickListener) null,
                    (BaseQuickAdapter.OnItemChildClickListener) null);
            RefreshBindingKt.bindRefreshCommand(this.refreshLayout, viewModelOnRefresh, viewModelOnLoadMore);
            // titleView is wired to the add-address command, not to any title text.
            ViewBindingAdapter.setClickCommand(this.titleView, viewModelAddAddress, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: if only addressNull fires, flags are 0x2; 0x2 & 0xe is nonzero so
            // mboundView3's visibility updates, while 0x2 & 0xc and 0x2 & 0xd are zero so the
            // adapter, commands and refreshing state are left alone.
            ViewBindingAdapter.setVisible(this.mboundView3, viewModelAddressNullValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setRefreshing(this.refreshLayout, viewModelIsLoadingValue);
        }
        executeBindingsOn(mboundView5);
    }
}
