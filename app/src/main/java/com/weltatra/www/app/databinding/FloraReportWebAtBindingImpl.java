/*
 * Keeps the flora report web screen's visibility state in step with a FloraReportWebVM through
 * three Boolean LiveData values. New view models and LiveData changes OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then takes a snapshot of the flags
 * and toggles only the views whose bits are set. No text or click bindings exist here; every
 * binding is a visibility flag.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.home.vm.FloraReportWebVM;

public class FloraReportWebAtBindingImpl extends FloraReportWebAtBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Entry 5 of the mapped array is filled from the view with id R.id.status_text rather than
    // from a binding tag; that view becomes the base class's titleText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_text, 5);
  }
  // views
  @NonNull
  private final LinearLayout contentLayout;
  @NonNull
  private final TextView statusText;
  @NonNull
  private final LinearLayout footerLayout;
  // Dirty bits: 0x1 isDetection, 0x2 isWeb, 0x4 isBottom, 0x8 viewModel, 0x10 full rebind
  private long mDirtyFlags = -1L;

  public FloraReportWebAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are mapped, indexed 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FloraReportWebAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots match the three LiveData registrations; entries 3, 2 and 5 become
    // webContainer, progressBar and titleText.
    super(bindingComponent, root, 3
      , (FrameLayout) bindings[3]
      , (ProgressBar) bindings[2]
      , (TextView) bindings[5]
      );
    // Only the views found by tag have their tags cleared; titleText, found by id, is left
    // untouched.
    this.webContainer.setTag(null);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.statusText = (TextView) bindings[1];
    this.statusText.setTag(null);
    this.footerLayout = (LinearLayout) bindings[4];
    this.footerLayout.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every group mask in executeBindings includes 0x10, so this single bit forces the whole
        // first pass.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 51 is the binding variable id of the view model
      if (51 == variableId) {
        setViewModel((FloraReportWebVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FloraReportWebVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 is part of every group mask, so a new view model refreshes all three visibilities.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateLiveDataRegistration calls: 0 isDetection, 1 isWeb, 2 isBottom; true
    // asks the base class for a rebind.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((MediatorLiveData<Boolean>) object, fieldId);
      case 1 :
        return onVisibleChanged((MediatorLiveData<Boolean>) object, fieldId);
      case 2 :
        return onEmptyChanged((MediatorLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(MediatorLiveData<Boolean> viewModelLoading, int fieldId) {
    // Only field id 0, the id a LiveData registration reports its changes with, sets the bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onVisibleChanged(MediatorLiveData<Boolean> viewModelWebDetectionVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmptyChanged(MediatorLiveData<Boolean> viewModelWebEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step keeps bits set during the pass for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FloraReportWebVM viewModel = this.viewModel;
    boolean viewModelIsWebGetValueJavaLangObjectNullViewModelIsWebGetValueBoolean = false;
    MediatorLiveData<Boolean> viewModelIsWeb = null;
    boolean viewModelIsBottomGetValueJavaLangObjectNullViewModelIsBottomGetValueBoolean = false;
    MediatorLiveData<Boolean> viewModelIsBottom = null;
    boolean viewModelIsDetectionGetValueJavaLangObjectNullViewModelIsDetectionGetValueBoolean = false;
    MediatorLiveData<Boolean> viewModelIsDetection = null;

    // 0x1f covers all five bits; with none set the read phase is skipped.
    if ((dirtyFlags & 0x1fL) != 0) {
        // Runs for isDetection's own bit or for a view-model or full-rebind bit, since 0x19 = 0x10
        // | 0x8 | 0x1.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.isDetection
            if (viewModel != null) {
                viewModelIsDetection = viewModel.isDetection();
            }
            updateLiveDataRegistration(0, viewModelIsDetection);
            // read viewModel.isDetection.getValue(), false when missing
            viewModelIsDetectionGetValueJavaLangObjectNullViewModelIsDetectionGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsDetection != null ? viewModelIsDetection.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.isWeb
            if (viewModel != null) {
                viewModelIsWeb = viewModel.isWeb();
            }
            updateLiveDataRegistration(1, viewModelIsWeb);
            // read viewModel.isWeb.getValue(), false when missing
            viewModelIsWebGetValueJavaLangObjectNullViewModelIsWebGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsWeb != null ? viewModelIsWeb.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.isBottom
            if (viewModel != null) {
                viewModelIsBottom = viewModel.isBottom();
            }
            updateLiveDataRegistration(2, viewModelIsBottom);
            // read viewModel.isBottom.getValue(), false when missing
            viewModelIsBottomGetValueJavaLangObjectNullViewModelIsBottomGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsBottom != null ? viewModelIsBottom.getValue() : null);
        }
    }
    // webContainer and progressBar share the isDetection value, so both are shown or hidden
    // together; a missing value counts as false.
    if ((dirtyFlags & 0x19L) != 0) {
        ViewBindingAdapter.setVisible(this.webContainer, viewModelIsDetectionGetValueJavaLangObjectNullViewModelIsDetectionGetValueBoolean);
        ViewBindingAdapter.setVisible(this.progressBar, viewModelIsDetectionGetValueJavaLangObjectNullViewModelIsDetectionGetValueBoolean);
    }
    // The view at entry 1 follows isBottom.
    if ((dirtyFlags & 0x1cL) != 0) {
        ViewBindingAdapter.setVisible(this.statusText, viewModelIsBottomGetValueJavaLangObjectNullViewModelIsBottomGetValueBoolean);
    }
    // footerLayout follows isWeb, for example hidden when the view model is null, because
    // safeUnbox(null) gives false.
    if ((dirtyFlags & 0x1aL) != 0) {
        ViewBindingAdapter.setVisible(this.footerLayout, viewModelIsWebGetValueJavaLangObjectNullViewModelIsWebGetValueBoolean);
    }
  }
}
