/*
 * Binds a real-name and bank-card form, together with an included base_title_view toolbar binding,
 * to a RealAuthenticationVM. Binding works in both directions. executeBindings pushes the
 * AuthenticateVO strings, the bank province LiveData, two image URLs and the click commands onto
 * the views. Seven InverseBindingListeners, attached once as text watchers, copy what the user
 * types back into the VO's setters or into the province LiveData. Six observed sources, with local
 * ids 0 to 5, each set their own dirty bit. Bit 0x40 marks a new view model and 0x80 a full
 * invalidation. Each read block is guarded by the union of the bits its views depend on. The
 * included toolbar binding is kept in step for invalidation, pending checks, lifecycle owner and
 * execution.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class RealAuthenticationAtBindingImpl extends RealAuthenticationAtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 40 binding slots. It places the single base_title_view
        // include, found under root index 0, into slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0
            , new String[] {"base_title_view"}
            , new int[] {11}
            , new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // Views that have an id but no expression are assigned slots 12 to 39 here, so mapBindings
        // can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltatra.www.app.R.id.essential_information, 12);
        sViewsWithIds.put(com.weltatra.www.app.R.id.real_name, 13);
        sViewsWithIds.put(com.weltatra.www.app.R.id.line1, 14);
        sViewsWithIds.put(com.weltatra.www.app.R.id.id_number, 15);
        sViewsWithIds.put(com.weltatra.www.app.R.id.line2, 16);
        sViewsWithIds.put(com.weltatra.www.app.R.id.deposit_bank_province, 17);
        sViewsWithIds.put(com.weltatra.www.app.R.id.line3, 18);
        sViewsWithIds.put(com.weltatra.www.app.R.id.deposit_bank, 19);
        sViewsWithIds.put(com.weltatra.www.app.R.id.line4, 20);
        sViewsWithIds.put(com.weltatra.www.app.R.id.sub_branch, 21);
        sViewsWithIds.put(com.weltatra.www.app.R.id.line5, 22);
        sViewsWithIds.put(com.weltatra.www.app.R.id.bank_card_number, 23);
        sViewsWithIds.put(com.weltatra.www.app.R.id.line6, 24);
        sViewsWithIds.put(com.weltatra.www.app.R.id.reserved_mobile, 25);
        sViewsWithIds.put(com.weltatra.www.app.R.id.barrier, 26);
        sViewsWithIds.put(com.weltatra.www.app.R.id.important_tips, 27);
        sViewsWithIds.put(com.weltatra.www.app.R.id.id_icon, 28);
        sViewsWithIds.put(com.weltatra.www.app.R.id.id_number_hint, 29);
        sViewsWithIds.put(com.weltatra.www.app.R.id.photograph, 30);
        sViewsWithIds.put(com.weltatra.www.app.R.id.photograph_hint, 31);
        sViewsWithIds.put(com.weltatra.www.app.R.id.icon1, 32);
        sViewsWithIds.put(com.weltatra.www.app.R.id.icon2, 33);
        sViewsWithIds.put(com.weltatra.www.app.R.id.icon3, 34);
        sViewsWithIds.put(com.weltatra.www.app.R.id.icon4, 35);
        sViewsWithIds.put(com.weltatra.www.app.R.id.text1, 36);
        sViewsWithIds.put(com.weltatra.www.app.R.id.text2, 37);
        sViewsWithIds.put(com.weltatra.www.app.R.id.text3, 38);
        sViewsWithIds.put(com.weltatra.www.app.R.id.text4, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included toolbar binding is stored from slot 11, not slot 10. Its invalidation, pending
     * state, lifecycle owner and execution are all forwarded from this class.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idBackTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // When the user edits tvCitytv, its text is stored with setBank_address on the VO
        // currently held by getBean. Each link (view model, LiveData, VO) is checked for null, and
        // if any is missing the edit is silently dropped. The setter changes the VO in place and
        // does not post a new value to the LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.authenticate.bank_address
            //         is viewModel.authenticate.setBank_address((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RealAuthenticationAtBindingImpl.this.tvCitytv);
            // localize variables for thread safety
            // viewModel
            com.weltatra.www.app.wallet.vm.RealAuthenticationVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authenticate
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.AuthenticateVO> viewModelAuthenticate = null;
            // viewModel.authenticate != null
            boolean viewModelAuthenticateJavaLangObjectNull = false;
            // viewModel.authenticate.getValue()
            com.weltatra.www.app.bean.AuthenticateVO viewModelAuthenticateGetValue = null;

            // mViewModel is read into a local once, so a view model swapped during the callback
            // cannot split one write across two objects.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthenticate = viewModel.getBean();

                viewModelAuthenticateJavaLangObjectNull = (viewModelAuthenticate) != (null);
                if (viewModelAuthenticateJavaLangObjectNull) {

                    viewModelAuthenticateGetValue = viewModelAuthenticate.getValue();
                    if (viewModelAuthenticateGetValue != null) {
                        viewModelAuthenticateGetValue.setBank_address(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idFrontTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener stores the text of bankCardNumber with setBank_card_no on the current VO,
        // using the same null checks as the other VO listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.authenticate.bank_card_no
            //         is viewModel.authenticate.setBank_card_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankCardNumber);
            // localize variables for thread safety
            // viewModel
            com.weltatra.www.app.wallet.vm.RealAuthenticationVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authenticate
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.AuthenticateVO> viewModelAuthenticate = null;
            // viewModel.authenticate != null
            boolean viewModelAuthenticateJavaLangObjectNull = false;
            // viewModel.authenticate.getValue()
            com.weltatra.www.app.bean.AuthenticateVO viewModelAuthenticateGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthenticate = viewModel.getBean();

                viewModelAuthenticateJavaLangObjectNull = (viewModelAuthenticate) != (null);
                if (viewModelAuthenticateJavaLangObjectNull) {

                    viewModelAuthenticateGetValue = viewModelAuthenticate.getValue();
                    if (viewModelAuthenticateGetValue != null) {
                        viewModelAuthenticateGetValue.setBank_card_no(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener stores the text of bankIdCardNumber with setBank_id_card_no on the current
        // VO. If the view model, LiveData or VO is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.authenticate.bank_id_card_no
            //         is viewModel.authenticate.setBank_id_card_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankIdCardNumber);
            // localize variables for thread safety
            // viewModel
            com.weltatra.www.app.wallet.vm.RealAuthenticationVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authenticate
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.AuthenticateVO> viewModelAuthenticate = null;
            // viewModel.authenticate != null
            boolean viewModelAuthenticateJavaLangObjectNull = false;
            // viewModel.authenticate.getValue()
            com.weltatra.www.app.bean.AuthenticateVO viewModelAuthenticateGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthenticate = viewModel.getBean();

                viewModelAuthenticateJavaLangObjectNull = (viewModelAuthenticate) != (null);
                if (viewModelAuthenticateJavaLangObjectNull) {

                    viewModelAuthenticateGetValue = viewModelAuthenticate.getValue();
                    if (viewModelAuthenticateGetValue != null) {
                        viewModelAuthenticateGetValue.setBank_id_card_no(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener realnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener stores the text of realName with setReal_name on the current VO. If any
        // link in the chain is null, nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.authenticate.real_name
            //         is viewModel.authenticate.setReal_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(realName);
            // localize variables for thread safety
            // viewModel
            com.weltatra.www.app.wallet.vm.RealAuthenticationVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authenticate
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.AuthenticateVO> viewModelAuthenticate = null;
            // viewModel.authenticate != null
            boolean viewModelAuthenticateJavaLangObjectNull = false;
            // viewModel.authenticate.getValue()
            com.weltatra.www.app.bean.AuthenticateVO viewModelAuthenticateGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthenticate = viewModel.getBean();

                viewModelAuthenticateJavaLangObjectNull = (viewModelAuthenticate) != (null);
                if (viewModelAuthenticateJavaLangObjectNull) {

                    viewModelAuthenticateGetValue = viewModelAuthenticate.getValue();
                    if (viewModelAuthenticateGetValue != null) {
                        viewModelAuthenticateGetValue.setReal_name(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener stores the text of bankMobile with setBank_mobile on the current VO, with
        // the same null checks as its siblings.
        @Override
        public void onChange() {
            // Inverse of viewModel.authenticate.bank_mobile
            //         is viewModel.authenticate.setBank_mobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankMobile);
            // localize variables for thread safety
            // viewModel
            com.weltatra.www.app.wallet.vm.RealAuthenticationVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authenticate
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.AuthenticateVO> viewModelAuthenticate = null;
            // viewModel.authenticate != null
            boolean viewModelAuthenticateJavaLangObjectNull = false;
            // viewModel.authenticate.getValue()
            com.weltatra.www.app.bean.AuthenticateVO viewModelAuthenticateGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthenticate = viewModel.getBean();

                viewModelAuthenticateJavaLangObjectNull = (viewModelAuthenticate) != (null);
                if (viewModelAuthenticateJavaLangObjectNull) {

                    viewModelAuthenticateGetValue = viewModelAuthenticate.getValue();
                    if (viewModelAuthenticateGetValue != null) {
                        viewModelAuthenticateGetValue.setBank_mobile(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCity2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener stores the text of bankName with setBank_name on the current VO. bankName
        // also carries a click command, set at the end of executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.authenticate.bank_name
            //         is viewModel.authenticate.setBank_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankName);
            // localize variables for thread safety
            // viewModel
            com.weltatra.www.app.wallet.vm.RealAuthenticationVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authenticate
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.AuthenticateVO> viewModelAuthenticate = null;
            // viewModel.authenticate != null
            boolean viewModelAuthenticateJavaLangObjectNull = false;
            // viewModel.authenticate.getValue()
            com.weltatra.www.app.bean.AuthenticateVO viewModelAuthenticateGetValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthenticate = viewModel.getBean();

                viewModelAuthenticateJavaLangObjectNull = (viewModelAuthenticate) != (null);
                if (viewModelAuthenticateJavaLangObjectNull) {

                    viewModelAuthenticateGetValue = viewModelAuthenticate.getValue();
                    if (viewModelAuthenticateGetValue != null) {
                        viewModelAuthenticateGetValue.setBank_name(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCity3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Unlike the other six, this listener writes the tvCity3 text into the getBankProvCity
        // LiveData through setValue. That fires field 4, sets bit 0x10 and leads to a rebind that
        // calls setText on tvCity3. TextViewBindingAdapter.setText skips text equal to the current
        // one, which keeps this from looping. Text watchers run on the main thread, which setValue
        // requires.
        @Override
        public void onChange() {
            // Inverse of viewModel.deposit_bank_province
            //         is viewModel.deposit_bank_province.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCity3);
            // localize variables for thread safety
            // viewModel.deposit_bank_province
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDepositBankProvince = null;
            // viewModel
            com.weltatra.www.app.wallet.vm.RealAuthenticationVM viewModel = mViewModel;
            // viewModel.deposit_bank_province != null
            boolean viewModelDepositBankProvinceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDepositBankProvince = viewModel.getBankProvCity();

                viewModelDepositBankProvinceJavaLangObjectNull = (viewModelDepositBankProvince) != (null);
                if (viewModelDepositBankProvinceJavaLangObjectNull) {



                    // A null province LiveData drops the edit without error.
                    viewModelDepositBankProvince.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public RealAuthenticationAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 40 slots: 0 to 10 for views with expressions, 11 for the include, and
        // 12 to 39 for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private RealAuthenticationAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching local ids 0 to 5 in onFieldChange. The
        // views go to the base class in the order its constructor declares, so changing a slot
        // number here moves a different view into that field.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText) bindings[6]
            , (com.weltatra.www.baselibrary.weight.ContentWithSpaceEditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[27]
            );
        // Tags are cleared only on views that carry expressions. The id-only views from slots 12
        // to 39 never had binding tags.
        this.bankCardNumber.setTag(null);
        this.bankIdCardNumber.setTag(null);
        this.realName.setTag(null);
        this.bankMobile.setTag(null);
        this.idBackIcon.setTag(null);
        // setContainedBinding registers the included toolbar binding as a child of this one, so it
        // rebinds as part of this binding.
        this.mboundView10 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[11];
        setContainedBinding(this.mboundView10);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3, the submit target, comes from slot 10, and mboundView9 comes from slot 9.
        this.mboundView3 = (android.widget.TextView) bindings[10];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.bankName.setTag(null);
        this.tvCity3.setTag(null);
        this.tvCitytv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is inside every mask in executeBindings (0xff, 0xe1, 0xce, 0xc6, 0xc0, 0xca
                // and 0xd0). It is also the only bit that attaches the text watchers, so a full
                // invalidation redoes everything. The call is forwarded so the toolbar binding
                // rebinds too.
                mDirtyFlags = 0x80L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending if either this binding's own flags or the included toolbar
        // binding still have bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.wallet.vm.RealAuthenticationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.wallet.vm.RealAuthenticationVM ViewModel) {
        // Bit 0x40 is in every read mask, so a new view model is fully re-read and re-registered.
        // Because 0x80 is not set, the text watchers attached earlier stay in place; they read
        // mViewModel when each callback runs, so they follow the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthenticateData((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.AuthenticateVO>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIdBackImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDepositBankProvince((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAuthenticate((com.weltatra.www.app.bean.AuthenticateVO) object, fieldId);
        }
        return false;
    }
    /**
     * For a LiveData, fieldId 0 means a new value was emitted. This sets 0x1, which only the 0xe1
     * block tests, so the six VO text fields are refreshed.
     */
    private boolean onChangeViewModelAuthenticateData(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.AuthenticateVO> ViewModelAuthenticateData, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in both 0xc6 and 0xca, so a new status value reloads both ID images with the new
     * third argument.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches 0xc6 only, so just idBackIcon is reloaded.
     */
    private boolean onChangeViewModelIdBackImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdBackImage, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches 0xca only, so just mboundView9 is reloaded.
     */
    private boolean onChangeViewModelIdFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdFrontImage, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches 0xd0 only, so just the tvCity3 text is rewritten.
     */
    private boolean onChangeViewModelDepositBankProvince(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDepositBankProvince, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * The VO is registered as an Observable, and fieldId 0 is BR._all, sent on a whole-object
     * change. A notification for one named property carries a nonzero id, returns false and does
     * not rebind.
     */
    private boolean onChangeViewModelAuthenticate(com.weltatra.www.app.bean.AuthenticateVO ViewModelAuthenticate, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthenticateBank_name = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue = 0;
        java.lang.String viewModelAuthenticateReal_name = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdBackImage = null;
        java.lang.String viewModelIdFrontImageGetValue = null;
        java.lang.String viewModelAuthenticateBank_address = null;
        java.lang.String viewModelAuthenticateBank_card_no = null;
        java.lang.String viewModelAuthenticateBank_id_card_no = null;
        BindingCommand<Unit> viewModelClickIdFront = null;
        BindingCommand<Unit> viewModelClickIdBack = null;
        com.weltatra.www.app.weight.ToolbarConfig viewModelToolbarConfig = null;
        com.weltatra.www.app.wallet.vm.RealAuthenticationVM viewModel = mViewModel;
        com.weltatra.www.app.bean.AuthenticateVO viewModelAuthenticate = null;
        BindingCommand<Unit> viewModelClickBankName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatus = null;
        java.lang.Integer viewModelStatusGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDepositBankProvince = null;
        java.lang.String viewModelDepositBankProvinceGetValue = null;
        java.lang.String viewModelIdBackImageGetValue = null;
        BindingCommand<Unit> viewModelClickSubmit = null;
        java.lang.String viewModelAuthenticateBank_mobile = null;
        BindingCommand<Unit> viewModelClickLocation = null;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.AuthenticateVO> viewModelAuthenticateData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdFrontImage = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xe1 combines bean LiveData 0x1, VO 0x20, view model 0x40 and full 0x80. Any of
            // these can change which VO is shown or what it holds.
            if ((dirtyFlags & 0xe1L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getBean()
                        viewModelAuthenticateData = viewModel.getBean();
                    }
                    // The observer for field 0 is pointed at the current bean LiveData, including
                    // null when there is no view model.
                    updateLiveDataRegistration(0, viewModelAuthenticateData);


                    if (viewModelAuthenticateData != null) {
                        // read viewModel.getBean().getValue()
                        viewModelAuthenticate = viewModelAuthenticateData.getValue();
                    }
                    // The VO itself is observed as field 5, so whole-object change notifications
                    // reach onChangeViewModelAuthenticate.
                    updateRegistration(5, viewModelAuthenticate);


                    // If the VO is null, all six strings stay null and the matching text views are
                    // set to null text.
                    if (viewModelAuthenticate != null) {
                        // read viewModel.getBean().getValue().getBank_name()
                        viewModelAuthenticateBank_name = viewModelAuthenticate.getBank_name();
                        // read viewModel.getBean().getValue().getBank_address()
                        viewModelAuthenticateBank_address = viewModelAuthenticate.getBank_address();
                        // read viewModel.getBean().getValue().getReal_name()
                        viewModelAuthenticateReal_name = viewModelAuthenticate.getReal_name();
                        // read viewModel.getBean().getValue().getBank_card_no()
                        viewModelAuthenticateBank_card_no = viewModelAuthenticate.getBank_card_no();
                        // read viewModel.getBean().getValue().getBank_id_card_no()
                        viewModelAuthenticateBank_id_card_no = viewModelAuthenticate.getBank_id_card_no();
                        // read viewModel.getBean().getValue().getBank_mobile()
                        viewModelAuthenticateBank_mobile = viewModelAuthenticate.getBank_mobile();
                    }
            }
            // 0xce is the union of the two image masks, 0xc6 and 0xca. The status integer feeds
            // both image loads, so it is re-read whenever either image might be redrawn.
            if ((dirtyFlags & 0xceL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getPositiveRadius()
                        viewModelStatus = viewModel.getPositiveRadius();
                    }
                    updateLiveDataRegistration(1, viewModelStatus);


                    // A null LiveData or a null value reaches both image loads as 0 through
                    // safeUnbox.
                    if (viewModelStatus != null) {
                        // read viewModel.getPositiveRadius().getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPositiveRadius().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusGetValue);
            }
            // 0xc6 covers status 0x2, getIvPositive 0x4, view model and full. A change to
            // getIvPositive's value is enough to reload idBackIcon.
            if ((dirtyFlags & 0xc6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getIvPositive()
                        viewModelIdBackImage = viewModel.getIvPositive();
                    }
                    updateLiveDataRegistration(2, viewModelIdBackImage);


                    if (viewModelIdBackImage != null) {
                        // read viewModel.getIvPositive().getValue()
                        viewModelIdBackImageGetValue = viewModelIdBackImage.getValue();
                    }
            }
            // The toolbar config and the five commands are plain getters that are never observed.
            // They are re-read only when the view model is replaced (0x40) or everything is
            // invalidated (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelToolbarConfig = viewModel.getTitle();
                        // read viewModel.getClickIdPositive()
                        viewModelClickIdFront = viewModel.getClickIdPositive();
                        // read viewModel.getClickIdBack()
                        viewModelClickIdBack = viewModel.getClickIdBack();
                        // read viewModel.getClickLocation()
                        viewModelClickBankName = viewModel.getClickLocation();
                        // read viewModel.getClickSubmit()
                        viewModelClickSubmit = viewModel.getClickSubmit();
                        // read viewModel.getClickDepositBank()
                        // The province/city field opens the region picker (clickDepositBank); the bank
                        // field opens the bank list (clickLocation). The VM keeps the front photo in
                        // ivIdBack and the back photo in ivPositive (see updateId).
                        viewModelClickLocation = viewModel.getClickDepositBank();
                    }
            }
            // 0xca covers status 0x2, getIvIdBack 0x8, view model and full. These values feed the
            // image in mboundView9.
            if ((dirtyFlags & 0xcaL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getIvIdBack()
                        viewModelIdFrontImage = viewModel.getIvIdBack();
                    }
                    updateLiveDataRegistration(3, viewModelIdFrontImage);


                    if (viewModelIdFrontImage != null) {
                        // read viewModel.getIvIdBack().getValue()
                        viewModelIdFrontImageGetValue = viewModelIdFrontImage.getValue();
                    }
            }
            // 0xd0 covers province LiveData 0x10, view model and full. It is the only source for
            // the tvCity3 text.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getBankProvCity()
                        viewModelDepositBankProvince = viewModel.getBankProvCity();
                    }
                    updateLiveDataRegistration(4, viewModelDepositBankProvince);


                    if (viewModelDepositBankProvince != null) {
                        // read viewModel.getBankProvCity().getValue()
                        viewModelDepositBankProvinceGetValue = viewModelDepositBankProvince.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe1L) != 0) {

            // The six VO strings are written here. tvCitytv shows bank_address, while tvCity3
            // takes its text from the separate province LiveData further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardNumber, viewModelAuthenticateBank_card_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankIdCardNumber, viewModelAuthenticateBank_id_card_no);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realName, viewModelAuthenticateReal_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankMobile, viewModelAuthenticateBank_mobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, viewModelAuthenticateBank_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCitytv, viewModelAuthenticateBank_address);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // idBackIcon shows the getIvPositive value, loaded by loadRoundedImage with the
            // unboxed status integer as its third argument.
            com.weltatra.www.app.binding.ImageBindingKt.loadRoundedImage(this.idBackIcon, viewModelIdBackImageGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers are attached only on full invalidation, which in practice means the
            // constructor's pass. Each passes null for before, on and after-change and gives the
            // inverse listener as the change callback. Each view is paired with the listener that
            // writes its own field: for example, bankCardNumber goes with the listener that calls
            // setBank_card_no.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankCardNumber, null, null, null, idFrontTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankIdCardNumber, null, null, null, idMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realName, null, null, null, realnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankMobile, null, null, null, tvCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankName, null, null, null, tvCity2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCity3, null, null, null, tvCity3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCitytv, null, null, null, idBackTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All five commands are bound with false as the third argument. The toolbar config set
            // on the include just below is applied when its bindings run at the end of this pass.
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.idBackIcon, viewModelClickIdBack, false);
            mboundView10.setViewModel(viewModelToolbarConfig);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.mboundView3, viewModelClickSubmit, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.mboundView9, viewModelClickIdFront, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.bankName, viewModelClickBankName, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindCommand(this.tvCity3, viewModelClickLocation, false);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // mboundView9 shows the getIvIdBack value, using the same status argument as
            // idBackIcon.
            com.weltatra.www.app.binding.ImageBindingKt.loadRoundedImage(this.mboundView9, viewModelIdFrontImageGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Writing the province text here does not loop through its watcher, because setText
            // skips text equal to what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity3, viewModelDepositBankProvinceGetValue);
        }
        // The toolbar binding's pending bindings run last, after its view model was set in this
        // same pass, so the toolbar and the form update together.
        executeBindingsOn(mboundView10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authenticateData
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.idBackImage
        flag 3 (0x8L): viewModel.idFrontImage
        flag 4 (0x10L): viewModel.depositBankProvince
        flag 5 (0x20L): viewModel.authenticate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
