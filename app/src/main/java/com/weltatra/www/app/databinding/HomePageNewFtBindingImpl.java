/*
 * Keeps the home page views in step with a HomePageNewVM, recording what changed as bits in
 * mDirtyFlags and applying only the updates those bits affect. setViewModel, invalidateAll and
 * changes to two observed LiveData values each set a bit and request a rebind. executeBindings
 * later takes and clears the mask under the object's lock. It then reads nickName, msgRemind, the
 * two adapters and the click command from the model and pushes them into the name text, the
 * reminder icon's visibility, two click targets and two lists. The LiveData fields sit in observer
 * slots 0 and 1 and are registered again on each pass that touches them.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class HomePageNewFtBindingImpl extends HomePageNewFtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    sViewsWithIds.put(R.id.lav_system, 8);
    sViewsWithIds.put(R.id.ivStatus, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
  }
  // views
  @NonNull
  private final LinearLayout remindLayout;
  @NonNull
  private final android.widget.TextView nickNameText;
  @NonNull
  private final android.widget.ImageView msgRemindImage;

  // enables to enumerate changed properties on duplicate calls
  private long mDirtyFlags = -1L;

  public HomePageNewFtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the size of the bindings array, covering view indexes 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private HomePageNewFtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves observer slots 0 and 1, the two cases handled in onFieldChange. container
    // comes from index 0, the layout's root view.
    super(bindingComponent, root, 2
      , (com.airbnb.lottie.LottieAnimationView) bindings[6]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.ImageView) bindings[9]
      , (com.airbnb.lottie.LottieAnimationView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
      );
    this.loadingView.setTag(null);
    this.container.setTag(null);
    this.remindLayout = (android.widget.LinearLayout) bindings[3];
    this.remindLayout.setTag(null);
    this.nickNameText = (android.widget.TextView) bindings[4];
    this.nickNameText.setTag(null);
    this.msgRemindImage = (android.widget.ImageView) bindings[5];
    this.msgRemindImage.setTag(null);
    this.topList.setTag(null);
    this.bottomList.setTag(null);
    setRootTag(root);
    // Schedules the first pass. Without it the views would show nothing from the model until a
    // later change arrived.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough to run every block, because each mask tested in executeBindings
        // (0xd, 0xc and 0xe) contains 0x8.
        mDirtyFlags = 0x8L;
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
    // Only variable id 19 is accepted. Any other id returns false without changing state, so the
    // caller learns the variable does not belong to this layout.
    if (19 == variableId) {
        setViewModel((com.weltatra.www.app.home.vm.HomePageNewVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.weltatra.www.app.home.vm.HomePageNewVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is part of all three masks in executeBindings, so a new model refreshes every
        // bound view.
        mDirtyFlags |= 0x4L;
    }
    // Uses the same id 19 that setVariable matches, so listeners on this binding's properties hear
    // that the model was replaced.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration. Returning true makes
    // the base class schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNickName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelMsgRemind((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNickName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelNickName, int fieldId) {
    // A LiveData change reaches here with fieldId 0. Any other fieldId is ignored and returns
    // false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMsgRemind(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelMsgRemind, int fieldId) {
    // Works like the nickName handler, but marks bit 0x2, which only the msgRemind read and the
    // icon visibility use.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the mask inside the lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass, so it is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelNickNameGetValue = null;
    com.weltatra.www.app.home.vm.HomePageNewVM viewModel = this.viewModel;
    boolean viewModelMsgRemindGetValueBoolean = false;
    MediatorLiveData<java.lang.Boolean> viewModelMsgRemind = null;
    BindingCommand<Unit> viewModelClickRemind = null;
    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelNickName = null;
    java.lang.Boolean viewModelMsgRemindGetValue = null;
    com.weltatra.www.app.home.adapter.HomeTestAdapter viewModelSubHealthAp = null;
    com.weltatra.www.app.home.adapter.HomeTestAdapter viewModelAdapter = null;

    // 0xf is the union of all four flags. With the mask at zero, no values are read and no view is
    // touched.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1, 0x4 and 0x8. A nickName change alone (mask 0x1) reaches here, but it skips
        // the 0xc block, so adapters are not read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                // Runs even when viewModelNickName is null. This drops any observer on a previous
                // LiveData instead of leaving a stale one attached.
                updateLiveDataRegistration(0, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.getValue()
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }
        }
        // 0xc is 0x4 and 0x8 only. The adapters and command are not observed, so they are read
        // again only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.clickRemind
                    viewModelClickRemind = viewModel.getClickRemind();
                    // read viewModel.subHealthAp
                    viewModelSubHealthAp = viewModel.getSubHealthAp();
                }
        }
        // 0xe is 0x2, 0x4 and 0x8. A msgRemind change alone (mask 0x2) refreshes just the reminder
        // icon.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.msgRemind
                    viewModelMsgRemind = viewModel.getMsgRemind();
                }
                updateLiveDataRegistration(1, viewModelMsgRemind);


                if (viewModelMsgRemind != null) {
                    // read viewModel.msgRemind.getValue()
                    viewModelMsgRemindGetValue = viewModelMsgRemind.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.msgRemind.getValue())
                viewModelMsgRemindGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMsgRemindGetValue);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The same command goes to both loadingView and remindLayout, so either view triggers the
        // model's clickRemind.
        ViewBindingAdapter.bindCommand(this.loadingView, viewModelClickRemind, false);
        ViewBindingAdapter.bindCommand(this.remindLayout, viewModelClickRemind, false);
        // Each list gets its adapter with null item and child-click listeners. With a null model,
        // both lists are handed a null adapter.
        RecyclerViewBindingKt.bindAdapter(this.topList, viewModelAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
        RecyclerViewBindingKt.bindAdapter(this.bottomList, viewModelSubHealthAp, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null model or an unset nickName value passes null text to the TextView.
        TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ViewBindingAdapter.bindVisibility(this.msgRemindImage, viewModelMsgRemindGetValueBoolean);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.nickName
      flag 1 (0x2L): viewModel.msgRemind
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
