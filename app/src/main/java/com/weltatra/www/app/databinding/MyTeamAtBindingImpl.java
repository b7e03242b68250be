/*
 * Binds the my_team_at screen, made of a header text, a refreshable list and an included title
 * bar, to a MyTeamVM. Two LiveData values, loading and titleText, are observed through observer
 * slots 0 and 1. Their changes arrive in onFieldChange and set their own dirty bits. setViewModel
 * and invalidateAll set wider bits. executeBindings uses bit masks so that each group of views is
 * refreshed only when something it depends on changed, then runs the included title binding.
 */
package com.weltatra.www.app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.home.adapter.MyTeamAdapter;
import com.weltatra.www.app.home.vm.MyTeamVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTeamAtBindingImpl extends MyTeamAtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots: the root at 0 includes base_title_view, whose binding is stored at slot
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"base_title_view"},
        new int[] {4},
        new int[] {R.layout.base_title_view});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final BaseTitleViewBinding mboundView4;

  @NonNull
  private final TextView mboundView1;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): title text
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
  */

  public MyTeamAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MyTeamAtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1, which executeBindings registers
    // for the loading and titleText LiveData.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView4 = (BaseTitleViewBinding) bindings[4];
    setContainedBinding(this.mboundView4);

    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit; it is included in every mask below, so it forces every
        // group to refresh.
        mDirtyFlags = 0x8L;
    }

    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (19 == variableId) {
        setViewModel((MyTeamVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyTeamVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the view model as replaced; it also sits in every mask, because a new view model
      // can change every value.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number matches the one passed to updateLiveDataRegistration; any other slot returns
    // false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTitleText((MediatorLiveData<SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(MediatorLiveData<SpannableString> ViewModelTitleText, int fieldId) {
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
    // The bits are taken and cleared together, so changes that arrive during this pass land in
    // mDirtyFlags for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> viewModelLoading = null;
    Boolean viewModelBoxEmptyLoading = null;
    ToolbarConfig viewModelTitle = null;
    BindingCommand<Unit> viewModelOnLoadMore = null;
    SpannableString viewModelTitleTextGetValue = null;
    MyTeamVM viewModel = mViewModel;
    boolean viewModelBoxEmptyLoadingViewVisibilityViewVisible = false;
    MyTeamAdapter viewModelAdapter = null;
    MediatorLiveData<SpannableString> viewModelTitleText = null;
    BindingCommand<Unit> viewModelOnRefresh = null;

    // 0xf is the union of all four bits; with none set, only the included title is executed.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is loading 0x1, view model 0x4 and invalidate all 0x8. For example, a loading change
        // alone gives flags 0x1, and 0x1 & 0xd is nonzero, so this branch runs while 0xc is
        // skipped and the adapter and commands are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Points observer slot 0 at the current loading LiveData, which may be null, so
                // later loading changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);


                // If the LiveData or its value is null, safeUnbox below yields false.
                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelBoxEmptyLoading = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.getLoading().getValue())
                viewModelBoxEmptyLoadingViewVisibilityViewVisible = ViewDataBinding.safeUnbox(viewModelBoxEmptyLoading);
        }
        // 0xe is titleText 0x2 plus the view-model and invalidate-all bits, so a title text change
        // alone rereads only the text.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(1, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.getTitleText().getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
        }
        // 0xc is the view-model and invalidate-all bits only. The adapter, title and commands are
        // read just when the view model is replaced or everything is invalidated, not on LiveData
        // changes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getOnLoadMore()
                    viewModelOnLoadMore = viewModel.getOnLoadMore();
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getOnRefresh()
                    viewModelOnRefresh = viewModel.getOnRefresh();
                }
        }
    }
    // The same 0xc mask as above, so the list, refresh layout and title are pushed only after
    // their values were read in that branch.
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView4.setViewModel(viewModelTitle);
      com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
      // Unlike the other screens, both refresh and load-more commands are passed to the refresh
      // layout.
      com.weltatra.www.app.binding.RefreshBindingKt.bindRefreshCommand(this.refreshLayout, viewModelOnRefresh, viewModelOnLoadMore);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The header text follows the current titleText value, and a null value is passed through as
      // is.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The same header TextView also has its visibility driven by the loading value, through the
      // app helper, with false when loading is missing.
      com.weltatra.www.app.binding.ViewBindingAdapter.xml_textView_visiableOrGone(this.mboundView1, viewModelBoxEmptyLoadingViewVisibilityViewVisible);
    }
    // Runs the included title binding last, after any new title config has been set on it.
    executeBindingsOn(mboundView4);
  }
}
