/*
 * Connects a wallet screen layout to a WalletVM by finding its views, watching three LiveData
 * values from the view model and writing their values into the views. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots
 * those bits and recomputes only the groups whose bits are set. Bits 0x1, 0x2 and 0x4 track the
 * first count, second count and wallet LiveData, 0x8 the view model itself and 0x10 a full
 * invalidation. An included title binding is kept in step by forwarding invalidation, lifecycle
 * owner, pending checks and execution to it.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltatra.www.app.R;

public class WalletAtBindingImpl extends WalletAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 13 view slots. Slot 0, the root, contains an included base_title_view layout
        // whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {6},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // Views found by id go to slots 7 to 12; slots 1 to 5 are filled from views tagged in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltatra.www.app.R.id.appbarlayout, 7);
        sViewsWithIds.put(com.weltatra.www.app.R.id.collapsing_toolbar_layout, 8);
        sViewsWithIds.put(com.weltatra.www.app.R.id.wallet_balance, 9);
        sViewsWithIds.put(com.weltatra.www.app.R.id.wallet_accord, 10);
        sViewsWithIds.put(com.weltatra.www.app.R.id.estimated_revenue, 11);
        sViewsWithIds.put(com.weltatra.www.app.R.id.iv_tab, 12);
    }
    // views
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding baseTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView balanceLabel;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10, so
     * hasPendingBindings reports true from the start.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the 13-slot array that the private
     * constructor unpacks.
     */
    public WalletAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WalletAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one per observed LiveData (first count, second count,
        // wallet), matching slots 0 to 2 used in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag used to locate each bound view, so the view's tag is free again.
        this.viewPager.setTag(null);
        this.ivHeader.setTag(null);
        this.baseTitle = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[6];
        // Marks the included title binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.baseTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceLabel = (android.widget.TextView) bindings[3];
        this.balanceLabel.setTag(null);
        this.tvBalance.setTag(null);
        this.tvFrozen.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; every field assigned above must be set before
        // this runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone satisfies every mask in executeBindings,
                // so all groups rerun.
                mDirtyFlags = 0x10L;
        }
        // The included title must be invalidated too, since its bindings are executed from this
        // binding's pass.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here.
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this layout accepts; any other id returns false and leaves
        // state unchanged.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.wallet.vm.WalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.wallet.vm.WalletVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every group mask, so a new view model makes every group rerun and
            // re-register its LiveData from the new instance. A null view model binds null
            // adapter, commands and text and state 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes LiveData against the same owner; without an
        // owner the LiveData registrations here receive no updates.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // first count, 1 second count, 2 wallet. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onFirstCountChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onSecondCountChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onWalletChanged((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.WalletVO>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, the id LiveData updates arrive with) sets the dirty bit;
     * returning true tells the caller a rebind is needed.
     */
    private boolean onFirstCountChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelFirstCount, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onFirstCountChanged, setting bit 0x2 for the second count.
     */
    private boolean onSecondCountChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelSecondCount, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the wallet value for the balance text group.
     */
    private boolean onWalletChanged(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.WalletVO> ViewModelWallet, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes arriving during this pass set new
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWalletEstimateActivityTvBalanceAndroidStringMoneySymbolViewModelWalletEstimate = null;
        java.lang.Integer viewModelFirstCountGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelFirstCount = null;
        com.weltatra.www.app.weight.ToolbarConfig viewModelTitleConfig = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelBalanceLabelCommand = null;
        java.lang.Integer viewModelSecondCountGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelSecondCount = null;
        com.weltatra.www.app.bean.WalletVO viewModelWalletGetValue = null;
        java.lang.String viewModelWalletEstimate = null;
        com.weltatra.www.app.wallet.ap.WalletTabPagerAp viewModelPagerAdapter = null;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.WalletVO> viewModelWallet = null;
        int balanceLabelVISIBLEViewModelSecondCountGetValueDefaultValue = 0;
        int ivHeaderVISIBLEViewModelFirstCountGetValueDefaultValue = 0;
        com.weltatra.www.app.wallet.vm.WalletVM viewModel = this.viewModel;
        java.lang.String viewModelWalletBalance = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<kotlin.Unit> viewModelBalanceCommand = null;

        // 0x1f covers all five bits. The blocks below gather values first, and views are written
        // only after the whole batch is computed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // First-count group: runs on its own LiveData change (0x1), a new view model (0x8) or
            // full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstCount()
                        viewModelFirstCount = viewModel.getFirstCount();
                    }
                    // Called even when viewModelFirstCount is null, which drops the observer on
                    // any LiveData previously registered in slot 0.
                    updateLiveDataRegistration(0, viewModelFirstCount);


                    if (viewModelFirstCount != null) {
                        // read viewModel.getFirstCount().getValue()
                        viewModelFirstCountGetValue = viewModelFirstCount.getValue();
                    }


                    // safeUnbox turns a null value into 0; for example, no view model or an unset
                    // LiveData gives ivHeader state 0.
                    ivHeaderVISIBLEViewModelFirstCountGetValueDefaultValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstCountGetValue);
            }
            // These are plain view-model properties, not LiveData, so they only change with the
            // view model itself and this group ignores bits 0x1 to 0x4.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPagerAdapter()
                        viewModelPagerAdapter = viewModel.getPagerAdapter();
                        // read viewModel.getTitleConfig()
                        viewModelTitleConfig = viewModel.getTitleConfig();
                        // read viewModel.getBalanceLabelCommand()
                        viewModelBalanceLabelCommand = viewModel.getBalanceLabelCommand();
                        // read viewModel.getBalanceCommand()
                        viewModelBalanceCommand = viewModel.getBalanceCommand();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecondCount()
                        viewModelSecondCount = viewModel.getSecondCount();
                    }
                    updateLiveDataRegistration(1, viewModelSecondCount);


                    if (viewModelSecondCount != null) {
                        // read viewModel.getSecondCount().getValue()
                        viewModelSecondCountGetValue = viewModelSecondCount.getValue();
                    }


                    // As with the first count, a missing count becomes 0 for balanceLabel's text
                    // state.
                    balanceLabelVISIBLEViewModelSecondCountGetValueDefaultValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondCountGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getWallet()
                        viewModelWallet = viewModel.getWallet();
                    }
                    updateLiveDataRegistration(2, viewModelWallet);


                    if (viewModelWallet != null) {
                        // read viewModel.getWallet().getValue()
                        viewModelWalletGetValue = viewModelWallet.getValue();
                    }


                    // Balance and estimate stay null when the wallet LiveData is absent or has no
                    // value yet.
                    if (viewModelWalletGetValue != null) {
                        // read viewModel.getWallet().getValue().getBalance()
                        viewModelWalletBalance = viewModelWalletGetValue.getBalance();
                        // read viewModel.getWallet().getValue().getEstimate()
                        viewModelWalletEstimate = viewModelWalletGetValue.getEstimate();
                    }


                    // read R.string.money_symbol + viewModel.getWallet().getValue().getEstimate()
                    viewModelWalletEstimateActivityTvBalanceAndroidStringMoneySymbolViewModelWalletEstimate = this.tvBalance.getResources().getString(R.string.money_symbol) + viewModelWalletEstimate;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the adapter is bound; the page-change listener and the Integer argument are
            // passed as null.
            com.weltatra.www.app.binding.ViewPagerBindingAdapter.bindPagerAdapter(this.viewPager, viewModelPagerAdapter, (androidx.viewpager.widget.ViewPager.OnPageChangeListener) null, (java.lang.Integer) null);
            this.baseTitle.setViewModel(viewModelTitleConfig);
            // One mask sets both click commands, so balanceLabel and tvBalance always get commands
            // from the same view model.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClickCommand(this.balanceLabel, viewModelBalanceLabelCommand, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClickCommand(this.tvBalance, viewModelBalanceCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setImageState(this.ivHeader, ivHeaderVISIBLEViewModelFirstCountGetValueDefaultValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setTextState(this.balanceLabel, balanceLabelVISIBLEViewModelSecondCountGetValueDefaultValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvBalance gets the money symbol followed by the estimate, while tvFrozen gets the
            // balance string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelWalletEstimateActivityTvBalanceAndroidStringMoneySymbolViewModelWalletEstimate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrozen, viewModelWalletBalance);
        }
        // Runs the included title's pending bindings after its view model was set above, keeping
        // title and page in one pass.
        executeBindingsOn(baseTitle);
    }
}
