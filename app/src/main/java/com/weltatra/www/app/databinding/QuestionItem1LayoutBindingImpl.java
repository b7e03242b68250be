/*
 * Concrete binding that finds the root LinearLayout and the RecyclerView by their binding tags and
 * tracks two dirty bits: 0x1 for a new view model and 0x2 for full invalidation. setViewModel sets
 * its bit and requests a rebind. executeBindings then reads the view model's adapter and hands it
 * to bindAdapterDirect with both click listeners null.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuestionItem1LayoutBindingImpl extends QuestionItem1LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No id map is needed: mapBindings finds both views through the tags that layout processing
    // put on them.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  public QuestionItem1LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root LinearLayout, 1 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private QuestionItem1LayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Drops the lookup tags now that the views are captured; setRootTag then stores this binding
    // on the root.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces the all-ones start value with 0x2, which still falls inside the 0x3
        // mask that executeBindings checks.
        mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the generated id of the viewModel variable
    if (19 == variableId) {
      setViewModel((com.weltatra.www.app.bindnumber.vm.QuestionnaireItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.weltatra.www.app.bindnumber.vm.QuestionnaireItemVM ViewModel) {
    // The field is set before the bit and the rebind request because executeBindings reads
    // mViewModel. Example: if this is called right after construction, the flags go from 0x2 to
    // 0x3 and one pending rebind handles both.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weltatra.www.app.bindnumber.vm.QuestionnaireItemVM viewModel = mViewModel;
    com.weltatra.www.app.bindnumber.adapter.QuestionnaireItem1Ap viewModelAdapter = null;

    // Runs for a new view model or a full invalidation; with a null view model, viewModelAdapter
    // stays null and the list is given a null adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel.getAdapter()
      if (viewModel != null) {
        viewModelAdapter = viewModel.getAdapter();
      }

      if ((dirtyFlags & 0x3L) != 0) {
        com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapterDirect(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null);
      }
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
