/*
 * Connects RobotChatVM to the chat screen: the two adapters, the refresh command, the text-change
 * and send commands, the title config for the included title bar, and the input field's text from
 * the input LiveData. Only the input LiveData is observed; every other value is read again only
 * when the view model changes or everything is invalidated. executeBindings snapshots and clears
 * the dirty bits, re-registers the LiveData, and pushes view-model values when 0x2 or 0x4 is set.
 * It writes the text when any bit is set, then runs the include.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltatra.www.app.R;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.RefreshBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.home.adapter.ChatNewsAdapter;
import com.weltatra.www.app.home.adapter.MessageButtonAdapter;
import com.weltatra.www.app.home.vm.RobotChatVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Slots: 0 root, 1 refresh layout, 2 chat list, 3 tool row, 4 input, 5 send, 6 the title include.
 * Bits: 0x1 viewModel.input, 0x2 viewModel, 0x4 invalidateAll.
 */
public class RobotChatAtBindingImpl extends RobotChatAtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * With no id map, each view reaches its slot through a binding tag, which the constructor then
   * clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"base_title_view"}, new int[] {6}, new int[] {R.layout.base_title_view});
  }

  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final BaseTitleViewBinding titleBinding;
  /**
   * Starts all-dirty; the constructor's invalidateAll then sets exactly 0x4.
   */
  private long mDirtyFlags = -1L;

  public RobotChatAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RobotChatAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 means local field 0 is the input LiveData.
    super(bindingComponent, root, 1
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (EditText) bindings[4]
        , (TextView) bindings[5]
        );
    this.titleBinding = (BaseTitleViewBinding) bindings[6];
    setContainedBinding(this.titleBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    // The tags used to locate each view are cleared now that the view is held in a field.
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.toolRv.setTag(null);
    this.inputText.setTag(null);
    this.sendText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The include's own dirty state is reset too.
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
    return titleBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 4 is this layout's id for the view model; other ids are rejected with false.
    if (4 == variableId) {
      setViewModel((RobotChatVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable RobotChatVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // OR keeps any pending invalidate or input bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 with fieldId 0, an input value change, counts; it sets 0x1.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RobotChatVM viewModel = mViewModel;
    ChatNewsAdapter adapter = null;
    MessageButtonAdapter toolAdapter = null;
    BindingCommand<Unit> onRefresh = null;
    BindingCommand<String> onInput = null;
    BindingCommand<Unit> clickSend = null;
    ToolbarConfig title = null;
    String inputValue = null;

    // Worked case: a typed character updates input, so dirtyFlags is 0x1. Because 0x1 & 0x6 is 0,
    // the adapters and commands are not rebound, while 0x1 & 0x7 still rewrites the text.
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
      adapter = viewModel.getAdapter();
      toolAdapter = viewModel.getToolAdapter();
      onRefresh = viewModel.getOnRefresh();
      onInput = viewModel.getOnInput();
      clickSend = viewModel.getClickSend();
      title = viewModel.getTitle();
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Re-registered each pass so a replaced view model's LiveData is observed instead; null
      // unregisters local field 0.
      MutableLiveData<String> input = viewModel != null ? viewModel.getInput() : null;
      updateLiveDataRegistration(0, input);
      inputValue = input != null ? input.getValue() : null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      titleBinding.setViewModel(title);
      RecyclerViewBindingKt.bindAdapter(this.recyclerView, adapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
      RecyclerViewBindingKt.bindAdapter(this.toolRv, toolAdapter, (BaseQuickAdapter.OnItemClickListener) null, (BaseQuickAdapter.OnItemChildClickListener) null);
      // The second command argument is passed as null here, so only onRefresh is supplied.
      RefreshBindingKt.bindRefreshCommand(this.refreshLayout, onRefresh, (BindingCommand<Unit>) null);
      ViewBindingAdapter.setTextChangeCommand(this.inputText, onInput);
      ViewBindingAdapter.onClickCommand(this.sendText, clickSend, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With a null view model or an unset LiveData, the field is given null text.
      TextViewBindingAdapter.setText(this.inputText, inputValue);
    }
    // Runs the include after its title was set above.
    executeBindingsOn(titleBinding);
  }
}
