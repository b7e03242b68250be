/*
 * Abstract binding for robot_chat_at that exposes the refresh layout, both lists, the input field
 * and the send button, and holds the RobotChatVM. The concrete subclass passes the views in
 * constructor order and implements setViewModel.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltatra.www.app.home.vm.RobotChatVM;

/**
 * robot_chat_at: the assistant chat (history list with pull-down for earlier messages, the tool
 * row, the input and its send button).
 */
public abstract class RobotChatAtBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView toolRv;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView sendText;

  @Bindable
  protected RobotChatVM mViewModel;

  /**
   * recyclerView and toolRv share a type, so swapping them in the call would compile but bind each
   * list to the other's field.
   */
  protected RobotChatAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, RecyclerView toolRv, EditText inputText,
      TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.toolRv = toolRv;
    this.inputText = inputText;
    this.sendText = sendText;
  }

  public abstract void setViewModel(@Nullable RobotChatVM viewModel);

  @Nullable
  public RobotChatVM getViewModel() {
    return mViewModel;
  }
}
