/*
 * Binds the wallet screen's views to a MyWalletVM. The constructor maps the inflated view tree
 * into a 20-slot array, caches the views and marks everything dirty. A new view model, or a change
 * in one of three observed LiveData values, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads only the view-model values whose bits
 * are set, re-registers the LiveData observers in slots 0–2, and writes click commands and text.
 * The included title-bar binding gets the same invalidation, lifecycle owner and execution as this
 * binding.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.weltatra.www.app.BR;
import com.weltatra.www.app.R;
import com.weltatra.www.app.bean.WalletVO;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.wallet.vm.MyWalletVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class MyWalletAtBindingImpl extends MyWalletAtBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 20 binding slots; the view in slot 1 hosts the included title layout,
        // whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"base_title_view_transparent"},
            new int[] {12},
            new int[] {com.weltatra.www.app.R.layout.base_title_view_transparent});
        // Views with ids but no binding expressions sit in slots 13–19, so mapBindings can find
        // them. They are passed to the superclass but never bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_balance, 13);
        sViewsWithIds.put(R.id.money_symbol, 14);
        sViewsWithIds.put(R.id.ll_user_wallet, 15);
        sViewsWithIds.put(R.id.ll_user_wallet_money, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.ll_clinic_wallet, 18);
        sViewsWithIds.put(R.id.ll_clinic_wallet_money, 19);
    }
     /**
      * Bits: 0x1 user-wallet LiveData, 0x2 money LiveData, 0x4 clinic-wallet LiveData, 0x8 view
      * model, 0x10 full invalidation. Starting at -1 sets every bit. Read and written only under
      * synchronized(this).
      */
     private long mDirtyFlags = -1L;
     private final ConstraintLayout rootLayout;
     private final TextView clinicBalanceText;
     private final TextView clinicEstimateText;
     private final TextView clinicTotalText;
     /**
      * Binding of the included title bar from slot 12; executeBindings hands it the view model's
      * ToolbarConfig.
      */
     private final BaseTitleViewTransparentBinding mboundView;
     private final TextView userEstimateText;
     private final TextView userTotalText;
     private final TextView cashButton;
     private final TextView userBalanceText;

    public MyWalletAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array indexed by binding slot, guided by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyWalletAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots: 0 user wallet, 1 money, 2 clinic wallet. These
        // match the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.balanceText.setTag(null);
        this.transferLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clinicBalanceText = (android.widget.TextView) bindings[5];
        this.clinicBalanceText.setTag(null);
        this.clinicEstimateText = (android.widget.TextView) bindings[6];
        this.clinicEstimateText.setTag(null);
        this.clinicTotalText = (android.widget.TextView) bindings[7];
        this.clinicTotalText.setTag(null);
        this.mboundView = (BaseTitleViewTransparentBinding) bindings[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView);
        this.userEstimateText = (android.widget.TextView) bindings[10];
        this.userEstimateText.setTag(null);
        this.userTotalText = (android.widget.TextView) bindings[11];
        this.userTotalText.setTag(null);
        this.cashButton = (android.widget.TextView) bindings[3];
        this.cashButton.setTag(null);
        this.userBalanceText = (android.widget.TextView) bindings[9];
        this.userBalanceText.setTag(null);
        this.totalBalanceText.setTag(null);
        this.userWalletView.setTag(null);
        // Stores this binding on the root view so a later lookup of that view returns it.
        setRootTag(root);
        // Makes the first executeBindings read and apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c),
                // so this one bit makes every block run.
                mDirtyFlags = 0x10L;
        }
        // The included title binding must be refreshed too, or its views would keep stale values.
        mboundView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not handled by returning false.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.wallet.vm.MyWalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.wallet.vm.MyWalletVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model re-reads all values and moves the
            // observers onto the new model's LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // caller a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserWallet((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.WalletVO>) object, fieldId);
            case 1 :
                return onChangeViewModelMoney((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClinicWallet((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.WalletVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserWallet(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.WalletVO> ViewModelUserWallet, int fieldId) {
        // Only a whole-object change marks the user wallet dirty; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClinicWallet(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.WalletVO> ViewModelClinicWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMoneyGetValue = null;
        MediatorLiveData<WalletVO> viewModelUserWallet = null;
        WalletVO viewModelUserWalletGetValue = null;
        String userTotalStr = null;
        String userBalanceStr = null;
        String userEstimateStr = null;
        MyWalletVM viewModel = this.viewModel;
        MediatorLiveData<WalletVO> viewModelClinicWallet = null;
        WalletVO viewModelClinicWalletGetValue = null;
        String clinicTotalStr = null;
        String clinicBalanceStr = null;
        String clinicEstimateStr = null;
        ToolbarConfig viewModelTitle = null;
        BindingCommand<Unit> viewModelTreeFamilyWallet = null;
        BindingCommand<Unit> viewModelClickClinicWallet = null;
        BindingCommand<Unit> viewModelClickCash = null;
        MediatorLiveData<String> viewModelMoney = null;

        // 0x1f covers all five bits; with none set, no view-model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Title and click commands depend only on the view model (0x8) or full invalidation
            // (0x10), not on any LiveData change.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.clickTreeFamilyWallet
                    viewModelTreeFamilyWallet = viewModel.getClickTreeFamilyWallet();
                    // read viewModel.clickCash
                    viewModelClickCash = viewModel.getClickCash();
                    // read viewModel.clickClinicWallet
                    viewModelClickClinicWallet = viewModel.getClickClinicWallet();
                }
            }
            // 0x19 means a user-wallet change, a new view model or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userWallet
                        viewModelUserWallet = viewModel.getWeltatraWallet();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when null, so
                    // later user-wallet updates come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelUserWallet);


                    if (viewModelUserWallet != null) {
                        // read viewModel.userWallet.getValue()
                        viewModelUserWalletGetValue = viewModelUserWallet.getValue();
                    }

                    // These stay null when the view model, its LiveData or its current value is
                    // null.
                    String userWalletTotalBalance = null;
                    String userWalletBalance = null;
                    String userWalletEstimate = null;
                    if (viewModelUserWalletGetValue != null) {
                        userWalletTotalBalance = viewModelUserWalletGetValue.getTotal_balance();
                        userWalletBalance = viewModelUserWalletGetValue.getBalance();
                        userWalletEstimate = viewModelUserWalletGetValue.getEstimate();
                    }

                    // Each text is the money_symbol string followed by the value. A balance of
                    // "12.50" gives the symbol then "12.50"; a null value appends the literal text
                    // "null".
                    userTotalStr = this.userTotalText.getResources().getString(R.string.money_symbol) + userWalletTotalBalance;
                    userBalanceStr = this.userBalanceText.getResources().getString(R.string.money_symbol) + userWalletBalance;
                    userEstimateStr = this.userEstimateText.getResources().getString(R.string.money_symbol) + userWalletEstimate;
            }
            // 0x1a means a money change, a new view model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.money
                        viewModelMoney = viewModel.getTotalBalance();
                    }
                    // Slot 1 observes the LiveData returned by getTotalBalance.
                    updateLiveDataRegistration(1, viewModelMoney);


                    if (viewModelMoney != null) {
                        // read viewModel.money.getValue()
                        viewModelMoneyGetValue = viewModelMoney.getValue();
                    }
            }
            // 0x1c means a clinic-wallet change, a new view model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clinicWallet
                        viewModelClinicWallet = viewModel.getClinicWallet();
                    }
                    // Slot 2 follows the clinic wallet the same way slot 0 follows the user
                    // wallet.
                    updateLiveDataRegistration(2, viewModelClinicWallet);


                    if (viewModelClinicWallet != null) {
                        // read viewModel.clinicWallet.getValue()
                        viewModelClinicWalletGetValue = viewModelClinicWallet.getValue();
                    }

                    String clinicWalletBalance = null;
                    String clinicWalletEstimate = null;
                    String clinicWalletTotalBalance = null;
                    if (viewModelClinicWalletGetValue != null) {
                        clinicWalletBalance = viewModelClinicWalletGetValue.getBalance();
                        clinicWalletEstimate = viewModelClinicWalletGetValue.getEstimate();
                        clinicWalletTotalBalance = viewModelClinicWalletGetValue.getTotal_balance();
                    }

                    // Same prefixing as the user wallet, so a null clinic value also shows as the
                    // symbol followed by "null".
                    clinicBalanceStr = this.clinicBalanceText.getResources().getString(R.string.money_symbol) + clinicWalletBalance;
                    clinicEstimateStr = this.clinicEstimateText.getResources().getString(R.string.money_symbol) + clinicWalletEstimate;
                    clinicTotalStr = this.clinicTotalText.getResources().getString(R.string.money_symbol) + clinicWalletTotalBalance;
            }
        }
        // Each write block uses the same mask as its read block, so a skipped read never
        // overwrites a view with a leftover null.
        if ((dirtyFlags & 0x18L) != 0) {

            // The clinic-wallet command is attached to balanceText, the family-wallet command to
            // userWalletView, and the cash command to cashButton.
            ViewBindingAdapter.onClickCommand(this.balanceText, viewModelClickClinicWallet, false);
            // The title config goes to the included binding, which applies it when
            // executeBindingsOn runs.
            this.mboundView.setViewModel(viewModelTitle);
            ViewBindingAdapter.onClickCommand(this.cashButton, viewModelClickCash, false);
            ViewBindingAdapter.onClickCommand(this.userWalletView, viewModelTreeFamilyWallet, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.userEstimateText, userEstimateStr);
            TextViewBindingAdapter.setText(this.userTotalText, userTotalStr);
            TextViewBindingAdapter.setText(this.userBalanceText, userBalanceStr);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.clinicBalanceText, clinicBalanceStr);
            TextViewBindingAdapter.setText(this.clinicEstimateText, clinicEstimateStr);
            TextViewBindingAdapter.setText(this.clinicTotalText, clinicTotalStr);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The money value is shown as is, with no money_symbol prefix.
            TextViewBindingAdapter.setText(this.totalBalanceText, viewModelMoneyGetValue);
        }
        // Runs the included binding's pending work in the same pass, after its view model was set
        // above.
        executeBindingsOn(mboundView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userWallet
        flag 1 (0x2L): viewModel.money
        flag 2 (0x4L): viewModel.clinicWallet
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
