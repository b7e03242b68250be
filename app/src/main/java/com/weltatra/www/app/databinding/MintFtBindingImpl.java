/*
 * Binds one view model's LiveData values and click commands to the views of a single layout, and
 * writes edits of the nickname field back into that view model. Views are collected into slots
 * once at construction. After that, each LiveData change, setVm call or full invalidation sets a
 * bit in mDirtyFlags. executeBindings then takes and clears those bits under the lock, reads only
 * the LiveData groups whose bits are set, re-registers their observers and pushes the new values
 * to the matching views. Slots 0–13 are LiveData groups, bit 0x4000 stands for the view model and
 * bit 0x8000 for full invalidation.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.bean.MemberCardInfo;
import com.weltatra.www.app.bean.TeamInfo;
import com.weltatra.www.app.bean.UserInfo2;
import com.weltatra.www.app.bean.Wallet;
import com.weltatra.www.app.binding.ImageBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.home.vm.MineVM;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class MintFtBindingImpl extends MintFtBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions take slots 33–47, after the 33 bound views
        // in slots 0–32. That makes 48 slots, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 33);
        sViewsWithIds.put(R.id.toolbar_layout, 34);
        sViewsWithIds.put(com.weltatra.www.app.R.id.toolbar, 35);
        sViewsWithIds.put(R.id.ll_top, 36);
        sViewsWithIds.put(R.id.tl_main, 37);
        sViewsWithIds.put(R.id.tv_menu_name, 38);
        sViewsWithIds.put(R.id.iv_menu_icon, 39);
        sViewsWithIds.put(R.id.tv_wallet, 40);
        sViewsWithIds.put(R.id.iv_wallet_icon, 41);
        sViewsWithIds.put(R.id.tv_balance, 42);
        sViewsWithIds.put(R.id.tv_profit, 43);
        sViewsWithIds.put(R.id.line_dash, 44);
        sViewsWithIds.put(R.id.my_service, 45);
        sViewsWithIds.put(R.id.tv_my_service, 46);
        sViewsWithIds.put(R.id.my_health, 47);
    }
    // Writes edits of the nickname field back into the view model
    private InverseBindingListener etNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires whenever the nickname text changes and reads the current text from etNickName.
            // The new value then reaches the view model, and through slot 0 it comes back to
            // etNickName as a rebind.
            String textString = TextViewBindingAdapter.getTextString(etNickName);
            MineVM vm = mVm;
            // If no view model is set yet, or it has no nickname LiveData, the edit is dropped and
            // nothing else changes.
            if (vm != null) {
                MediatorLiveData<String> vmText = vm.getNickName();
                if (vmText != null) {
                    // setValue on LiveData must run on the main thread, which holds here because
                    // text watchers are called on the UI thread. The write marks slot 0 dirty and
                    // triggers a pass that sets the same text back.
                    vmText.setValue(textString);
                }
            }
        }
    };
    /**
     * Every bit starts set, so the first pass treats all groups as dirty. invalidateAll in the
     * constructor then replaces this with 0x8000, which every group mask below also contains.
     */
    private long mDirtyFlags = -1L;
    /**
     * These views are kept as fields of this class. The other bound views are handed to the
     * superclass constructor and used here as inherited fields, such as ivBack and llLevel.
     */
    @NonNull
    private final android.widget.TextView tvUnreadNum;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvLevel;
    @NonNull
    private final android.widget.ImageView ivVip;
    @NonNull
    private final android.widget.TextView tvBalanceValue;
    @NonNull
    private final android.widget.TextView tvWalletTitle;
    @NonNull
    private final android.widget.TextView tvStoreName;
    @NonNull
    private final android.widget.TextView tvStoreHint;
    @NonNull
    private final android.widget.LinearLayout llActions;
    @NonNull
    private final android.widget.TextView tvCardNo;

    /**
     * Collects the layout's views into a 48-slot array through mapBindings, then hands that array
     * to the private constructor. Slot 0 is the CoordinatorLayout root.
     */
    public MintFtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the slot array between the superclass fields and this class's own view fields. It
     * then tags the root and ends with a full invalidation. The cast at each index must match the
     * view type the layout has at that slot, or a ClassCastException is thrown here.
     */
    private MintFtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData slots. It must match localFieldId 0–13 in onFieldChange and
        // the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[21]
            );
        // Clearing the tags drops the markers left on views by mapBindings, so the views can carry
        // ordinary tags again.
        this.ivBack.setTag(null);
        this.widget.setTag(null);
        this.loadDialog.setTag(null);
        this.viewCache.setTag(null);
        this.ivSetting.setTag(null);
        this.ivMessage.setTag(null);
        this.ivHealthPlan.setTag(null);
        // The array is read by index and cast to the view's type, so changing a slot number in the
        // layout mapping requires the same change here.
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[10];
        this.tvLevel.setTag(null);
        this.ivVip = (android.widget.ImageView) bindings[11];
        this.ivVip.setTag(null);
        this.tvUnreadNum = (android.widget.TextView) bindings[13];
        this.tvUnreadNum.setTag(null);
        this.tvBalanceValue = (android.widget.TextView) bindings[18];
        this.tvBalanceValue.setTag(null);
        this.tvWalletTitle = (android.widget.TextView) bindings[20];
        this.tvWalletTitle.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[5];
        this.tvStatus.setTag(null);
        this.tvStoreName = (android.widget.TextView) bindings[6];
        this.tvStoreName.setTag(null);
        this.tvStoreHint = (android.widget.TextView) bindings[7];
        this.tvStoreHint.setTag(null);
        this.llActions = (android.widget.LinearLayout) bindings[8];
        this.llActions.setTag(null);
        this.tvCardNo = (android.widget.TextView) bindings[9];
        this.tvCardNo.setTag(null);
        this.llLevel.setTag(null);
        this.llWalletEntry.setTag(null);
        this.llMemberCard.setTag(null);
        this.llMessage.setTag(null);
        this.llMyWallet.setTag(null);
        this.llMyTeam.setTag(null);
        this.llBloodSugar.setTag(null);
        this.llHealthCard.setTag(null);
        this.llHealthPlan.setTag(null);
        this.tvUnreadNumAlt.setTag(null);
        this.llOrder.setTag(null);
        this.etNickName.setTag(null);
        this.tvBalance.setTag(null);
        this.llUseFeedback.setTag(null);
        this.llStoreInfo.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Ends construction with a full invalidation so the first pass binds every view and
        // registers the nickname text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
        if (17 == variableId) {
            setVm((com.weltatra.www.app.home.vm.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltatra.www.app.home.vm.MineVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return setTextDirty((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return setWalletDirty((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.Wallet>) object, fieldId);
            case 2 :
                return setFlagDirty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return setCountDirty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return setTeamDirty((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.TeamInfo>) object, fieldId);
            case 5 :
                return setSecondFlagDirty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return setToggleDirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return setThirdFlagDirty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return setIndexDirty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return setStoreDirty((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return setHintDirty((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return setUserDirty((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.UserInfo2>) object, fieldId);
            case 12 :
                return setGateDirty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return setCardDirty((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.MemberCardInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the field dirty. Other ids return false
     * and leave the flags alone. The same rule holds for every setter below.
     */
    private boolean setTextDirty(androidx.lifecycle.MediatorLiveData<java.lang.String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean setWalletDirty(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.Wallet> Wallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean setFlagDirty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean setCountDirty(androidx.lifecycle.MutableLiveData<java.lang.Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean setTeamDirty(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.TeamInfo> Team, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean setSecondFlagDirty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean setToggleDirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Toggle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean setThirdFlagDirty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean setIndexDirty(androidx.lifecycle.MutableLiveData<java.lang.Integer> Mine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean setStoreDirty(androidx.lifecycle.MediatorLiveData<java.lang.String> Store, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean setHintDirty(androidx.lifecycle.MediatorLiveData<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean setUserDirty(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.UserInfo2> User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean setGateDirty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Gate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean setCardDirty(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.MemberCardInfo> Card, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside one lock means a change that arrives during this
        // pass sets a fresh bit in mDirtyFlags and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so every group in this pass uses the same view model, even if setVm
        // runs meanwhile.
        MineVM vm = mVm;
        BindingCommand<Unit> vmClickSetUpCommand = null;
        BindingCommand<Unit> vmClickMessageCommand = null;
        BindingCommand<Unit> vmClickMemberCardCommand = null;
        BindingCommand<Unit> vmClickUseFeedbackCommand = null;
        BindingCommand<Unit> vmClickHealthPlanCommand = null;
        BindingCommand<Unit> vmClickMyWalletCommand = null;
        BindingCommand<Unit> vmClickHealthCardCommand = null;
        BindingCommand<Unit> vmClickHealthPlanListCommand = null;
        BindingCommand<Unit> vmClickActionsCommand = null;
        BindingCommand<Unit> vmClickMyReportCommand = null;
        BindingCommand<Unit> vmClickTeamHintCommand = null;
        BindingCommand<Unit> vmClickUserInfoCommand = null;
        BindingCommand<Unit> vmClickBloodSugarCommand = null;
        BindingCommand<Unit> vmClickWalletEntryCommand = null;
        BindingCommand<Unit> vmClickOrderCommand = null;
        BindingCommand<Unit> vmClickLevelCommand = null;
        BindingCommand<Unit> vmClickMyTeamCommand = null;
        String vmTextGetValue = null;
        String vmHintGetValue = null;
        String vmStoreGetValue = null;
        String estimateBalanceText = null;
        String balanceText = null;
        boolean flagValue = false;
        int countValue = 0;
        String teamUserHint = null;
        boolean secondFlagValue = false;
        boolean toggleValue = false;
        boolean thirdFlagValue = false;
        int indexValue = 0;
        String levelNumber = null;
        String storeName = null;
        int storeNameVisibility = 0;
        int storeHintVisibility = 0;
        int customerVisibility = 0;
        boolean gateValue = false;
        String validDateHint = null;
        String cardNo = null;

        // 0xffff covers the 14 field bits plus the view-model and full-invalidation bits. Bits
        // above it are only added inside this pass.
        if ((dirtyFlags & 0xffffL) != 0) {
                // Commands are read only when the view model changes or on full invalidation. With
                // a null view model they stay null and null is passed to every click binding
                // below.
                if ((dirtyFlags & 0xc000L) != 0 && vm != null) {
                        // Example: a wallet-only change gives dirtyFlags 0x2. Then 0x2 & 0xc000 is
                        // 0, so these stay null. The click block below is also guarded by 0xc000,
                        // so the null commands are never applied and the earlier listeners stay in
                        // place.
                        vmClickSetUpCommand = vm.getClickSetUp();
                        vmClickMessageCommand = vm.getClickMessage();
                        vmClickMemberCardCommand = vm.getClickMemberCard();
                        vmClickUseFeedbackCommand = vm.getClickUseFeedback();
                        vmClickHealthPlanCommand = vm.getClickHealthPlan();
                        vmClickMyWalletCommand = vm.getClickMyWallet();
                        vmClickHealthCardCommand = vm.getClickHealthCard();
                        vmClickHealthPlanListCommand = vm.getClickHealthGoal();
                        vmClickActionsCommand = vm.getClickCustomerService();
                        vmClickMyReportCommand = vm.getClickMyReport();
                        vmClickTeamHintCommand = vm.getClickInvitationRegister();
                        vmClickUserInfoCommand = vm.getClickUserInfo();
                        vmClickBloodSugarCommand = vm.getClickBloodSugar();
                        vmClickWalletEntryCommand = vm.getClickInsurancePolicy();
                        vmClickOrderCommand = vm.getClickOrder();
                        vmClickLevelCommand = vm.getClickBindNumber();
                        vmClickMyTeamCommand = vm.getClickMyTeam();
                }
                // Example: a nickname change gives dirtyFlags 0x1, and 0x1 & 0xc001 is nonzero, so
                // only this group runs. A setVm call gives 0x4000, which matches this mask and
                // every other group mask as well.
                if ((dirtyFlags & 0xc001L) != 0) {
                        MediatorLiveData<String> vmText = null;
                        if (vm != null) {
                            vmText = vm.getNickName();
                        }
                        // This runs even with a null LiveData, so an observer on a LiveData from a
                        // previous view model is detached. Every registration below follows the
                        // same pattern.
                        updateLiveDataRegistration(0, vmText);
                        if (vmText != null) {
                            vmTextGetValue = vmText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc002L) != 0) {
                        MediatorLiveData<Wallet> vmWallet = null;
                        if (vm != null) {
                            vmWallet = vm.getWallet();
                        }
                        // The registration id 1 must equal the case in onFieldChange that handles
                        // Wallet, or a later wallet change would be cast to the wrong type.
                        updateLiveDataRegistration(1, vmWallet);
                        Wallet vmWalletGetValue = null;
                        if (vmWallet != null) {
                            vmWalletGetValue = vmWallet.getValue();
                        }
                        String estimateBalance = null;
                        String balance = null;
                        if (vmWalletGetValue != null) {
                            estimateBalance = vmWalletGetValue.getEstimate_balance();
                            balance = vmWalletGetValue.getBalance();
                        }
                        // If the wallet, the LiveData or a balance field is null, Java string
                        // concatenation gives the money symbol followed by the text "null".
                        // tvBalance shows the estimated balance; tvBalanceValue shows the balance.
                        estimateBalanceText = this.tvBalance.getResources().getString(R.string.money_symbol) + estimateBalance;
                        // Both texts use the same money_symbol string. Each is looked up through
                        // the resources of the view it will be written to.
                        balanceText = this.tvBalanceValue.getResources().getString(R.string.money_symbol) + balance;
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                        MediatorLiveData<Boolean> vmFlag = null;
                        if (vm != null) {
                            vmFlag = vm.isVisibilitySrc();
                        }
                        updateLiveDataRegistration(2, vmFlag);
                        // safeUnbox maps a null LiveData or null value to false. For Integer slots
                        // it maps them to 0.
                        flagValue = ViewDataBinding.safeUnbox(vmFlag != null ? vmFlag.getValue() : null);
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                        MutableLiveData<Integer> vmCount = null;
                        if (vm != null) {
                            vmCount = vm.isVipSrc();
                        }
                        updateLiveDataRegistration(3, vmCount);
                        countValue = ViewDataBinding.safeUnbox(vmCount != null ? vmCount.getValue() : null);
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                        MediatorLiveData<TeamInfo> vmTeam = null;
                        if (vm != null) {
                            vmTeam = vm.getTeamInfo();
                        }
                        updateLiveDataRegistration(4, vmTeam);
                        TeamInfo vmTeamGetValue = null;
                        if (vmTeam != null) {
                            vmTeamGetValue = vmTeam.getValue();
                        }
                        if (vmTeamGetValue != null) {
                            teamUserHint = vmTeamGetValue.getTeam_user_hint();
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                        MediatorLiveData<Boolean> vmSecondFlag = null;
                        if (vm != null) {
                            vmSecondFlag = vm.getUnreadNumVisibility();
                        }
                        updateLiveDataRegistration(5, vmSecondFlag);
                        secondFlagValue = ViewDataBinding.safeUnbox(vmSecondFlag != null ? vmSecondFlag.getValue() : null);
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        MutableLiveData<Boolean> vmToggle = null;
                        if (vm != null) {
                            vmToggle = vm.getCardIsNone();
                        }
                        updateLiveDataRegistration(6, vmToggle);
                        toggleValue = ViewDataBinding.safeUnbox(vmToggle != null ? vmToggle.getValue() : null);
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        MediatorLiveData<Boolean> vmThirdFlag = null;
                        if (vm != null) {
                            vmThirdFlag = vm.isVisibilityTime();
                        }
                        updateLiveDataRegistration(7, vmThirdFlag);
                        thirdFlagValue = ViewDataBinding.safeUnbox(vmThirdFlag != null ? vmThirdFlag.getValue() : null);
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        MutableLiveData<Integer> vmIndex = null;
                        if (vm != null) {
                            vmIndex = vm.getVipIcon();
                        }
                        updateLiveDataRegistration(8, vmIndex);
                        indexValue = ViewDataBinding.safeUnbox(vmIndex != null ? vmIndex.getValue() : null);
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                        MediatorLiveData<String> vmStore = null;
                        if (vm != null) {
                            // getUnreadNum fills the local named vmStore. Its value becomes the
                            // text of tvUnreadNum and tvUnreadNumAlt below.
                            vmStore = vm.getUnreadNum();
                        }
                        updateLiveDataRegistration(9, vmStore);
                        if (vmStore != null) {
                            vmStoreGetValue = vmStore.getValue();
                        }
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                        MediatorLiveData<String> vmHint = null;
                        if (vm != null) {
                            // getHeadUrl supplies the string that is loaded as a circle image into
                            // loadDialog.
                            vmHint = vm.getHeadUrl();
                        }
                        updateLiveDataRegistration(10, vmHint);
                        if (vmHint != null) {
                            vmHintGetValue = vmHint.getValue();
                        }
                }
                // All four user-derived values are computed together. A change to any field of the
                // user refreshes tvStatus, tvStoreName, tvStoreHint, llLevel and llStoreInfo at
                // once.
                long userFlags = dirtyFlags & 0xc800L;
                // The user group runs on bit 0x800 or on either the view-model or
                // full-invalidation bit, and it recomputes all of the user-derived texts and
                // visibilities from one read of the UserInfo2 value.
                if (userFlags != 0) {
                        MediatorLiveData<UserInfo2> vmUser = null;
                        if (vm != null) {
                            vmUser = vm.getUserInfo();
                        }
                        updateLiveDataRegistration(11, vmUser);
                        UserInfo2 vmUserGetValue = null;
                        if (vmUser != null) {
                            vmUserGetValue = vmUser.getValue();
                        }
                        boolean isCustomer = false;
                        boolean showStoreInfo = false;
                        // With no user, isCustomer and showStoreInfo stay false. The store name is
                        // then GONE, while the store hint, llLevel and llStoreInfo are VISIBLE.
                        if (vmUserGetValue != null) {
                            // levelNumber and storeName stay null when there is no user, so
                            // tvStatus and tvStoreName get null text in that case.
                            levelNumber = vmUserGetValue.getLevel_number();
                            isCustomer = vmUserGetValue.is_customer();
                            storeName = vmUserGetValue.getStore_name();
                            showStoreInfo = vmUserGetValue.getShow_store_info();
                        }
                    if(userFlags != 0) {
                        if(showStoreInfo) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        boolean notCustomer = !isCustomer;
                        // 0 is View.VISIBLE and 8 is View.GONE. The store name is shown only when
                        // showStoreInfo is true.
                        storeNameVisibility = ((showStoreInfo) ? (0) : (8));
                        boolean hideStoreInfo = !showStoreInfo;
                    if((dirtyFlags & 0xc800L) != 0) {
                        if(notCustomer) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0xc800L) != 0) {
                        if(hideStoreInfo) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // llLevel and llStoreInfo share this value: shown for non-customers, gone
                        // for customers. The store hint is the inverse of the store name: exactly
                        // one of the two is visible.
                        customerVisibility = ((notCustomer) ? (0) : (8));
                        // A customer with showStoreInfo false gives customerVisibility 8, so
                        // llLevel and llStoreInfo are gone. storeHintVisibility is 0 and
                        // storeNameVisibility is 8, so only the hint shows.
                        storeHintVisibility = ((hideStoreInfo) ? (0) : (8));
                }
                // 0xd000 is the gate bit 0x1000 plus 0xc000. The gate drives the visibility of
                // both ivMessage and tvStatus.
                if ((dirtyFlags & 0xd000L) != 0) {
                        MutableLiveData<Boolean> vmGate = null;
                        if (vm != null) {
                            // isVip supplies the gate value. A null LiveData or null value unboxes
                            // to false, and that is passed to setVisible for ivMessage and
                            // tvStatus.
                            vmGate = vm.isVip();
                        }
                        updateLiveDataRegistration(12, vmGate);
                        gateValue = ViewDataBinding.safeUnbox(vmGate != null ? vmGate.getValue() : null);
                }
                // 0xe000 is the card bit 0x2000 plus 0xc000. With a null card, tvLevel and
                // tvCardNo get null text.
                if ((dirtyFlags & 0xe000L) != 0) {
                        MediatorLiveData<MemberCardInfo> vmCard = null;
                        if (vm != null) {
                            // validDateHint and cardNo stay null when the card LiveData or its
                            // value is null, so both texts are cleared in that case.
                            vmCard = vm.getMemberCardInfo();
                        }
                        updateLiveDataRegistration(13, vmCard);
                        MemberCardInfo vmCardGetValue = null;
                        if (vmCard != null) {
                            vmCardGetValue = vmCard.getValue();
                        }
                        if (vmCardGetValue != null) {
                            validDateHint = vmCardGetValue.getValid_date_hint();
                            cardNo = vmCardGetValue.getCard_no();
                        }
                }
        }
        // The same command goes to more than one view. vmClickUserInfoCommand is bound to
        // loadDialog and etNickName, and vmClickHealthPlanCommand is bound to viewCache and
        // ivHealthPlan.
        if ((dirtyFlags & 0xc000L) != 0) {
            // The third argument is false for every click binding here. A view whose command is
            // null receives null as its command.
            ViewBindingAdapter.onClickCommand(this.widget, vmClickMyReportCommand, false);
            ViewBindingAdapter.onClickCommand(this.loadDialog, vmClickUserInfoCommand, false);
            ViewBindingAdapter.onClickCommand(this.viewCache, vmClickHealthPlanCommand, false);
            ViewBindingAdapter.onClickCommand(this.ivSetting, vmClickSetUpCommand, false);
            ViewBindingAdapter.onClickCommand(this.ivHealthPlan, vmClickHealthPlanCommand, false);
            ViewBindingAdapter.onClickCommand(this.tvWalletTitle, vmClickTeamHintCommand, false);
            ViewBindingAdapter.onClickCommand(this.llActions, vmClickActionsCommand, false);
            ViewBindingAdapter.onClickCommand(this.llLevel, vmClickLevelCommand, false);
            ViewBindingAdapter.onClickCommand(this.llWalletEntry, vmClickWalletEntryCommand, false);
            ViewBindingAdapter.onClickCommand(this.llMemberCard, vmClickMemberCardCommand, false);
            ViewBindingAdapter.onClickCommand(this.llMessage, vmClickMessageCommand, false);
            ViewBindingAdapter.onClickCommand(this.llMyWallet, vmClickMyWalletCommand, false);
            ViewBindingAdapter.onClickCommand(this.llMyTeam, vmClickMyTeamCommand, false);
            ViewBindingAdapter.onClickCommand(this.llBloodSugar, vmClickBloodSugarCommand, false);
            ViewBindingAdapter.onClickCommand(this.llHealthCard, vmClickHealthCardCommand, false);
            ViewBindingAdapter.onClickCommand(this.llHealthPlan, vmClickHealthPlanListCommand, false);
            ViewBindingAdapter.onClickCommand(this.llOrder, vmClickOrderCommand, false);
            ViewBindingAdapter.onClickCommand(this.etNickName, vmClickUserInfoCommand, false);
            ViewBindingAdapter.onClickCommand(this.llUseFeedback, vmClickUseFeedbackCommand, false);
        }
        // The circle image on loadDialog comes from the hint string, not from the user data.
        if ((dirtyFlags & 0xc400L) != 0) {
            // With a null view model or an unset head value, null is passed to loadCircleImage.
            ImageBindingKt.loadCircleImage(this.loadDialog, vmHintGetValue);
        }
        // ivMessage takes its visibility from the gate and its image from the index. The two are
        // bound under separate masks, so either can change alone.
        if ((dirtyFlags & 0xd000L) != 0) {
            // Both views share the one gate value. Hiding ivMessage this way also hides tvStatus,
            // whose text comes from the user group.
            ViewBindingAdapter.setVisible(this.ivMessage, gateValue);
            ViewBindingAdapter.setVisible(this.tvStatus, gateValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The Integer from getVipIcon is passed as an image resource. Its visibility is still
            // controlled by the gate alone.
            ViewBindingAdapter.setImageRes(this.ivMessage, indexValue);
        }
        // The Integer count is used as an image resource for ivIcon. A null count unboxes to 0.
        if ((dirtyFlags & 0xc008L) != 0) {
            ViewBindingAdapter.setImageRes(this.ivIcon, countValue);
        }
        // tvLevel takes its text from the card's valid-date hint but its visibility from the third
        // flag. A card change does not alter whether tvLevel is shown.
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, validDateHint);
            TextViewBindingAdapter.setText(this.tvCardNo, cardNo);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // Visibility comes from isVisibilityTime through slot 7. This block and the card text
            // block can run in the same pass or separately.
            ViewBindingAdapter.setVisible(this.tvLevel, thirdFlagValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // ivVip is shown or hidden from isVisibilitySrc in slot 2. Its image is not bound
            // here.
            ViewBindingAdapter.setVisible(this.ivVip, flagValue);
        }
        // tvUnreadNum and tvUnreadNumAlt always get the same text and visibility, from the store
        // string and the second flag.
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnreadNum, vmStoreGetValue);
            TextViewBindingAdapter.setText(this.tvUnreadNumAlt, vmStoreGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // A null flag unboxes to false, so both unread texts are passed false when the view
            // model or the flag value is missing.
            ViewBindingAdapter.setVisible(this.tvUnreadNum, secondFlagValue);
            ViewBindingAdapter.setVisible(this.tvUnreadNumAlt, secondFlagValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // This is the only place the wallet group is applied. Both views update together, even
            // when only one of the two balance fields changed.
            TextViewBindingAdapter.setText(this.tvBalanceValue, balanceText);
            TextViewBindingAdapter.setText(this.tvBalance, estimateBalanceText);
        }
        // tvWalletTitle shows the team hint and also carries the team-hint click command.
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.tvWalletTitle, teamUserHint);
        }
        // tvStatus gets its text from the user's level number here, while the gate drives its
        // visibility above.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, levelNumber);
            TextViewBindingAdapter.setText(this.tvStoreName, storeName);
            // setVisibility is called directly with the 0 or 8 values computed above, unlike the
            // other views, which go through setVisible with a boolean.
            this.tvStoreName.setVisibility(storeNameVisibility);
            this.tvStoreHint.setVisibility(storeHintVisibility);
            this.llLevel.setVisibility(customerVisibility);
            this.llStoreInfo.setVisibility(customerVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // getCardIsNone in slot 6 controls whether llActions is visible. The customer-service
            // click command bound to llActions stays in place whether the view is shown or hidden.
            ViewBindingAdapter.setVisible(this.llActions, toggleValue);
        }
        // Runs only when the text slot, the view model or everything is dirty. Writing unchanged
        // content is skipped by setText, which keeps the cursor in place while the user types.
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.etNickName, vmTextGetValue);
        }
        // The text watcher is attached only on full invalidation, normally once after
        // construction. Attaching it on every text change would stack listeners.
        if ((dirtyFlags & 0x8000L) != 0) {
            // With the before, on and after callbacks all null, the watcher only forwards each
            // text change to the nickname listener. Attaching it here, after the text has been set
            // above, means the first text write is applied before the watcher is in place.
            TextViewBindingAdapter.setTextWatcher(this.etNickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
        }
    }
}
