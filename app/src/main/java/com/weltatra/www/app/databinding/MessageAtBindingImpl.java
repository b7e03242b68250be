/*
 * Binds a message screen with two rows, a notification row and a robot-chat row, to a MessageVM
 * and an included title bar. Setters and observer callbacks only set bits in a shared dirty mask
 * and request a rebind. executeBindings later takes and clears that mask and refreshes only the
 * view groups whose bits are set. Each row reads a LiveData from the view model and then the bean
 * it holds, and observes both. Each row shows a count badge when the count is non-zero and its
 * last message, or a default string when the message is empty.
 */
package com.weltatra.www.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.bean.Notify;
import com.weltatra.www.app.bean.Robot;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.home.vm.MessageVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Dirty bits: 0x1 notify bean, 0x2 robot bean, 0x4 robot LiveData, 0x8 notify LiveData, 0x10 view
 * model, 0x20 full invalidation. The title and click commands rebind on mask 0x30, the robot row
 * on 0x36, and the notify row on 0x39.
 */
public class MessageAtBindingImpl extends MessageAtBinding {

    /**
     * Has one include in the 14-slot binding array: root slot 0 holds base_title_view, which is
     * stored in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expressions to slots 8 to 13, so mapBindings can find them
     * for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"base_title_view"}, new int[]{7}, new int[]{R.layout.base_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.tv_message_title, 9);
        sViewsWithIds.put(R.id.iv_menu_icon, 10);
        sViewsWithIds.put(R.id.iv_house_icon, 11);
        sViewsWithIds.put(R.id.tv_house_title, 12);
        sViewsWithIds.put(R.id.iv_menu_icon2, 13);
    }

    /**
     * Slot 0; it is the root of the inflated layout.
     */
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Title-bar binding taken from slot 7. It is invalidated, checked for pending work, given the
     * lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final BaseTitleViewBinding titleBinding;

