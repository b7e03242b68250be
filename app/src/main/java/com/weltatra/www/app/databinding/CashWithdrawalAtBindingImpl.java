/*
 * Binds the cash-withdrawal layout to a CashWithdeawalVM by mapping the inflated views, watching
 * nine MediatorLiveData sources on the view model, and redrawing only the views whose sources
 * changed. Each LiveData change sets one bit in mDirtyFlags through onFieldChange, setViewModel
 * sets bit 0x200, and invalidateAll sets bit 0x400. executeBindings copies and clears the flags,
 * rereads and re-registers only the flagged sources, then pushes their values to views. Edits
 * typed into the amount EditText flow back into the view model's input text through an
 * inverse-binding listener installed on the first pass. The included title bar binding is
 * invalidated, given the lifecycle owner, and executed together with this one.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.bean.WalletMoney;
import com.weltatra.www.app.bean.WithdrawMoneyVO;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.wallet.vm.CashWithdeawalVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class CashWithdrawalAtBindingImpl extends CashWithdrawalAtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 19 slots (0 to 18): slot 0 is the root LinearLayout, 1 to 10 are
        // views with bound expressions, 11 is the included title bar and 12 to 18 are views known
        // only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root (slot 0) holds one include, base_title_view, and its binding object is stored
        // in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {11},
            new int[] {R.layout.base_title_view});
        // Views that have ids but no expressions are found by id and placed at these fixed slots
        // so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash_title, 12);
        sViewsWithIds.put(R.id.view_bg, 13);
        sViewsWithIds.put(R.id.cl, 14);
        sViewsWithIds.put(R.id.cash_number, 15);
        sViewsWithIds.put(R.id.money_symbol, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.actual_arrival, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The included title bar's binding shares this binding's invalidation, lifecycle owner and
     * execution pass.
     */
    @Nullable
    private final BaseTitleViewBinding mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView10;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        // If the view model or its input LiveData is null, the typed text is dropped rather than
        // stored; otherwise setValue also fires the LiveData observer, which sets flag 0x2 for the
        // next pass.
        @Override
        public void onChange() {
            // Two-way binding: writes the edited text back into viewModel.getInputText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAmount);
            boolean viewModelJavaLangObjectNull = false;
            CashWithdeawalVM viewModel = mViewModel;
            boolean viewModelInputTextJavaLangObjectNull = false;
            MediatorLiveData<String> viewModelInputText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    viewModelInputText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public CashWithdrawalAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 19-slot array using sIncludes and
        // sViewsWithIds, then the private constructor takes the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CashWithdrawalAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching slots 0 to 8 used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (EditText) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[13]
            , (View) bindings[14]
            );
        this.etAmount.setTag(null);
        this.ivClose.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 11 holds the include's binding rather than a view; setContainedBinding links it so
        // it is rebound as part of this binding.
        this.mboundView11 = (BaseTitleViewBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvError.setTag(null);
        this.tvTip.setTag(null);
        // Stores this binding on the root view so the binding can later be recovered from that
        // view.
        setRootTag(root);
        // Schedules the first full pass by setting the initial-binding flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by flag
                // 10 alone; every mask in executeBindings includes 0x400 (e.g. 0x601, 0x680), so
                // the first pass still runs every section and installs the text watcher.
                mDirtyFlags = 0x400L;
        }
        // The include is invalidated here too, so it has pending work when executeBindingsOn runs
        // it at the end of this binding's pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work; the lock is the same one used
            // when flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar makes this binding pending even when it has no flags
        // of its own.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id that setViewModel also passes to notifyPropertyChanged; any other
        // id returns false so the caller knows nothing was set.
        if (19 == variableId) {
            setViewModel((CashWithdeawalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashWithdeawalVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 is part of every mask in executeBindings, so a new view model makes the next
            // pass reread all nine LiveData sources, register them under the new object and rebind
            // every click command.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData sources are only observed once a lifecycle owner is set, so the include must
        // get the same owner for its own LiveData to update it.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 to 8), and each handler
        // sets the bit at that position, e.g. slot 3 (rate) sets 0x8. Unknown slots return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithdrawMoney((MediatorLiveData<WithdrawMoneyVO>) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((MediatorLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountText((MediatorLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRate((MediatorLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAmountColor((MediatorLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHint((MediatorLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelProgress((MediatorLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelWalletMoney((MediatorLiveData<WalletMoney>) object, fieldId);
            case 8 :
                return onChangeViewModelCountdown((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawMoney(MediatorLiveData<WithdrawMoneyVO> ViewModelWithdrawMoney, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, dirties the field and returns true
        // to request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This also fires after the inverse listener stores the user's typing, which marks etAmount
     * for a text rebind on the next pass.
     */
    private boolean onChangeViewModelInputText(MediatorLiveData<String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountText(MediatorLiveData<String> ViewModelAccountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRate(MediatorLiveData<Integer> ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountColor(MediatorLiveData<Integer> ViewModelAmountColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(MediatorLiveData<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MediatorLiveData<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWalletMoney(MediatorLiveData<WalletMoney> ViewModelWalletMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdown(MediatorLiveData<Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0, so with a null view model each view below is bound to
        // null text, state 0 and a null command.
        CashWithdeawalVM viewModel = mViewModel;
        String viewModelInputTextGetValue = null;
        int viewModelProgressGetValue = 0;
        ToolbarConfig viewModelToolbarConfig = null;
        WalletMoney viewModelWalletMoneyGetValue = null;
        BindingCommand<Unit> viewModelIconClickCommand = null;
        WithdrawMoneyVO viewModelWithdrawMoneyGetValue = null;
        int countDown = 0;
        BindingCommand<String> viewModelTextChangeCommand = null;
        String viewModelAccountTextGetValue = null;
        BindingCommand<Unit> viewModelCloseClickCommand = null;
        int viewModelAmountColorGetValue = 0;
        int viewModelRateGetValue = 0;
        String clinicJavaLangStringmoneySymbolInt0Float1 = null;
        MediatorLiveData<WalletMoney> viewModelWalletMoney = null;
        MediatorLiveData<WithdrawMoneyVO> viewModelWithdrawMoney = null;
        String walletJavaLangStringmoneySymbolInt0Float1 = null;
        MediatorLiveData<String> viewModelInputText = null;
        MediatorLiveData<Integer> viewModelProgress = null;
        MediatorLiveData<Integer> viewModelAmountColor = null;
        MediatorLiveData<String> viewModelHint = null;
        String viewModelHintGetValue = null;
        MediatorLiveData<Integer> viewModelRate = null;
        MediatorLiveData<String> viewModelAccountText = null;
        String viewModelWithdrawMoneyGetBankName = null;
        BindingCommand<Unit> viewModelActionClickCommand = null;
        MediatorLiveData<Integer> viewModelCountdown = null;
        BindingCommand<Unit> viewModelErrorClickCommand = null;
        BindingCommand<Unit> viewModelTipClickCommand = null;

        // 0x7ff covers all eleven flags; each inner block tests its own field bit together with
        // 0x600 (new view model or first pass).
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Example: if only the withdraw-money LiveData changed, dirtyFlags is 0x1, so only
            // this block and the bank-name setter further down run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        viewModelWithdrawMoney = viewModel.getWithdrawMoney();
                    }
                    // This is called even when the source is null, so the slot drops any observer
                    // still attached to a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelWithdrawMoney);

                    if (viewModelWithdrawMoney != null) {
                        viewModelWithdrawMoneyGetValue = viewModelWithdrawMoney.getValue();
                    }

                    // The bank name stays null while there is no value, which clears the label.
                    if (viewModelWithdrawMoneyGetValue != null) {
                        viewModelWithdrawMoneyGetBankName = viewModelWithdrawMoneyGetValue.getBank_name();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateLiveDataRegistration(1, viewModelInputText);

                    if (viewModelInputText != null) {
                        viewModelInputTextGetValue = viewModelInputText.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        viewModelAccountText = viewModel.getAccountText();
                    }
                    updateLiveDataRegistration(2, viewModelAccountText);

                    if (viewModelAccountText != null) {
                        viewModelAccountTextGetValue = viewModelAccountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        viewModelRate = viewModel.getRate();
                    }
                    updateLiveDataRegistration(3, viewModelRate);

                    // safeUnbox turns a null Integer into 0, so a missing rate gives text state 0.
                    viewModelRateGetValue = ViewDataBinding.safeUnbox(viewModelRate != null ? viewModelRate.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        viewModelAmountColor = viewModel.getAmountColor();
                    }
                    updateLiveDataRegistration(4, viewModelAmountColor);

                    viewModelAmountColorGetValue = ViewDataBinding.safeUnbox(viewModelAmountColor != null ? viewModelAmountColor.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        viewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(5, viewModelHint);

                    if (viewModelHint != null) {
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(6, viewModelProgress);

                    viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        viewModelWalletMoney = viewModel.getWalletMoney();
                    }
                    updateLiveDataRegistration(7, viewModelWalletMoney);

                    if (viewModelWalletMoney != null) {
                        viewModelWalletMoneyGetValue = viewModelWalletMoney.getValue();
                    }

                    // Both amounts default to 0 when there is no wallet value. Each label is the
                    // money_symbol string followed by the float's text, e.g. 12.5 yields the
                    // symbol then "12.5", and a missing value yields the symbol then "0.0".
                    float clinic = 0f;
                    float weltatra = 0f;

                    if (viewModelWalletMoneyGetValue != null) {
                        clinic = viewModelWalletMoneyGetValue.getClinic();
                        weltatra = viewModelWalletMoneyGetValue.getWeltatra();
                    }

                    // mboundView4 gets the clinic amount and mboundView2 gets the weltatra amount;
                    // each view is used only to reach the string resources.
                    clinicJavaLangStringmoneySymbolInt0Float1 = mboundView4.getResources().getString(R.string.money_symbol) + clinic;
                    walletJavaLangStringmoneySymbolInt0Float1 = mboundView2.getResources().getString(R.string.money_symbol) + weltatra;
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        viewModelCountdown = viewModel.getCountdown();
                    }
                    updateLiveDataRegistration(8, viewModelCountdown);

                    countDown = ViewDataBinding.safeUnbox(viewModelCountdown != null ? viewModelCountdown.getValue() : null);
            }

            // The commands and the toolbar config are plain getters, not LiveData, so they are
            // reread only when the view model changes or on the first pass.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        viewModelIconClickCommand = viewModel.getIconClickCommand();
                        viewModelCloseClickCommand = viewModel.getCloseClickCommand();
                        viewModelActionClickCommand = viewModel.getActionClickCommand();
                        viewModelTipClickCommand = viewModel.getTipClickCommand();
                        viewModelTextChangeCommand = viewModel.getTextChangeCommand();
                        viewModelToolbarConfig = viewModel.getToolbarConfig();
                        viewModelErrorClickCommand = viewModel.getErrorClickCommand();
                    }
            }
        }
        // Pushing the LiveData text into the EditText is the view-model-to-view half of the
        // two-way link; the inverse listener handles the other direction.
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.etAmount, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            ViewBindingAdapter.setTextChangeCommand(this.etAmount, viewModelTextChangeCommand);
            ViewBindingAdapter.setClickCommand(this.ivClose, viewModelCloseClickCommand, false);
            ViewBindingAdapter.setClickCommand(this.ivIcon, viewModelIconClickCommand, false);
            this.mboundView11.setViewModel(viewModelToolbarConfig);
            ViewBindingAdapter.setClickCommand(this.mboundView10, viewModelActionClickCommand, false);
            ViewBindingAdapter.setClickCommand(this.tvError, viewModelErrorClickCommand, false);
            ViewBindingAdapter.setClickCommand(this.tvTip, viewModelTipClickCommand, false);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The watcher that forwards edits is attached only on the first pass and stays
            // attached for the life of the binding.
            TextViewBindingAdapter.setTextWatcher(this.etAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The countdown drives the close icon's state and the progress drives ivIcon's state;
            // both are 0 when the LiveData or its value is null.
            ViewBindingAdapter.setImageState(this.ivClose, countDown);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBindingAdapter.setImageState(this.ivIcon, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, walletJavaLangStringmoneySymbolInt0Float1);
            TextViewBindingAdapter.setText(this.mboundView4, clinicJavaLangStringmoneySymbolInt0Float1);
        }
        // Color and rate style the two amount labels apart from their text, so a change to either
        // one leaves the text alone.
        if ((dirtyFlags & 0x610L) != 0) {

            ViewBindingAdapter.setTextState(this.mboundView2, viewModelAmountColorGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ViewBindingAdapter.setTextState(this.mboundView4, viewModelRateGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelWithdrawMoneyGetBankName);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelAccountTextGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // A null hint clears the EditText's hint.
            this.etAmount.setHint(viewModelHintGetValue);
        }
        // The title bar's bindings run last, after its toolbar config has been set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getWithdrawMoney()
        flag 1 (0x2L): viewModel.getInputText()
        flag 2 (0x4L): viewModel.getAccountText()
        flag 3 (0x8L): viewModel.getRate()
        flag 4 (0x10L): viewModel.getAmountColor()
        flag 5 (0x20L): viewModel.getHint()
        flag 6 (0x40L): viewModel.getProgress()
        flag 7 (0x80L): viewModel.getWalletMoney()
        flag 8 (0x100L): viewModel.getCountdown()
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial binding
    flag mapping end*/
}
