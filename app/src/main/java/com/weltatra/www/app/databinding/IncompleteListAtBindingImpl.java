/*
 * Connects an IncompleteListVM to a RecyclerView and to an included title view whose binding is
 * nested inside this one. Setting the model or invalidating sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads the model's adapter and title config, hands the config to
 * the title binding and the adapter to the list, and runs the title binding's pending work in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to the
 * nested title binding so both move together.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.weight.ToolbarConfig;

public class IncompleteListAtBindingImpl extends IncompleteListAtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized for the layout's three bound views. It records that base_title_view is
    // included inside view 0 and that its binding lands at index 2 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {2},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
    // No id map is needed, since each bound view is found through its layout tag or through the
    // include table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final com.weltatra.www.app.databinding.BaseTitleViewBinding titleBinding;

  // enables to enumerate changed properties on duplicate calls
  private long mDirtyFlags = -1L;

  public IncompleteListAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncompleteListAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observer slots are reserved, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      );
    this.titleBinding = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[2];
    // Registering the nested binding ties it to this one's rebinding and lifecycle handling.
    setContainedBinding(this.titleBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The title binding is invalidated too, otherwise its own views could keep stale values after
    // a full refresh.
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested title binding counts as pending here, even when this binding's
    // own mask is zero.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 19 is accepted. Other ids return false and change nothing.
    if (19 == variableId) {
        setViewModel((com.weltatra.www.app.bindnumber.vm.IncompleteListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.weltatra.www.app.bindnumber.vm.IncompleteListVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so that LiveData used by the title binding is observed under the same
    // lifecycle.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.weltatra.www.app.bindnumber.vm.IncompleteListVM viewModel = this.viewModel;
    com.weltatra.www.app.bindnumber.adapter.IncompleteListAdapter viewModelAdapter = null;
    ToolbarConfig viewModelTitleConfig = null;

    // 0x3 covers a new model (0x1) or invalidateAll (0x2). adapter and titleConfig are read only
    // then, so replacing them inside the same model is not picked up until one of those happens.
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
                // read viewModel.titleConfig
                viewModelTitleConfig = viewModel.getTitleConfig();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null model hands null to both the title binding and the list.
        this.titleBinding.setViewModel(viewModelTitleConfig);
        RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
    }
    // Executing the title binding here, after its model was set, applies the new config in this
    // same pass instead of waiting for a separate one.
    executeBindingsOn(titleBinding);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
