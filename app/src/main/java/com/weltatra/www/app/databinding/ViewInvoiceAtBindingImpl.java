/*
 * Binds an invoice detail screen to a ViewInvoiceVM by recording what changed as bits in
 * mDirtyFlags and applying it later. Setters and LiveData observers only set those bits.
 * executeBindings takes the bits, reads from the view model only the values they select, and
 * pushes them into the text views, tvStatus and the included title bar. Three LiveData (userInfo,
 * invoiceDetailInfo, expressBtn) and the two objects they hold are registered as local fields 0 to
 * 4. Each registration is renewed whenever its block runs, so the observers follow the objects
 * currently held. The included title binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

/**
 * Keeps the views that are not handed to the super constructor, plus the dirty-flag state;
 * priceText, actionText and the other id-mapped views are assigned through the super call.
 */
public class ViewInvoiceAtBindingImpl extends ViewInvoiceAtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes base_title_view, and that layout's binding is placed in slot
        // 11 of the 21-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {11},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // Views located by resource id rather than by binding tag, each mapped to a slot from 12
        // to 20; all of them go to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltatra.www.app.R.id.cl_info, 12);
        sViewsWithIds.put(com.weltatra.www.app.R.id.invoice_type, 13);
        sViewsWithIds.put(com.weltatra.www.app.R.id.top_type, 14);
        sViewsWithIds.put(com.weltatra.www.app.R.id.open_price, 15);
        sViewsWithIds.put(com.weltatra.www.app.R.id.line, 16);
        sViewsWithIds.put(com.weltatra.www.app.R.id.application_time, 17);
        sViewsWithIds.put(com.weltatra.www.app.R.id.consignee_name, 18);
        sViewsWithIds.put(com.weltatra.www.app.R.id.application_mobile, 19);
        sViewsWithIds.put(com.weltatra.www.app.R.id.application_address, 20);
    }
    // views
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding includedTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Gets no text here; executeBindings sets its click command from clickExpress and its
     * visibility from expressBtn.
     */
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.TextView tvInvoiceType;
    @NonNull
    private final android.widget.TextView tvTitleType;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    private final android.widget.TextView tvApplyTime;
    @NonNull
    private final android.widget.TextView tvConsigneeName;
    @NonNull
    private final android.widget.TextView tvConsigneeMobile;
    @NonNull
    private final android.widget.TextView tvConsigneeAddress;

    /**
     * mapBindings walks the inflated tree and fills a 21-slot array using binding tags, sIncludes
     * and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ViewInvoiceAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewInvoiceAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching the five cases in onFieldChange;
        // the slot order follows the base constructor's parameter order, which is why the indices
        // jump around.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.includedTitle = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[11];
        // Registers the title binding as a child, so rebinds and lifecycle handling reach it
        // through this binding.
        setContainedBinding(this.includedTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used while mapping; the same is done for each tagged view below so their
        // tags are free after binding.
        this.rootLayout.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[10];
        this.tvStatus.setTag(null);
        this.tvInvoiceType = (android.widget.TextView) bindings[3];
        this.tvInvoiceType.setTag(null);
        this.tvTitleType = (android.widget.TextView) bindings[4];
        this.tvTitleType.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[5];
        this.tvAmount.setTag(null);
        this.tvApplyTime = (android.widget.TextView) bindings[6];
        this.tvApplyTime.setTag(null);
        this.tvConsigneeName = (android.widget.TextView) bindings[7];
        this.tvConsigneeName.setTag(null);
        this.tvConsigneeMobile = (android.widget.TextView) bindings[8];
        this.tvConsigneeMobile.setTag(null);
        this.tvConsigneeAddress = (android.widget.TextView) bindings[9];
        this.tvConsigneeAddress.setTag(null);
        this.priceText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it instead of
        // mapping again.
        setRootTag(root);
        // Schedules the first full bind; no values reach the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40 alone is enough, because every block
                // mask in executeBindings contains it, so all values are reread.
                mDirtyFlags = 0x40L;
        }
        // The title binding keeps its own flags, so it must be invalidated separately.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the child title is also checked so callers see
            // its pending work too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this layout uses for its vm variable, the same id setVm passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (19 == variableId) {
            setVm((com.weltatra.www.app.order.vm.ViewInvoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltatra.www.app.order.vm.ViewInvoiceVM Vm) {
        // Only the reference is stored; the LiveData inside the new vm are registered during the
        // next executeBindings, not here.
        this.mVm = Vm;
        synchronized(this) {
            // Every block mask in executeBindings contains 0x20, so replacing vm rereads every
            // value, including title and click command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title binding; LiveData values in data binding are only
        // observed while a lifecycle owner is set.
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // and 4 are the held consignee and invoice detail objects, and 1 to 3 are the LiveData.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onConsigneeChanged(((com.weltatra.www.app.bean.ConsigneeInfo2) object), fieldId);
            case 1 :
                return onConsigneeDataChanged(((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ConsigneeInfo2>) object), fieldId);
            case 2 :
                return onInvoiceDetailDataChanged(((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.InvoiceDetailVO>) object), fieldId);
            case 3 :
                return onBooleanDataChanged(((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onInvoiceDetailChanged(((com.weltatra.www.app.bean.InvoiceDetailVO) object), fieldId);
        }
        return false;
    }
    private boolean onConsigneeChanged(com.weltatra.www.app.bean.ConsigneeInfo2 Consignee, int fieldId) {
        // Only a notification with field id 0, a change of the whole object, sets a bit; other
        // field ids return false and cause no rebind. The same rule holds in the four handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0x63, so just the consignee name, mobile and address are
     * refreshed.
     */
    private boolean onConsigneeDataChanged(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ConsigneeInfo2> ConsigneeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies only in mask 0x74, the invoice detail texts.
     */
    private boolean onInvoiceDetailDataChanged(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.InvoiceDetailVO> InvoiceDetailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies only in mask 0x68, which changes nothing but tvStatus visibility.
     */
    private boolean onBooleanDataChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> BooleanData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies in mask 0x74, so a change inside the held detail object has the same effect as
     * a new LiveData value.
     */
    private boolean onInvoiceDetailChanged(com.weltatra.www.app.bean.InvoiceDetailVO InvoiceDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a change arriving during binding then sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvAmountJavaLangStringTvAmountResourcesGetStringRStringMoneySymbolVmInvoiceDetailInfoGetAmount = null;
        java.lang.String vmInvoiceDetailInfoGetInvoiceTypeText = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<Unit> clickExpressVmClickExpress = null;
        java.lang.String vmUserInfoGetName = null;
        com.weltatra.www.app.weight.ToolbarConfig vmTitle = null;
        java.lang.String vmUserInfoGetMobile = null;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ConsigneeInfo2> vmUserInfo = null;
        java.lang.String vmInvoiceDetailInfoGetTitleStatusHint = null;
        java.lang.String vmInvoiceDetailInfoGetApplyAt = null;
        com.weltatra.www.app.bean.ConsigneeInfo2 vmUserInfoGetValue = null;
        com.weltatra.www.app.order.vm.ViewInvoiceVM vm = mVm;
        java.lang.String vmUserInfoGetAddressDetail = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmExpressBtn = null;
        java.lang.String vmInvoiceDetailInfoGetStatusText = null;
        android.content.res.Resources tvAmountResources = null;
        java.lang.Boolean vmExpressBtnGetValue = null;
        java.lang.String vmInvoiceDetailInfoGetInvoiceTitleTypeText = null;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.InvoiceDetailVO> vmInvoiceDetailInfo = null;
        boolean vmExpressBtnGetValueSafeUnbox = false;
        java.lang.String vmInvoiceDetailInfoGetAmount = null;
        com.weltatra.www.app.bean.InvoiceDetailVO vmInvoiceDetailInfoGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 is vm replaced or invalidate all; title and click command have no observer, so
            // they are reread only in those cases.
            if ((dirtyFlags & 0x60L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.clickExpress
                    clickExpressVmClickExpress = vm.getClickExpress();
                }
            }
            // 0x63 is consignee value (0x1), userInfo LiveData (0x2), vm or invalidate. Example: a
            // whole-object change on the consignee sets only 0x1; 0x1 & 0x60, 0x1 & 0x74 and 0x1 &
            // 0x68 are all 0, so only this block and its setText calls run.
            if ((dirtyFlags & 0x63L) != 0) {

                if (vm != null) {
                    // read vm.userInfo
                    vmUserInfo = vm.getUserInfo();
                }
                // Moves the slot 1 observer to the current LiveData; with a null vm it passes
                // null, which drops the previous observer.
                updateLiveDataRegistration(1, vmUserInfo);


                if (vmUserInfo != null) {
                    // read vm.userInfo.value
                    vmUserInfoGetValue = vmUserInfo.getValue();
                }
                // Observes the held ConsigneeInfo2 itself, so a change inside it reaches
                // onConsigneeChanged even when the LiveData still holds the same object.
                updateRegistration(0, vmUserInfoGetValue);


                // When vm, the LiveData or its value is null, the three strings stay null and the
                // text views are given null text.
                if (vmUserInfoGetValue != null) {
                    // read vm.userInfo.value.addressDetail
                    vmUserInfoGetAddressDetail = vmUserInfoGetValue.getAddressDetail();
                    // read vm.userInfo.value.mobile
                    vmUserInfoGetMobile = vmUserInfoGetValue.getMobile();
                    // read vm.userInfo.value.name
                    vmUserInfoGetName = vmUserInfoGetValue.getName();
                }
            }
            // 0x74 is invoice detail LiveData (0x4), detail value (0x10), vm or invalidate. The
            // amount text is the money_symbol string followed by getAmount(); with no detail
            // value, Java concatenation appends the text null after the symbol.
            if ((dirtyFlags & 0x74L) != 0) {

                if (vm != null) {
                    // read vm.invoiceDetailInfo
                    vmInvoiceDetailInfo = vm.getInvoiceDetailInfo();
                }
                updateLiveDataRegistration(2, vmInvoiceDetailInfo);


                if (vmInvoiceDetailInfo != null) {
                    // read vm.invoiceDetailInfo.value
                    vmInvoiceDetailInfoGetValue = vmInvoiceDetailInfo.getValue();
                }
                updateRegistration(4, vmInvoiceDetailInfoGetValue);


                if (vmInvoiceDetailInfoGetValue != null) {
                    // read vm.invoiceDetailInfo.value.statusText
                    vmInvoiceDetailInfoGetStatusText = vmInvoiceDetailInfoGetValue.getStatus_text();
                    // read vm.invoiceDetailInfo.value.applyAt
                    vmInvoiceDetailInfoGetApplyAt = vmInvoiceDetailInfoGetValue.getApply_at();
                    // read vm.invoiceDetailInfo.value.invoiceTypeText
                    vmInvoiceDetailInfoGetInvoiceTypeText = vmInvoiceDetailInfoGetValue.getInvoice_type_text();
                    // read vm.invoiceDetailInfo.value.amount
                    vmInvoiceDetailInfoGetAmount = vmInvoiceDetailInfoGetValue.getAmount();
                    // read vm.invoiceDetailInfo.value.invoiceTitleTypeText
                    vmInvoiceDetailInfoGetInvoiceTitleTypeText = vmInvoiceDetailInfoGetValue.getInvoice_title_type_text();
                    // read vm.invoiceDetailInfo.value.titleStatusHint
                    vmInvoiceDetailInfoGetTitleStatusHint = vmInvoiceDetailInfoGetValue.getTitleStatusHint();
                }
                // read tvAmount.resources
                tvAmountResources = tvAmount.getResources();
                // read tvAmount.resources.getString(R.string.money_symbol)
                tvAmountJavaLangStringTvAmountResourcesGetStringRStringMoneySymbolVmInvoiceDetailInfoGetAmount = tvAmountResources.getString(com.weltatra.www.app.R.string.money_symbol)
                    + vmInvoiceDetailInfoGetAmount;
            }


        }
        // 0x68 is expressBtn (0x8), vm or invalidate; a missing vm, LiveData or value unboxes to
        // false.
        if ((dirtyFlags & 0x68L) != 0) {



                if (vm != null) {
                    // read vm.expressBtn
                    vmExpressBtn = vm.getExpressBtn();
                }
                updateLiveDataRegistration(3, vmExpressBtn);


                if (vmExpressBtn != null) {
                    // read vm.expressBtn.value
                    vmExpressBtnGetValue = vmExpressBtn.getValue();
                }


                // read vm.expressBtn.value, null counts as false
                vmExpressBtnGetValueSafeUnbox = ViewDataBinding.safeUnbox(vmExpressBtnGetValue);
        }
        // Applied under the same mask it was read under; otherwise a rebind caused by a LiveData
        // alone would push the still-null locals into the title and click command.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includedTitle.setViewModel(vmTitle);
            com.weltatra.www.app.binding.ViewBindingAdapter.bindClick(this.tvStatus, clickExpressVmClickExpress, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.tvStatus, vmExpressBtnGetValueSafeUnbox);
        }
        // priceText receives the title status hint and actionText the status text, while tvAmount
        // gets the symbol-prefixed amount built above.
        if ((dirtyFlags & 0x74L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceType, vmInvoiceDetailInfoGetInvoiceTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleType, vmInvoiceDetailInfoGetInvoiceTitleTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountJavaLangStringTvAmountResourcesGetStringRStringMoneySymbolVmInvoiceDetailInfoGetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTime, vmInvoiceDetailInfoGetApplyAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, vmInvoiceDetailInfoGetTitleStatusHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, vmInvoiceDetailInfoGetStatusText);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, vmUserInfoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeMobile, vmUserInfoGetMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeAddress, vmUserInfoGetAddressDetail);
        }
        // Runs the title binding's pending work after this pass has given it its view model.
        executeBindingsOn(includedTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.userInfo.value
        0x2L: vm.userInfo
        0x4L: vm.invoiceDetailInfo
        0x8L: vm.expressBtn
        0x10L: vm.invoiceDetailInfo.value
        0x20L: vm
        0x40L: invalidate all
    */
}