    // 通知
    @NonNull
    private final ConstraintLayout mNotifyLayout;
    @NonNull
    private final TextView mNotifyNum;
    // 机器人
    @NonNull
    private final ConstraintLayout mRobotLayout;
    @NonNull
    private final TextView mRobotNum;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x20.
     * Reads and writes hold the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the views in the inflated tree and places them by slot index, then hands them to the
     * private constructor.
     */
    public MessageAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MessageAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, local field ids 0 to 3, that onFieldChange and
        // the register calls below use.
        super(bindingComponent, root, 4
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
        );
        this.titleBinding = (BaseTitleViewBinding) bindings[7];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleBinding);
        this.mRootLayout = (LinearLayout) bindings[0];
        // The tags on these views are cleared after mapBindings has used them to find the views.
        this.mRootLayout.setTag(null);
        this.firstText.setTag(null);
        this.mNotifyLayout = (ConstraintLayout) bindings[1];
        this.mNotifyLayout.setTag(null);
        this.mNotifyNum = (TextView) bindings[2];
        this.mNotifyNum.setTag(null);
        this.mRobotLayout = (ConstraintLayout) bindings[4];
        this.mRobotLayout.setTag(null);
        this.mRobotNum = (TextView) bindings[5];
        this.mRobotNum.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 lies inside all three masks (0x30, 0x36, 0x39)
            // and so already forces a full rebind.
            mDirtyFlags = 0x20L;
        }
        // The included title binding keeps its own dirty state, so it has to be invalidated on its
        // own.
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included title binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is handled; any other id returns false so the caller can tell that
        // nothing was set.
        if (19 == variableId) {
            setViewModel((MessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 lies in all three masks, so a new view model refreshes the commands, the title
            // and both rows.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 19 changed before the rebind is queued.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the title binding so that its LiveData follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used at registration: 0 Notify bean, 1 Robot bean, 2 Robot
     * LiveData, 3 Notify LiveData. An unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNotifyChange((Notify) object, fieldId);
            case 1:
                return onRobotChange((Robot) object, fieldId);
            case 2:
                return onRobotLiveDataChange((MediatorLiveData<Robot>) object, fieldId);
            case 3:
                return onNotifyLiveDataChange((MediatorLiveData<Notify>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the bean dirty; a change to any other field id returns false and is
     * ignored. The three handlers below follow the same rule with their own bits.
     */
    private boolean onNotifyChange(Notify bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRobotChange(Robot bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onRobotLiveDataChange(MediatorLiveData<Robot> bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onNotifyLiveDataChange(MediatorLiveData<Notify> bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the mask and resets it under the lock, so that a change during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageVM viewModel = this.viewModel;
        BindingCommand<Unit> systemClickCommand;
        String robotBeanLast_msg;
        boolean hasRobotMsg;
        String notifyBeanLast_msg;
        boolean hasNotifyMsg;
        int robotNumVisibility;
        String notifyBeanNumStr;
        int notifyNumVisibility;
        String robotBeanNumStr;
        ToolbarConfig titleConfig;
        BindingCommand<Unit> clickRobotChat;
        // 0x3f covers all six input bits. If none is set, every value stays null, false or zero
        // and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null view model, the commands and title config are null, and they are still
            // pushed to the views when bit 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.clickSystemMessage
                systemClickCommand = viewModel.getClickSystemMessage();
                // read viewModel.title
                titleConfig = viewModel.getTitle();
                // read viewModel.clickRobotChat
                clickRobotChat = viewModel.getClickRobotChat();
            } else {
                systemClickCommand = null;
                titleConfig = null;
                clickRobotChat = null;
            }
            // Example: only the Robot bean changed, so the mask is 0x2. 0x2 & 0x36 is non-zero, so
            // this row rebinds, while 0x2 & 0x39 and 0x2 & 0x30 are zero, so the notify row and
            // the click handlers are left alone.
            long robotDirtyFlags = dirtyFlags & 0x36L;
            // Defaults to GONE; it becomes VISIBLE below only when the notify count is non-zero.
            notifyNumVisibility = View.GONE;
            if (robotDirtyFlags != 0) {
                // read viewModel.robotBean
                MediatorLiveData<Robot> robotBean;
                if (viewModel != null) {
                    robotBean = viewModel.getRobotBean();
                } else {
                    robotBean = null;
                }
                // Registered on every robot pass, so the observer follows whichever LiveData the
                // view model now returns, null included.
                updateLiveDataRegistration(2, robotBean);
                // read viewModel.robotBean.getValue()
                Robot robotBeanValue;
                if (robotBean != null) {
                    robotBeanValue = robotBean.getValue();
                } else {
                    robotBeanValue = null;
                }
                // The bean held in the LiveData is observed as well, so a change to its fields
                // sets bit 0x2 even when the LiveData value stays the same.
                updateRegistration(1, robotBeanValue);
                int robotNum;
                if (robotBeanValue != null) {
                    // read viewModel.robotBean.getValue().last_msg
                    robotBeanLast_msg = robotBeanValue.getLast_msg();
                    // read viewModel.robotBean.getValue().numStr
                    robotBeanNumStr = robotBeanValue.getNumStr();
                    // read viewModel.robotBean.getValue().num
                    robotNum = robotBeanValue.getNum();
                } else {
                    robotNum = 0;
                    robotBeanLast_msg = null;
                    robotBeanNumStr = null;
                }
                // Both null and "" count as empty here, and either one leads to the default text
                // further down.
                boolean robotMsgEmpty = TextUtils.isEmpty(robotBeanLast_msg);
                boolean hasRobotNum = robotNum != 0;
                if (robotDirtyFlags != 0) {
                    if (hasRobotNum) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                hasRobotMsg = !robotMsgEmpty;
                if (hasRobotNum) {
                    robotNumVisibility = View.VISIBLE;
                } else {
                    robotNumVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x36L) != 0) {
                    if (hasRobotMsg) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                robotNumVisibility = 0;
                robotBeanLast_msg = null;
                hasRobotMsg = false;
                robotBeanNumStr = null;
            }
            // Same steps as the robot row, with slots 3 and 0 and bits 0x8 and 0x1.
            long notifyDirtyFlags = dirtyFlags & 0x39L;
            if (notifyDirtyFlags != 0) {
                // read viewModel.notifyBean
                MediatorLiveData<Notify> notifyBean;
                if (viewModel != null) {
                    notifyBean = viewModel.getNotifyBean();
                } else {
                    notifyBean = null;
                }
                updateLiveDataRegistration(3, notifyBean);
                // read viewModel.notifyBean.getValue()
                Notify notifyBeanValue;
                if (notifyBean != null) {
                    notifyBeanValue = notifyBean.getValue();
                } else {
                    notifyBeanValue = null;
                }
                updateRegistration(0, notifyBeanValue);
                int notifyNum;
                if (notifyBeanValue != null) {
                    // read viewModel.notifyBean.getValue().num
                    notifyNum = notifyBeanValue.getNum();
                    // read viewModel.notifyBean.getValue().numStr
                    notifyBeanNumStr = notifyBeanValue.getNumStr();
                    // read viewModel.notifyBean.getValue().last_msg
                    notifyBeanLast_msg = notifyBeanValue.getLast_msg();
                } else {
                    notifyBeanLast_msg = null;
                    notifyNum = 0;
                    notifyBeanNumStr = null;
                }
                // Example: num 3, numStr "3", last_msg "" gives a visible badge showing "3", and
                // the row text falls back to R.string.no_notify_msg.
                boolean hasNotifyNum = notifyNum != 0;
                boolean notifyMsgEmpty = TextUtils.isEmpty(notifyBeanLast_msg);
                if (notifyDirtyFlags != 0) {
                    if (hasNotifyNum) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (hasNotifyNum) {
                    notifyNumVisibility = View.VISIBLE;
                }
                hasNotifyMsg = !notifyMsgEmpty;
                if ((dirtyFlags & 0x39L) != 0) {
                    if (hasNotifyMsg) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                notifyBeanLast_msg = null;
                notifyNumVisibility = 0;
                hasNotifyMsg = false;
                notifyBeanNumStr = null;
            }
        } else {
            notifyBeanLast_msg = null;
            systemClickCommand = null;
            clickRobotChat = null;
            notifyNumVisibility = 0;
            robotBeanLast_msg = null;
            hasNotifyMsg = false;
            titleConfig = null;
            notifyBeanNumStr = null;
            hasRobotMsg = false;
            robotBeanNumStr = null;
            robotNumVisibility = 0;
        }
        // Recomputed after the branches above, which may have added higher bits; those bits lie
        // outside 0x39, so the result is the same as notifyDirtyFlags.
        long notifyBindFlags = 0x39L & dirtyFlags;
        if (notifyBindFlags != 0) {
            // fall back to the default text when there is no notify message
            if (!hasNotifyMsg) {
                // The string is read from the resources only when there is no message; otherwise
                // last_msg is shown as it is.
                notifyBeanLast_msg = thirdText.getResources().getString(R.string.no_notify_msg);
            }
        } else {
            notifyBeanLast_msg = null;
        }
        long robotBindFlags = dirtyFlags & 0x36L;
        if (robotBindFlags != 0) {
            // fall back to the default text when there is no robot message
            if (!hasRobotMsg) {
                // A null Robot value gives count 0, which hides the badge with GONE, and this
                // default text.
                robotBeanLast_msg = firstText.getResources().getString(R.string.no_robot_msg);
            }
        } else {
            robotBeanLast_msg = null;
        }
        // The click commands and title config change only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            titleBinding.setViewModel(titleConfig);
            ViewBindingAdapter.onClickCommand(this.mNotifyLayout, systemClickCommand, false);
            ViewBindingAdapter.onClickCommand(this.mRobotLayout, clickRobotChat, false);
        }
        // The badge text, its visibility and the message line are written together, so they always
        // come from the same Notify value.
        if (notifyBindFlags != 0) {
            TextViewBindingAdapter.setText(this.mNotifyNum, notifyBeanNumStr);
            this.mNotifyNum.setVisibility(notifyNumVisibility);
            TextViewBindingAdapter.setText(this.thirdText, notifyBeanLast_msg);
        }
        if (robotBindFlags != 0) {
            TextViewBindingAdapter.setText(this.mRobotNum, robotBeanNumStr);
            this.mRobotNum.setVisibility(robotNumVisibility);
            TextViewBindingAdapter.setText(this.firstText, robotBeanLast_msg);
        }
        // Runs the pending bindings of the included title view, including the config set just
        // above.
        executeBindingsOn(titleBinding);
    }

}
