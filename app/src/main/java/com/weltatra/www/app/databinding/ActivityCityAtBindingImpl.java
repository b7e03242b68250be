/*
 * Drives the city-picker screen from a CityVM: a loading flag shown on rootLayout, a search
 * command on the search field, and a title config handed to an included title bar. mDirtyFlags
 * uses 0x1 for the loading LiveData, 0x2 for a replaced cityVM and 0x4 for a full refresh.
 * executeBindings snapshots and clears these bits, re-reads the search command and title only when
 * the view model changes, and re-observes loading whenever any bit is set. The include is
 * invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.www.app.BR;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.shop.vm.CityVM;
import com.weltatra.www.app.weight.ClearEditText;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;
import com.weltatra.www.baselibrary.weight.citypicker.view.SideIndexBar;

public class ActivityCityAtBindingImpl extends ActivityCityAtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: root 0, cpSearch 1, rootLayout 2, the included title bar 3, and slots 4–8 for
    // views located by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"base_title_view"},
        new int[] {3},
        new int[] {R.layout.base_title_view});
    sViewsWithIds = new SparseIntArray();
    // Views that carry no expressions are located by id into slots 4–8, feeding the base fields
    // dataList, currentLetterView, cpSideIndexBar, cpNoResultIcon and cpNoResultText.
    sViewsWithIds.put(2131296859, 4);
    sViewsWithIds.put(2131296858, 5);
    sViewsWithIds.put(2131296857, 6);
    sViewsWithIds.put(R.id.cp_no_result_icon, 7);
    sViewsWithIds.put(R.id.cp_no_result_text, 8);
  }

  @Nullable
  private final BaseTitleViewBinding mboundView3;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The initial value is replaced by invalidateAll in the constructor, which leaves only 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityCityAtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCityAtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One LiveData observer slot is used, for loading. The array maps rootLayout 2, icon 7, text
    // 8, cpSearch 1, side index bar 6, current letter 5 and list 4.
    super(bindingComponent, root, 1, (LinearLayout) bindings[2], (ImageView) bindings[7], (TextView) bindings[8], (ClearEditText) bindings[1], (SideIndexBar) bindings[6], (TextView) bindings[5], (RecyclerView) bindings[4]);
    this.rootLayout.setTag(null);
    this.cpSearch.setTag(null);
    this.mboundView3 = (BaseTitleViewBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x4 alone satisfies both masks 0x6 and 0x7, so a full pass re-reads everything and then runs
   * the include.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 19, which setCityVM also reports, is accepted; other ids return false.
    if (19 == variableId) {
      setCityVM((CityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCityVM(@Nullable CityVM CityVM) {
    this.cityVM = CityVM;
    synchronized(this) {
      // Bit 0x2 is in both masks, so replacing the view model rebinds the search command, the
      // title and the loading observer.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCityVMLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * The loading LiveData reports with BR._all; that sets bit 0x1 and returns true to schedule a
   * rebind.
   */
  private boolean onChangeCityVMLoading(MutableLiveData<Boolean> CityVMLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand<String> cityVMSearchCity = null;
    MutableLiveData<Boolean> cityVMLoading = null;
    boolean cityVMLoadingGetValue = false;
    ToolbarConfig cityVMTitle = null;
    CityVM cityVM = this.cityVM;

    // 0x6 means cityVM changed or a full refresh; the search command and the title are plain
    // properties, so a loading change alone skips them.
    if ((dirtyFlags & 0x6L) != 0) {



        if (cityVM != null) {
          cityVMSearchCity = cityVM.getSearchCity();
          cityVMTitle = cityVM.getTitle();
        }
    }
    // 0x7 adds the loading bit. Registering null when cityVM is null drops the old observer, and a
    // missing value unboxes to false.
    if ((dirtyFlags & 0x7L) != 0) {



        if (cityVM != null) {
          cityVMLoading = cityVM.getLoading();
        }
        updateLiveDataRegistration(0, cityVMLoading);



        cityVMLoadingGetValue = ViewDataBinding.safeUnbox(cityVMLoading != null ? cityVMLoading.getValue() : null);
      }
    if ((dirtyFlags & 0x7L) != 0) {

        ViewBindingAdapter.setLoading(this.rootLayout, cityVMLoadingGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The search field gets the text command and the include gets the title config before it is
      // executed below.
      ViewBindingAdapter.bindTextCommand(this.cpSearch, cityVMSearchCity);
      this.mboundView3.setViewModel(cityVMTitle);
    }
    // Runs the include's pending bindings after it received the title config in this pass.
    executeBindingsOn(mboundView3);
  }
}
