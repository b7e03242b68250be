/*
 * Binds the use feedback screen to a UseFeedbackVM, including the model's displayBtn
 * MediatorLiveData. That LiveData is observed through local field slot 0. executeBindings
 * registers it with updateLiveDataRegistration, and each emission reaches onLiveDataChanged, which
 * sets bit 0. The next pass then updates only the content layout's visibility. Setting vm sets bit
 * 1, which refreshes every target: the title include, the recycler adapter and the hint text's
 * click command. Observing the LiveData depends on the lifecycle owner given to setLifecycleOwner,
 * which is also forwarded to the title include.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.healthinfo.adapter.UseFeedbackAdapter;
import com.weltatra.www.app.healthinfo.viewmodel.UseFeedbackVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class UseFeedbackAtBindingImpl extends UseFeedbackAtBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root LinearLayout, 1 the recycler view, 2 the content layout, 3 the
    // hint text and 4 the title include inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"base_title_view"},
        new int[] {4},
        new int[] {R.layout.base_title_view});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final BaseTitleViewBinding baseTitleBinding;

  @NonNull
  private final RecyclerView recyclerView;

  @NonNull
  private final LinearLayout contentLayout;

  @NonNull
  private final TextView hintText;

  // bit 0: vm.displayBtn changed, bit 1: vm changed, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public UseFeedbackAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five entries in the slot order above, and the private constructor casts by
    // those indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UseFeedbackAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the displayBtn LiveData registration.
    super(bindingComponent, root, 1
        );
    this.baseTitleBinding = (BaseTitleViewBinding) bindings[4];
    setContainedBinding(this.baseTitleBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[2];
    this.contentLayout.setTag(null);
    // hintText receives the click command and contentLayout the displayBtn visibility during
    // executeBindings.
    this.hintText = (TextView) bindings[3];
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit and lies inside both the 0x6 and 0x7 masks, so it refreshes
        // the vm targets and the visibility together.
        mDirtyFlags = 0x4L;
    }
    // The title include has its own flags and must be invalidated too.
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
    // Dirty state in the title include also counts as pending.
    if (baseTitleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41 is the id that setVm passes to notifyPropertyChanged; other ids return false.
    if (41 == variableId) {
      setVm((UseFeedbackVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable UseFeedbackVM Vm) {
    this.vm = Vm;
    synchronized(this) {
      // Bit 1 marks a new model and is ORed so a pending full rebind is kept.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title include gets the same owner for its own observation.
    baseTitleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other id is ignored.
    switch (localFieldId) {
        case 0 :
            return onLiveDataChanged((MediatorLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the LiveData value changed. It sets bit 0 and returns true, which makes the
   * base class request a rebind.
   */
  private boolean onLiveDataChanged(MediatorLiveData<Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so an emission during the pass sets a new bit instead
      // of being lost.
      mDirtyFlags = 0;
    }
    MediatorLiveData<Boolean> vmDisplayBtn = null;
    UseFeedbackAdapter vmAdapter = null;
    BindingCommand<Unit> vmClickSubmission = null;
    boolean vmDisplayBtnGetValue = false;
    UseFeedbackVM vm = this.vm;
    ToolbarConfig vmTitle = null;

    // Example: a displayBtn emission leaves the flags at 0x1. That passes 0x7 but not 0x6, so only
    // displayBtn is re-read and only the visibility is applied.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {
        if (vm != null) {
          // read vm.adapter
          vmAdapter = vm.getAdapter();
          // read vm.clickSubmission
          vmClickSubmission = vm.getClickSubmission();
          // read vm.title
          vmTitle = vm.getTitle();
        }
      }
      // Read on every pass that gets here, including LiveData-only ones, because the registration
      // below needs the current instance.
      if (vm != null) {
        // read vm.displayBtn
        vmDisplayBtn = vm.getDisplayBtn();
      }
      // Moves the observer to the current LiveData; a new vm swaps it, and a null one drops the
      // old registration.
      updateLiveDataRegistration(0, vmDisplayBtn);


      if (vmDisplayBtn != null) {
        // read vm.displayBtn.getValue()
        vmDisplayBtnGetValue = ViewDataBinding.safeUnbox(vmDisplayBtn.getValue());
      }
    }
    // Bits 1 or 2 only: a LiveData emission alone does not touch the title, adapter or click
    // command.
    if ((dirtyFlags & 0x6L) != 0) {
      this.baseTitleBinding.setViewModel(vmTitle);
      RecyclerViewBindingKt.bindAdapter(this.recyclerView, vmAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
      ViewBindingAdapter.bindClickCommand(this.hintText, vmClickSubmission, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Applied for any of the three bits, so a new vm, a full rebind or an emission all refresh
      // the visibility.
      ViewBindingAdapter.bindVisible(this.contentLayout, vmDisplayBtnGetValue);
    }
    // Runs after setViewModel, so the include shows the new title in this pass.
    executeBindingsOn(baseTitleBinding);
  }
}
