/*
 * Connects the my_order_at view tree to a MyOrderVM. The title config goes to an included
 * base_title_view binding and the pager adapter goes to the ViewPager. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then clears those bits, reads the view model, pushes the values out and runs the
 * included title binding.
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
import androidx.viewpager.widget.ViewPager;

import com.weltatra.www.app.R;
import com.weltatra.www.app.order.adapter.TabPagerAdapter;
import com.weltatra.www.app.order.vm.MyOrderVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout;

public class MyOrderAtBindingImpl extends MyOrderAtBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Root slot 0 holds one base_title_view include stored at slot 2. The tab layout has no bound
    // expression and is found by its id into slot 3.
    sIncludes.setIncludes(0,
        new String[] {"base_title_view"},
        new int[] {2},
        new int[] {R.layout.base_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final BaseTitleViewBinding mboundView2;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
  */

  public MyOrderAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // After mapBindings the slots are: 0 the root LinearLayout, 1 the pager, 2 the title binding
    // and 3 the tab layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyOrderAtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommonTabLayout) bindings[3]
        , (ViewPager) bindings[1]
        );

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView2 = (BaseTitleViewBinding) bindings[2];
    setContainedBinding(this.mboundView2);

    // Tags are cleared on the views that carry bound expressions; the tab layout, located by id,
    // is left as it is.
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; assigning it drops the all-ones starting value.
        mDirtyFlags = 0x2L;
    }

    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 44 is the only one handled here; anything else returns false.
      if (44 == variableId) {
        setViewModel((MyOrderVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyOrderVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing in 0x1 keeps any pending invalidate-all bit alongside the view-model bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is never a field change
    // to record.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarConfig viewModelTitle = null;
    MyOrderVM viewModel = mViewModel;
    TabPagerAdapter viewModelAdapter = null;

    // Mask 0x3 is nonzero when the view model was replaced (0x1) or everything was invalidated
    // (0x2). With no view model, the title and adapter both stay null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.getTitle()
          viewModelTitle = viewModel.getTitle();
          // read viewModel.getAdapter()
          viewModelAdapter = viewModel.getAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView2.setViewModel(viewModelTitle);
      // The pager receives the adapter, with a null page-change listener and a null Integer for
      // the last argument.
      com.weltatra.www.app.binding.ViewPagerBindingAdapter.bindViewPagerAdapter(this.viewPager, viewModelAdapter, (ViewPager.OnPageChangeListener) null, (Integer) null);
    }
    // Runs the included title binding after its view model was set above, so both update in the
    // same pass.
    executeBindingsOn(mboundView2);
  }
}
