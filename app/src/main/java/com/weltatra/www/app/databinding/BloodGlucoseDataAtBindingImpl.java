/*
 * Binds the blood glucose data screen, where one view model variable drives both the included
 * title bar and the pager adapter. setViewModel sets a dirty bit and requests a rebind.
 * executeBindings then reads the toolbar config and adapter from the view model, passes them to
 * the title binding and the pager, and runs the title binding's own work. No LiveData is observed,
 * so views update only through setViewModel or invalidateAll.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;

public class BloodGlucoseDataAtBindingImpl extends BloodGlucoseDataAtBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which includes base_title_view into slot 2. The tab bar has no
    // expression and is found by id into slot 3, which leaves slot 1 for the pager.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"base_title_view"},
        new int[] {2},
        new int[] {R.layout.base_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 3);
  }

  @Nullable
  private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Bit 0 marks a new view model and bit 1 a full invalidation. The all-ones starting value is
   * replaced by invalidateAll at the end of the constructor.
   */
  private long mDirtyFlags = -1L;

  public BloodGlucoseDataAtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BloodGlucoseDataAtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.mboundView0 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    this.mboundView1 = (android.widget.LinearLayout) bindings[0];
    // The tag was only a marker for mapping and is cleared once the view is held in a field.
    this.mboundView1.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone forces a full refresh, because executeBindings tests both bits together with
      // mask 0x3.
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
    // A pending change in the included title bar counts too, since executeBindings runs that
    // binding's work.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 19 is the viewModel variable, the same id setViewModel reports. Any other id returns
    // false and changes nothing.
    if (19 == variableId) {
      setViewModel((com.weltatra.www.app.blood.vm.BloodGlucoseDataVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.weltatra.www.app.blood.vm.BloodGlucoseDataVM ViewModel) {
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
    // Forwarded so the included title bar uses the same lifecycle owner as this binding.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change made during the pass sets bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weltatra.www.app.weight.ToolbarConfig viewModelBean = null;
    com.weltatra.www.app.blood.ap.BloodGlucoseDataAp viewModelAdapter = null;
    com.weltatra.www.app.blood.vm.BloodGlucoseDataVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model both values stay null and are still passed on below.
        if (viewModel != null) {
          // read viewModel.bean
          viewModelBean = viewModel.getBean();
          // read viewModel.adapter
          viewModelAdapter = viewModel.getAdapter();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setViewModel(viewModelBean);
      // The pager adapter is bound with no page change listener and a null Integer argument.
      com.weltatra.www.app.binding.ViewPagerBindingAdapter.bindAdapter(this.viewPager, viewModelAdapter, (androidx.viewpager.widget.ViewPager.OnPageChangeListener) null, (java.lang.Integer) null);
    }
    // Runs the title bar's pending bindings after it has received the toolbar config.
    executeBindingsOn(mboundView0);
  }
}
