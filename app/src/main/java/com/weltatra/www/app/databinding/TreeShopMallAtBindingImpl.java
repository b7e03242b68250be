/*
 * Binds the tree shop mall screen to a TreeShopMallVM. It keeps the title include, the recycler
 * view and the refresh layout in step with the model's title, adapter and refresh command. Setting
 * vm or invalidating marks mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * the flags, reads the three values, and hands them to the title binding and to the recycler and
 * refresh helpers. Only a refresh command is bound; the load-more slot is passed null.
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
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.RefreshBindingKt;
import com.weltatra.www.app.home.adapter.TreeShopMallAp;
import com.weltatra.www.app.home.vm.TreeShopMallVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreeShopMallAtBindingImpl extends TreeShopMallAtBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the recycler view and 3 the
    // base_title_view include placed inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"base_title_view"},
        new int[] {3},
        new int[] {R.layout.base_title_view});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final BaseTitleViewBinding baseTitleBinding;

  // bit 0: vm changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public TreeShopMallAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four-element array from mapBindings follows the slot order above, which the private
    // constructor relies on when casting.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TreeShopMallAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, so changes inside the model only show after setVm or
    // invalidateAll.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.baseTitleBinding = (BaseTitleViewBinding) bindings[3];
    setContainedBinding(this.baseTitleBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Forces a full first pass, so the title, adapter and refresh command are applied right after
    // inflation, as nulls if no model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; assigning it is enough, since the 0x3 mask treats it like a
        // vm change.
        mDirtyFlags = 0x2L;
    }
    // Without this the include's own flags would stay clear and its views would not refresh.
    baseTitleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work when only the title include is dirty.
    if (baseTitleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 19, the one setVm notifies with, is accepted; any other id yields false.
    if (19 == variableId) {
      setVm((TreeShopMallVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TreeShopMallVM Vm) {
    this.vm = Vm;
    synchronized(this) {
      // ORed so an earlier full-rebind request is not cleared.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included title binding shares this owner.
    baseTitleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand<Unit> vmOnRefresh = null;
    TreeShopMallVM vm = this.vm;
    TreeShopMallAp vmAdapter = null;
    ToolbarConfig vmTitle = null;

    // Bit 0 (vm set) or bit 1 (full rebind) makes this pass re-read the model, e.g. flags 0x1 &
    // 0x3 is 1, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        // read vm.onRefresh
        vmOnRefresh = vm.getOnRefresh();
        // read vm.adapter
        vmAdapter = vm.getAdapter();
        // read vm.title
        vmTitle = vm.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.baseTitleBinding.setViewModel(vmTitle);
      RecyclerViewBindingKt.bindAdapter(this.recyclerView, vmAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
      // Only the refresh command is bound; the load-more argument is always null here.
      RefreshBindingKt.bindRefreshCommand(this.refreshLayout, vmOnRefresh, (BindingCommand<Unit>) null);
    }
    // The title include executes after receiving the new config, so both update in one pass.
    executeBindingsOn(baseTitleBinding);
  }
}
