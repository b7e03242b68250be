/*
 * Binds the system message screen to a SystemMessageVM. It maps the inflated views, nests the
 * base_title_view include, and copies the model's adapter, title and refresh commands into them.
 * setVm and invalidateAll set bits in mDirtyFlags and call requestRebind. executeBindings later
 * takes and clears those bits under the lock and reads the four values from the model. It then
 * passes them to the title binding and to the RecyclerView and refresh binding helpers. The nested
 * title binding's dirty state, lifecycle owner and execution are all driven from this class.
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
import com.weltatra.www.app.home.adapter.SystemMessageAdapter;
import com.weltatra.www.app.home.vm.SystemMessageVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageAtBindingImpl extends SystemMessageAtBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the recycler view
    // and 3 the title include that sits inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"base_title_view"},
        new int[] {3},
        new int[] {R.layout.base_title_view});
    // No view is found by id alone, so mapBindings gets no id table.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final BaseTitleViewBinding baseTitleBinding;

  // bit 0: vm changed, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public SystemMessageAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a four-element array indexed as in sIncludes;
    // the private constructor unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SystemMessageAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are tracked, so nothing inside the model is observed, and only setVm or
    // invalidateAll cause a refresh.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.baseTitleBinding = (BaseTitleViewBinding) bindings[3];
    setContainedBinding(this.baseTitleBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tags drops the binding markers mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Everything is marked dirty, so the first pass applies the model even if setVm was never
    // called; in that case every target receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone is enough, because the 0x3 mask in executeBindings
        // treats it the same as a vm change.
        mDirtyFlags = 0x2L;
    }
    // The title include keeps its own flags, so it must be invalidated separately or it would keep
    // stale values.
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
    // Pending work in the title include also counts, so a pending pass is not skipped while only
    // the title is dirty.
    if (baseTitleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the id that setVm reports. Any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (19 == variableId) {
      setVm((SystemMessageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SystemMessageVM Vm) {
    this.vm = Vm;
    synchronized(this) {
      // ORed in, so a pending full-rebind bit from invalidateAll survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title binding needs the same owner for any LiveData it observes.
    baseTitleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observables are registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setVm arriving during this pass sets a
      // fresh bit and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SystemMessageAdapter vmSystemMessageAdapter = null;
    SystemMessageVM vm = this.vm;
    BindingCommand<Unit> vmOnLoadMore = null;
    ToolbarConfig vmTitle = null;
    BindingCommand<Unit> vmOnRefresh = null;

    // After setVm the flags are 0x1, and after construction they are 0x2. Either passes the 0x3
    // mask; with a null vm all four locals stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vm != null) {
        // read vm.systemMessageAdapter
        vmSystemMessageAdapter = vm.getSystemMessageAdapter();
        // read vm.onLoadMore
        vmOnLoadMore = vm.getOnLoadMore();
        // read vm.title
        vmTitle = vm.getTitle();
        // read vm.onRefresh
        vmOnRefresh = vm.getOnRefresh();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.baseTitleBinding.setViewModel(vmTitle);
      RecyclerViewBindingKt.bindAdapter(this.recyclerView, vmSystemMessageAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
      // Both the refresh and load-more commands go to the refresh helper together.
      RefreshBindingKt.bindRefreshCommand(this.refreshLayout, vmOnRefresh, vmOnLoadMore);
    }
    // Runs after setViewModel, so the title include applies the new toolbar config in this same
    // pass.
    executeBindingsOn(baseTitleBinding);
  }
}
