/*
 * Passes a ToolbarConfig straight through to an included title view. The other four views are only
 * looked up by id and stored, and no expressions update them. A model change or invalidateAll sets
 * a bit in mDirtyFlags. executeBindings then gives the config to the nested title binding and runs
 * that binding's pending work in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to the nested binding.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.weight.ToolbarConfig;

public class InspectionServicesAtBindingImpl extends InspectionServicesAtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized for six bound views. base_title_view is included under view 0 and its
    // binding is placed at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {1},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
    // Views 2 to 5 carry no expressions, so mapBindings finds them through these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.weltatra.www.app.R.id.progressBar, 2);
    sViewsWithIds.put(com.weltatra.www.app.R.id.fl_webView, 3);
    sViewsWithIds.put(com.weltatra.www.app.R.id.ll_bottom, 4);
    sViewsWithIds.put(com.weltatra.www.app.R.id.titleText, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final com.weltatra.www.app.databinding.BaseTitleViewBinding titleBinding;

  // enables to enumerate changed properties on duplicate calls
  private long mDirtyFlags = -1L;

  public InspectionServicesAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private InspectionServicesAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observer slots are reserved, which is why onFieldChange only returns false.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.titleBinding = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[1];
    // Links the nested title binding so it rebinds together with this one.
    setContainedBinding(this.titleBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidating the nested binding keeps its views from holding stale values after a full
    // refresh.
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
    // Unfinished work in the title binding keeps this binding reported as pending.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 32 is accepted, the same id setViewModel passes to notifyPropertyChanged.
    // Other ids return false.
    if (32 == variableId) {
        setViewModel((ToolbarConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ToolbarConfig ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the nested title binding the same lifecycle owner for its LiveData observation.
    titleBinding.setLifecycleOwner(lifecycleOwner);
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
    ToolbarConfig viewModel = this.viewModel;
    // On a new config (0x1) or invalidateAll (0x2), the config, null included, is handed on to the
    // title binding unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

        this.titleBinding.setViewModel(viewModel);
    }
    // Runs the title binding right away so the config set above is applied in this pass.
    executeBindingsOn(titleBinding);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
