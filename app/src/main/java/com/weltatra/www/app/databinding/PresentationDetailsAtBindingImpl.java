/*
 * Shows one transaction's details and a status string from a PresentationDetailsVM in a layout
 * with an included title bar. The view model setter, invalidateAll and the two LiveData observers
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes those bits, reads
 * only the values whose bits are set, and writes text and visibility to the views. It also passes
 * the view model's toolbar config to the included title binding and runs that binding in the same
 * pass. LiveData values reach the views only after a lifecycle owner is set, and setLifecycleOwner
 * also forwards that owner to the title binding.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PresentationDetailsAtBindingImpl extends PresentationDetailsAtBinding {

    /**
     * The array built from these slots has 14 entries. The included title layout sits inside the
     * root view at slot 0, and its own binding object is stored in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {9},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // Views found only by id, with no bound expression, go to slots 10 to 13. The superclass
        // receives them as plain Views.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.weltatra.www.app.R.id.line1, 10);
        sViewIds.put(com.weltatra.www.app.R.id.line2, 11);
        sViewIds.put(com.weltatra.www.app.R.id.line3, 12);
        sViewIds.put(com.weltatra.www.app.R.id.line4, 13);
    }
    /**
     * Bit 0x1 means the transaction LiveData changed, 0x2 the status LiveData, 0x4 the view model
     * and 0x8 a full invalidation. The field starts with every bit set so the binding reads as
     * pending, and the constructor's invalidateAll then replaces that value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding titleView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCardLabel;
    @NonNull
    private final android.widget.TextView tvStatusLabel;
    @NonNull
    private final android.widget.TextView tvWithdrawStatus;

    public PresentationDetailsAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-slot array that the private
        // constructor takes apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewIds));
    }
    private PresentationDetailsAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registrations 0 and 1 in
        // executeBindings and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.titleView = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[9];
        // The included title binding is registered as a child of this binding, so its pending
        // state and rebinds are tied to this one.
        setContainedBinding(this.titleView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each located view has its tag cleared, because mapBindings has already used those tags
        // to find the view.
        this.rootLayout.setTag(null);
        this.tvCardLabel = (android.widget.TextView) bindings[2];
        this.tvCardLabel.setTag(null);
        this.tvStatusLabel = (android.widget.TextView) bindings[7];
        this.tvStatusLabel.setTag(null);
        this.tvWithdrawStatus = (android.widget.TextView) bindings[8];
        this.tvWithdrawStatus.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first pass sees all views and
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x8 on its own meets every mask in
                // executeBindings (0xd, 0xc and 0xe), so every value is recomputed.
                mDirtyFlags = 0x8L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included title binding also counts, because this binding drives it
        // through executeBindingsOn.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is taken. Any other id leaves the binding untouched and
        // returns false, which tells the caller the variable was not accepted.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.wallet.vm.PresentationDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.wallet.vm.PresentationDetailsVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three read masks, so a new view model causes the transaction,
            // toolbar config and status to be read again and their observers to be moved to the
            // new LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        // Listeners are told about the same id that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number given to updateLiveDataRegistration. Returning
        // true, which happens only for a BR._all change, tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onTransactionChanged((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.TransactionDetailVO>) object, fieldId);
            case 1 :
                return onStatusChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTransactionChanged(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.TransactionDetailVO> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weltatra.www.app.wallet.vm.PresentationDetailsVM viewModel = this.viewModel;
        int bankCardVisibility = 0;
        java.lang.String bankCardDesc = null;
        java.lang.String createdAt = null;
        int withdrawStatusVisibility = 0;
        com.weltatra.www.app.weight.ToolbarConfig toolbarConfig = null;
        java.lang.String status = null;
        java.lang.String withdrawStatus = null;
        java.lang.String actionName = null;
        java.lang.String transactionCode = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers the transaction LiveData, the view model and a full invalidation.
            // For example, a status-only change gives 0x2, and 0x2 & 0xd is 0, so this whole block
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.TransactionDetailVO> transactionDetail = null;
                com.weltatra.www.app.bean.TransactionDetailVO transactionDetailValue = null;

                if (viewModel != null) {
                    // read viewModel.getTransactionDetail()
                    transactionDetail = viewModel.getTransactionDetail();
                }
                // This registers under slot 0 even when the value is null, so a cleared view model
                // also drops the observer on the earlier LiveData.
                updateLiveDataRegistration(0, transactionDetail);

                if (transactionDetail != null) {
                    // read viewModel.getTransactionDetail().getValue()
                    transactionDetailValue = transactionDetail.getValue();
                }

                // With no detail value, all five strings stay null and both visibilities below
                // come out as GONE.
                if (transactionDetailValue != null) {
                    bankCardDesc = transactionDetailValue.getBank_card_desc();
                    withdrawStatus = transactionDetailValue.getWithdraw_status();
                    actionName = transactionDetailValue.getAction_name();
                    transactionCode = transactionDetailValue.getTransaction_code();
                    createdAt = transactionDetailValue.getCreated_at();
                }

                // TextUtils.isEmpty is true for both null and "", so a blank description counts as
                // absent.
                boolean hasBankCardDesc = !android.text.TextUtils.isEmpty(bankCardDesc);
                boolean hasWithdrawStatus = !android.text.TextUtils.isEmpty(withdrawStatus);
                if((dirtyFlags & 0xdL) != 0) {
                    if(hasBankCardDesc) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(hasWithdrawStatus) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // For example, an empty bank card description gives GONE for tvCardLabel and
                // secondText, while a non-empty withdraw status gives VISIBLE for both
                // tvStatusLabel and tvWithdrawStatus.
                bankCardVisibility = hasBankCardDesc ? android.view.View.VISIBLE : android.view.View.GONE;
                withdrawStatusVisibility = hasWithdrawStatus ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The toolbar config is a plain getter, not LiveData, so it is read again only on a
            // new view model or a full invalidation (0xc).
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getToolbarConfig()
                    toolbarConfig = viewModel.getToolbarConfig();
                }
            }

            // Mask 0xe covers the status LiveData, the view model and a full invalidation, and the
            // status is observed under slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.String> statusLiveData = null;

                if (viewModel != null) {
                    // read viewModel.getStatus()
                    statusLiveData = viewModel.getStatus();
                }
                updateLiveDataRegistration(1, statusLiveData);

                if (statusLiveData != null) {
                    // read viewModel.getStatus().getValue()
                    status = statusLiveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setViewModel(toolbarConfig);
        }
        // Views are written only after all reads finish, under the same masks that chose which
        // values were read.
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvCardLabel.setVisibility(bankCardVisibility);
            this.tvStatusLabel.setVisibility(withdrawStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawStatus, withdrawStatus);
                this.tvWithdrawStatus.setVisibility(withdrawStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, bankCardDesc);
                this.secondText.setVisibility(bankCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, createdAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, transactionCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, actionName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, status);
        }
        // Runs the title binding's pending work now, so the toolbar config set above shows in this
        // same pass.
        executeBindingsOn(titleView);
    }
}
