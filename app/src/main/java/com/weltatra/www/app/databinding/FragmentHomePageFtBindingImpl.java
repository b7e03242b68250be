/*
 * Keeps the home page views in step with a HomePageVM. The title and note texts follow the
 * nickName and unreadMsg LiveData, and the two frames' visibility follows remind and remind2. The
 * adapter, the click commands and the refresh command are bound when the view model is set. Six
 * dirty bits under the instance lock tie this together: LiveData observers registered in
 * executeBindings report through onFieldChange into bits 0–3, setViewModel sets bit 4 and
 * invalidateAll sets bit 5. executeBindings snapshots and clears the mask, then re-reads and
 * re-applies only the groups whose bits are set.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;

public class FragmentHomePageFtBindingImpl extends FragmentHomePageFtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two animation views are found by id. Slots 0–6 come from the layout's binding
        // tags, which is why the bindings array is sized 9 to cover slot 8.
        sViewsWithIds.put(R.id.lavRobot, 7);
        sViewsWithIds.put(R.id.lavRobot2, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.FrameLayout firstFrame;
    @NonNull
    private final android.widget.FrameLayout secondFrame;
    @NonNull
    private final android.widget.TextView noteText;

    public FragmentHomePageFtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageFtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots (0–3) used by updateLiveDataRegistration. The casts
        // follow the slot numbers; for example, bindings[2] is the refresh layout.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.containerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.firstFrame = (android.widget.FrameLayout) bindings[4];
        this.firstFrame.setTag(null);
        this.secondFrame = (android.widget.FrameLayout) bindings[5];
        this.secondFrame.setTag(null);
        this.noteText = (android.widget.TextView) bindings[6];
        this.noteText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a full first pass with bit 0x20 before any view model or LiveData has reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask checked in executeBindings, so this one bit refreshes
                // all views.
                mDirtyFlags = 0x20L;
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
        // Only variable id 2 is accepted here. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.HomePageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.HomePageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so a new view model re-reads all its LiveData and
            // commands. For example, 0x10 & 0x31 is nonzero, so the title is set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is nickName, 1 remind, 2
        // unreadMsg and 3 remind2. Returning true lets the base class request a rebind. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemind((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUnreadMsg((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemind2((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id leaves the mask untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the nickName group. Because 0x1 & 0x30 is zero, the
                    // adapter and commands are not rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemind(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the remind group and the first frame's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMsg(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUnreadMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the unreadMsg group and the note text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemind2(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelRemind2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns only the remind2 group and the second frame's visibility.
                    mDirtyFlags |= 0x8L;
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
            // The snapshot is taken and cleared under the lock, so bits set during this pass
            // schedule another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        String viewModelNickNameGetValue = null;
        java.lang.Boolean viewModelRemindGetValue = null;
        boolean viewModelRemindGetValue_androidxDatabindingViewDataBindingSafeUnboxViewModelRemindGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelRemind = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelRemind2 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUnreadMsg = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelClickRemind = null;
        java.lang.Boolean viewModelRemind2GetValue = null;
        boolean viewModelRemind2GetValue_androidxDatabindingViewDataBindingSafeUnboxViewModelRemind2GetValue = false;
        String viewModelUnreadMsgGetValue = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelClickRemind2 = null;
        com.weltatra.www.app.home.adapter.HomeAdapter viewModelAdapter = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelOnRefresh = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelNickName = null;
        com.weltatra.www.app.home.vm.HomePageVM viewModel = mViewModel;

        // 0x3f is the union of all six bits. With a zero snapshot, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means the view model was replaced or everything was invalidated. The adapter
            // and the three commands are plain getters, so they are re-read only then and not when
            // a LiveData changes.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.onRefresh
                        viewModelOnRefresh = viewModel.getOnRefresh();
                        // read viewModel.clickRemind
                        viewModelClickRemind = viewModel.getClickRemind();
                        // read viewModel.clickRemind2
                        viewModelClickRemind2 = viewModel.getClickRemind2();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    // This runs even when the LiveData is null, so an observer left in slot 0 from
                    // a previous view model is dropped. The new LiveData, if any, is observed in
                    // its place.
                    updateLiveDataRegistration(0, viewModelNickName);


                    // A missing view model or LiveData leaves the text null.
                    if (viewModelNickName != null) {
                        // read viewModel.nickName.getValue()
                        viewModelNickNameGetValue = viewModelNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remind
                        viewModelRemind = viewModel.getRemind();
                    }
                    updateLiveDataRegistration(1, viewModelRemind);


                    // safeUnbox turns a null Boolean into false, whether the null comes from the
                    // view model, the LiveData or its value. bindVisible therefore always gets a
                    // primitive.
                    if (viewModelRemind != null) {
                        // read viewModel.remind.getValue()
                        viewModelRemindGetValue = viewModelRemind.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remind.getValue())
                    viewModelRemindGetValue_androidxDatabindingViewDataBindingSafeUnboxViewModelRemindGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemindGetValue);
            }
            // unreadMsg group: the 0x34 mask is bit 2 plus the view model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadMsg
                        viewModelUnreadMsg = viewModel.getUnreadMsg();
                    }
                    updateLiveDataRegistration(2, viewModelUnreadMsg);


                    if (viewModelUnreadMsg != null) {
                        // read viewModel.unreadMsg.getValue()
                        viewModelUnreadMsgGetValue = viewModelUnreadMsg.getValue();
                    }
            }
            // The remind2 group mirrors remind, using slot 3 and bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remind2
                        viewModelRemind2 = viewModel.getRemind2();
                    }
                    updateLiveDataRegistration(3, viewModelRemind2);


                    if (viewModelRemind2 != null) {
                        // read viewModel.remind2.getValue()
                        viewModelRemind2GetValue = viewModelRemind2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remind2.getValue())
                    viewModelRemind2GetValue_androidxDatabindingViewDataBindingSafeUnboxViewModelRemind2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemind2GetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when nickName, the view model or a full invalidation is dirty. For example, a
            // snapshot of 0x4 skips it, since 0x4 & 0x31 is zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both click listeners are null, so only the adapter is attached.
            com.weltatra.www.app.binding.RecyclerViewBindingKt.bindAdapter(this.recyclerView, viewModelAdapter, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener)null, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener)null);
            // firstFrame gets clickRemind and secondFrame gets clickRemind2. Both commands are
            // null when there is no view model.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClickCommand(this.firstFrame, viewModelClickRemind, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClickCommand(this.secondFrame, viewModelClickRemind2, false);
            // Only the onRefresh command is supplied; the second command argument is null.
            com.weltatra.www.app.binding.RefreshBindingKt.bindRefreshCommand(this.refreshLayout, viewModelOnRefresh, (com.weltatra.www.baselibrary.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // firstFrame's visibility follows remind, with a null value passed as false.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindVisible(this.firstFrame, viewModelRemindGetValue_androidxDatabindingViewDataBindingSafeUnboxViewModelRemindGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.bindVisible(this.secondFrame, viewModelRemind2GetValue_androidxDatabindingViewDataBindingSafeUnboxViewModelRemind2GetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // noteText shows the unreadMsg value, or null when the view model, the LiveData or its
            // value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelUnreadMsgGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.remind
        flag 2 (0x4L): viewModel.unreadMsg
        flag 3 (0x8L): viewModel.remind2
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
