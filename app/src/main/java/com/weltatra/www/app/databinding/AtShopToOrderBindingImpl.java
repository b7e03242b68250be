/*
 * Binds one screen's views to a ShopToOrderVM: goods name, price and image, the purchase count,
 * store and delivery-address details, policy-holder details, price totals, pay type, and several
 * click commands. A new view model (setVm), a LiveData change or an observable bean change sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits,
 * re-reads only the values whose bits are set, moves observers to the current sources, and writes
 * the results onto the views. The count text is two-way: user edits flow back through
 * textInverseListener into the view model. The included title layout is a nested binding; this
 * class forwards its lifecycle owner, invalidation and execution to it.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.BR;
import com.weltatra.www.app.bean.AddressVO;
import com.weltatra.www.app.bean.DefaultAddress;
import com.weltatra.www.app.bean.GoodsInfo;
import com.weltatra.www.app.bean.ShopRealNameVO;
import com.weltatra.www.app.bean.Store;
import com.weltatra.www.app.binding.ImageBindingKt;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.shop.adapter.OrderServiceAd;
import com.weltatra.www.app.shop.vm.ShopToOrderVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class AtShopToOrderBindingImpl extends AtShopToOrderBinding  {

    /**
     * Layout-include table with 56 binding slots in all. The root view (slot 0) includes
     * base_title_view, whose binding is placed in slot 38 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {38},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // Views that have ids but no binding expressions, mapped to slots 39 to 55. The
        // constructor passes them to the base class so they are reachable as fields, but nothing
        // in executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltatra.www.app.R.id.right, 39);
        sViewsWithIds.put(com.weltatra.www.app.R.id.tv_shop, 40);
        sViewsWithIds.put(com.weltatra.www.app.R.id.select_clinic, 41);
        sViewsWithIds.put(com.weltatra.www.app.R.id.real_information, 42);
        sViewsWithIds.put(com.weltatra.www.app.R.id.real_name, 43);
        sViewsWithIds.put(com.weltatra.www.app.R.id.real_phone, 44);
        sViewsWithIds.put(com.weltatra.www.app.R.id.id_number, 45);
        sViewsWithIds.put(com.weltatra.www.app.R.id.overdue_time, 46);
        sViewsWithIds.put(com.weltatra.www.app.R.id.social_security, 47);
        sViewsWithIds.put(com.weltatra.www.app.R.id.order_settlement, 48);
        sViewsWithIds.put(com.weltatra.www.app.R.id.total_price, 49);
        sViewsWithIds.put(com.weltatra.www.app.R.id.freight, 50);
        sViewsWithIds.put(com.weltatra.www.app.R.id.discount, 51);
        sViewsWithIds.put(com.weltatra.www.app.R.id.line, 52);
        sViewsWithIds.put(com.weltatra.www.app.R.id.payType, 53);
        sViewsWithIds.put(com.weltatra.www.app.R.id.we_chat, 54);
        sViewsWithIds.put(com.weltatra.www.app.R.id.cb_wechat_payment, 55);
    }

    // Two-way binding: writes the edited count text back into the view model
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        // Runs whenever countText's text changes, once executeBindings has attached the watcher.
        // It reads mVm at the moment of the edit, so swapping the view model needs no new
        // listener. If the view model or its count LiveData is null, the typed text is dropped.
        // Writing the count marks slot 25 dirty, and the rebind writes the same string back into
        // countText. TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged, so the write does not loop back into this listener.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(countText);
            ShopToOrderVM vm = mVm;
            if (vm != null) {
                MediatorLiveData<String> countData = vm.getCount();
                if (countData != null) {
                    countData.setValue(text);
                }
            }
        }
    };
    /**
     * Bits 0 to 28 stand for observed slots 0 to 28 (bit = 1 << slot). 0x20000000 marks a new view
     * model, and 0x40000000 marks a full invalidate. The initial -1 has every bit set until the
     * constructor's invalidateAll replaces it with 0x40000000. Every read and write is inside
     * synchronized(this), because change callbacks and setters can set bits while executeBindings
     * is clearing them.
     */
    private long mDirtyFlags = -1L;
    /**
     * Child binding for the included title layout, taken from slot 38. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, so it stays in
     * step with this binding.
     */
    @Nullable
    private final BaseTitleViewBinding titleView;
    /**
     * Views from here down are held only by this class; the other bound views are base-class
     * fields handed over by the private constructor. Each field is filled from a fixed slot index
     * in the constructor, so the indices there must match the layout's binding tags.
     */
    @NonNull
    private final LinearLayout addressLayout;
    @NonNull
    private final LinearLayout realNameLayout;
    @NonNull
    private final TextView xNumberText;
    @NonNull
    private final LinearLayout wechatLayout;
    @NonNull
    private final LinearLayout discountLayout;
    @NonNull
    private final ConstraintLayout settlementLayout;
    @NonNull
    private final LinearLayout socialSecurityLayout;
    @NonNull
    private final TextView socialSecurityText;
    @NonNull
    private final TextView realNameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView idNumberText;
    @NonNull
    private final TextView overdueTimeText;
    @NonNull
    private final ConstraintLayout freightLayout;
    @NonNull
    private final TextView contractText;
    @NonNull
    private final TextView totalPriceText;
    @NonNull
    private final TextView totalAmountText;
    @NonNull
    private final TextView discountText;
    @NonNull
    private final TextView totalLabelText;
    @NonNull
    private final TextView payTypeText;
    @NonNull
    private final TextView orderListView;
    @NonNull
    private final TextView lineView;
    @NonNull
    private final TextView phoneNumberText;
    @NonNull
    private final TextView goodsPriceText;

    public AtShopToOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 56-slot array from the tagged
        // views, the include table and the id table. The private constructor then picks views out
        // of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private AtShopToOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of local field ids (slots 0 to 28) this binding observes. It matches
        // the cases handled in onFieldChange and the slot numbers used in executeBindings. The
        // casts that follow must stay in the base class constructor's parameter order; a mismatch
        // fails with ClassCastException at inflation.
        super(bindingComponent, root, 29
            , (android.widget.CheckBox) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[52]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the binding tags that mapBindings used to find each bound view. This is done for
        // every view that has expressions, here and in the assignments below.
        this.policyHolderLayout.setTag(null);
        this.contentView.setTag(null);
        this.addCountImage.setTag(null);
        this.reduceCountImage.setTag(null);
        this.goodsImage.setTag(null);
        this.addAddressLayout.setTag(null);
        this.countLayout.setTag(null);
        this.titleView = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[38];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.titleView);
        // Slot 0 is the layout root, which is also the view that holds the title include.
        this.addressLayout = (android.widget.LinearLayout) bindings[0];
        this.addressLayout.setTag(null);
        this.realNameLayout = (android.widget.LinearLayout) bindings[1];
        this.realNameLayout.setTag(null);
        this.xNumberText = (android.widget.TextView) bindings[14];
        this.xNumberText.setTag(null);
        this.wechatLayout = (android.widget.LinearLayout) bindings[15];
        this.wechatLayout.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[16];
        this.discountLayout.setTag(null);
        this.settlementLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.settlementLayout.setTag(null);
        this.socialSecurityLayout = (android.widget.LinearLayout) bindings[22];
        this.socialSecurityLayout.setTag(null);
        this.socialSecurityText = (android.widget.TextView) bindings[24];
        this.socialSecurityText.setTag(null);
        this.realNameText = (android.widget.TextView) bindings[26];
        this.realNameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[27];
        this.phoneText.setTag(null);
        this.idNumberText = (android.widget.TextView) bindings[28];
        this.idNumberText.setTag(null);
        this.overdueTimeText = (android.widget.TextView) bindings[29];
        this.overdueTimeText.setTag(null);
        this.freightLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.freightLayout.setTag(null);
        this.contractText = (android.widget.TextView) bindings[30];
        this.contractText.setTag(null);
        this.totalPriceText = (android.widget.TextView) bindings[31];
        this.totalPriceText.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[32];
        this.totalAmountText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[33];
        this.discountText.setTag(null);
        this.totalLabelText = (android.widget.TextView) bindings[34];
        this.totalLabelText.setTag(null);
        this.payTypeText = (android.widget.TextView) bindings[35];
        this.payTypeText.setTag(null);
        this.orderListView = (android.widget.TextView) bindings[36];
        this.orderListView.setTag(null);
        this.lineView = (android.widget.TextView) bindings[37];
        this.lineView.setTag(null);
        this.phoneNumberText = (android.widget.TextView) bindings[5];
        this.phoneNumberText.setTag(null);
        this.goodsPriceText = (android.widget.TextView) bindings[9];
        this.goodsPriceText.setTag(null);
        this.serviceList.setTag(null);
        this.addressText.setTag(null);
        this.countText.setTag(null);
        this.addressNameText.setTag(null);
        this.storePhoneText.setTag(null);
        this.storeAddressText.setTag(null);
        this.storeNameText.setTag(null);
        this.goodsNameText.setTag(null);
        // Attaches this binding to the root view, so that a lookup from the root finds it.
        setRootTag(root);
        // Schedules the first full bind. Views show view-model values only after executeBindings
        // runs, either on the next frame or through executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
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
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((com.weltatra.www.app.shop.vm.ShopToOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltatra.www.app.shop.vm.ShopToOrderVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNameChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onAgreedChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onDefaultAddressChanged((com.weltatra.www.app.bean.DefaultAddress) object, fieldId);
            case 6 :
                return onRealNameChanged((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ShopRealNameVO>) object, fieldId);
            case 7 :
                return onCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onDiscountChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onFreightChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onWechatChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onEnabledChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onPayEnabledChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onSettlementChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onTotalChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onSocialSecurityChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onLabelChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onRealNameVoChanged((com.weltatra.www.app.bean.ShopRealNameVO) object, fieldId);
            case 18 :
                return onGoodsChanged((androidx.lifecycle.MutableLiveData<com.weltatra.www.app.bean.GoodsInfo>) object, fieldId);
            case 19 :
                return onAddressChanged((androidx.lifecycle.MutableLiveData<com.weltatra.www.app.bean.DefaultAddress>) object, fieldId);
            case 20 :
                return onPayTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onShowLineChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onShowDiscountChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onGoodsInfoChanged((com.weltatra.www.app.bean.GoodsInfo) object, fieldId);
            case 24 :
                return onStoreChanged((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.Store>) object, fieldId);
            case 25 :
                return onTitleChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onAddressVoChanged((androidx.lifecycle.MutableLiveData<com.weltatra.www.app.bean.AddressVO>) object, fieldId);
            case 27 :
                return onAddressVoFieldChanged((com.weltatra.www.app.bean.AddressVO) object, fieldId);
            case 28 :
                return onShowSelectClinicChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Every handler below follows this pattern. Only BR._all is acted on, which is the id a
        // LiveData change reports. The bit is set under the lock, and true is returned so a rebind
        // is scheduled. Slot 0 holds countClickFlag, and its bit 0x1 reruns the block that also
        // re-reads the add and reduce commands.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelected, int fieldId) {
        // Slot 1 holds the top-layout visibility flag; its bit 0x2 drives realNameLayout's
        // visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onNameChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> VmName, int fieldId) {
        // Slot 2 holds the total-amount string; bit 0x4 re-renders totalAmountText with the
        // money-symbol prefix.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCount, int fieldId) {
        // Slot 3 holds the reduce-icon resource id; bit 0x8 resets reduceCountImage's image.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onAgreedChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmAgreed, int fieldId) {
        // Slot 4 holds the wechat-layout visibility flag; bit 0x10 updates wechatLayout.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onDefaultAddressChanged(com.weltatra.www.app.bean.DefaultAddress DefaultAddress, int fieldId) {
        // Slot 5 is the DefaultAddress bean itself. For an observable bean, a notification about
        // one property carries that property's id, not BR._all, so it returns false and changes no
        // view. Only a whole-object change sets bit 0x20.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onRealNameChanged(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ShopRealNameVO> VmRealName, int fieldId) {
        // Slot 6 is the LiveData holding the policy-holder record. Bit 0x40 shares its block with
        // the bean slot 17, so replacing the record refreshes all five policy-holder texts.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChecked, int fieldId) {
        // Slot 7 holds the address-visibility flag; bit 0x80 shows or hides freightLayout.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onDiscountChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> VmDiscount, int fieldId) {
        // Slot 8 holds the discount string; bit 0x100 rebuilds discountText with the
        // money_symbol_reduce prefix.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onFreightChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> VmFreight, int fieldId) {
        // Slot 9 holds the goods image URL; bit 0x200 reloads goodsImage and also reruns the
        // placeholder read.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onWechatChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWechat, int fieldId) {
        // Slot 10 holds the add-address visibility flag; bit 0x400 updates addAddressLayout.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onEnabledChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmEnabled, int fieldId) {
        // Slot 11 holds the social-security visibility flag; bit 0x800 updates both
        // socialSecurityLayout and socialSecurityText.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onPayEnabledChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmPayEnabled, int fieldId) {
        // Slot 12 holds the count-label visibility flag; bit 0x1000 updates xNumberText's
        // visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onSettlementChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> VmSettlement, int fieldId) {
        // Slot 13 holds the total-price string; bit 0x2000 re-renders totalPriceText.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onTotalChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> VmTotal, int fieldId) {
        // Slot 14 holds the pay amount. Bit 0x4000 re-renders both orderListView and
        // totalLabelText from that one value.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    private boolean onSocialSecurityChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmSocialSecurity, int fieldId) {
        // Slot 15 holds the policy-holder visibility flag; bit 0x8000 updates policyHolderLayout.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    private boolean onLabelChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> VmLabel, int fieldId) {
        // Slot 16 holds the pay-type text; bit 0x10000 re-renders payTypeText.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    private boolean onRealNameVoChanged(com.weltatra.www.app.bean.ShopRealNameVO RealNameVo, int fieldId) {
        // Slot 17 is the ShopRealNameVO bean. As with the other beans, only a BR._all notification
        // sets bit 0x20000; a single-property notification is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    private boolean onGoodsChanged(androidx.lifecycle.MutableLiveData<com.weltatra.www.app.bean.GoodsInfo> VmGoods, int fieldId) {
        // Slot 18 is the LiveData holding GoodsInfo. Bit 0x40000 shares a block with bean slot 23
        // and refreshes the goods name and price.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    private boolean onAddressChanged(androidx.lifecycle.MutableLiveData<com.weltatra.www.app.bean.DefaultAddress> VmAddress, int fieldId) {
        // Slot 19 is the LiveData holding DefaultAddress. Bit 0x80000 shares a block with bean
        // slot 5 and refreshes the address name and mobile.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    private boolean onPayTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPayType, int fieldId) {
        // Slot 20 holds the image-placeholder id. Bit 0x100000 appears in the goods-image,
        // placeholder and store masks, so a change reloads both rounded images.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    private boolean onShowLineChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmShowLine, int fieldId) {
        // Slot 21 holds the store visibility flag; bit 0x200000 updates settlementLayout's
        // visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }
    private boolean onShowDiscountChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmShowDiscount, int fieldId) {
        // Slot 22 holds the count-layout visibility flag; bit 0x400000 updates countLayout.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        return true;
    }
    private boolean onGoodsInfoChanged(com.weltatra.www.app.bean.GoodsInfo GoodsInfo, int fieldId) {
        // Slot 23 is the GoodsInfo bean; only a BR._all notification sets bit 0x800000.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        return true;
    }
    private boolean onStoreChanged(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.Store> VmStore, int fieldId) {
        // Slot 24 holds the Store. Bit 0x1000000 refreshes the store name, address and phone texts
        // and the head image.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        return true;
    }
    private boolean onTitleChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> VmTitle, int fieldId) {
        // Slot 25 holds the count string, the same LiveData that textInverseListener writes to.
        // Bit 0x2000000 rewrites both xNumberText and countText.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        return true;
    }
    private boolean onAddressVoChanged(androidx.lifecycle.MutableLiveData<com.weltatra.www.app.bean.AddressVO> VmAddressVo, int fieldId) {
        // Slot 26 is the LiveData holding AddressVO. Bit 0x4000000 rebuilds the joined address
        // text.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        return true;
    }
    private boolean onAddressVoFieldChanged(com.weltatra.www.app.bean.AddressVO AddressVo, int fieldId) {
        // Slot 27 is the AddressVO bean; only a BR._all notification sets bit 0x8000000.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        return true;
    }
    private boolean onShowSelectClinicChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmShowSelectClinic, int fieldId) {
        // Slot 28 holds the store-phone visibility flag; bit 0x10000000 updates storePhoneText's
        // visibility.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopToOrderVM vm = mVm;
        int reduceIconRes = 0;
        boolean storePhoneVisible = false;
        String fullAddress = null;
        boolean wechatVisible = false;
        String policyHolderContainXnhText = null;
        boolean topLayoutVisible = false;
        String discountAmount = null;
        String policyHolderIdcardExpiredContent = null;
        String policyHolderName = null;
        BindingCommand<Unit> reduceCountCommand = null;
        String policyHolderIdcard = null;
        String policyHolderMobile = null;
        String goodsPrice = null;
        boolean addressVisible = false;
        boolean countClickFlag = false;
        ToolbarConfig toolbarConfig = null;
        OrderServiceAd serviceAdapter = null;
        String goodsImageUrl = null;
        BindingCommand<Unit> selectStoreCommand = null;
        boolean addAddressVisible = false;
        boolean countTextVisible = false;
        BindingCommand<Unit> selectAddressCommand = null;
        BindingCommand<Unit> addCountCommand = null;
        String totalPrice = null;
        String payAmount = null;
        String payAmountLabel = null;
        boolean policyHolderVisible = false;
        String payType = null;
        String goodsName = null;
        int imagePlaceholder = 0;
        boolean storeVisible = false;
        boolean countLayoutVisible = false;
        String storeName = null;
        String storeAddress = null;
        String addressName = null;
        String addressMobile = null;
        String totalAmount = null;
        String storeHeadImage = null;
        String countLabel = null;
        String storePhone = null;
        String count = null;
        BindingCommand<Unit> submitOrderCommand = null;
        boolean socialSecurityVisible = false;

        // 0x7fffffff covers bits 0 to 30, so any dirty reason enters the compute phase.
        if ((dirtyFlags & 0x7fffffffL) != 0) {
            // Mask 0x60000001 means slot 0, a new view model, or a full invalidate. The add and
            // reduce commands are fetched only here, so they refresh under the same conditions.
            if ((dirtyFlags & 0x60000001L) != 0) {
                MutableLiveData<Boolean> countClickFlagData = null;
                if (vm != null) {
                    countClickFlagData = vm.getCountClickFlag();
                    addCountCommand = vm.getAddCountCommand();
                    reduceCountCommand = vm.getReduceCountCommand();
                }
                // Points slot 0's observer at the current LiveData, or drops it when that LiveData
                // is null, so later values come back through onFieldChange.
                updateLiveDataRegistration(0, countClickFlagData);
                // safeUnbox turns a null Boolean into false.
                countClickFlag = ViewDataBinding.safeUnbox(countClickFlagData != null ? countClickFlagData.getValue() : null);
            }
            if ((dirtyFlags & 0x60000002L) != 0) {
                MutableLiveData<Boolean> topLayoutVisibleData = null;
                if (vm != null) {
                    topLayoutVisibleData = vm.getTopLayoutVisible();
                }
                updateLiveDataRegistration(1, topLayoutVisibleData);
                topLayoutVisible = ViewDataBinding.safeUnbox(topLayoutVisibleData != null ? topLayoutVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x60000004L) != 0) {
                MediatorLiveData<String> totalAmountData = null;
                if (vm != null) {
                    totalAmountData = vm.getTotalAmount();
                }
                updateLiveDataRegistration(2, totalAmountData);
                String totalAmountValue = totalAmountData != null ? totalAmountData.getValue() : null;
                // Example: a value of "12.50" gives the money_symbol string followed by "12.50". A
                // null value is concatenated as the text null.
                totalAmount = totalAmountText.getResources().getString(com.weltatra.www.app.R.string.money_symbol) + totalAmountValue;
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                MutableLiveData<Integer> reduceIconData = null;
                if (vm != null) {
                    reduceIconData = vm.getReduceIconRes();
                }
                updateLiveDataRegistration(3, reduceIconData);
                reduceIconRes = ViewDataBinding.safeUnbox(reduceIconData != null ? reduceIconData.getValue() : null);
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                MediatorLiveData<Boolean> wechatVisibleData = null;
                if (vm != null) {
                    wechatVisibleData = vm.getWechatVisible();
                }
                updateLiveDataRegistration(4, wechatVisibleData);
                wechatVisible = ViewDataBinding.safeUnbox(wechatVisibleData != null ? wechatVisibleData.getValue() : null);
            }
            // Mask 0x60020040 covers the LiveData (slot 6) and the bean it holds (slot 17).
            // updateRegistration(17) moves the bean observer to whichever record is current, or
            // removes it when the record is null.
            if ((dirtyFlags & 0x60020040L) != 0) {
                MediatorLiveData<ShopRealNameVO> realNameData = null;
                if (vm != null) {
                    realNameData = vm.getRealNameInfo();
                }
                updateLiveDataRegistration(6, realNameData);
                ShopRealNameVO realNameInfo = realNameData != null ? realNameData.getValue() : null;
                updateRegistration(17, realNameInfo);
                if (realNameInfo != null) {
                    // With no record, all five policy-holder strings stay null, and the texts are
                    // set to null in the apply phase.
                    policyHolderIdcardExpiredContent = realNameInfo.getPolicy_holder_idcard_expired_content();
                    policyHolderName = realNameInfo.getPolicy_holder_name();
                    policyHolderIdcard = realNameInfo.getPolicy_holder_idcard();
                    policyHolderMobile = realNameInfo.getPolicy_holder_mobile();
                    policyHolderContainXnhText = realNameInfo.getPolicy_holder_contain_xnhText();
                }
            }
            if ((dirtyFlags & 0x60000080L) != 0) {
                MutableLiveData<Boolean> addressVisibleData = null;
                if (vm != null) {
                    addressVisibleData = vm.getAddressVisible();
                }
                updateLiveDataRegistration(7, addressVisibleData);
                addressVisible = ViewDataBinding.safeUnbox(addressVisibleData != null ? addressVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                MediatorLiveData<String> discountData = null;
                if (vm != null) {
                    discountData = vm.getDiscountAmount();
                }
                updateLiveDataRegistration(8, discountData);
                String discountValue = discountData != null ? discountData.getValue() : null;
                // Example: "5" becomes the money_symbol_reduce string followed by "5".
                discountAmount = discountText.getResources().getString(com.weltatra.www.app.R.string.money_symbol_reduce) + discountValue;
            }
            // This mask includes slot 20 as well as slot 9, so a placeholder change also reloads
            // the goods image, even though no value is read from slot 20 here.
            if ((dirtyFlags & 0x60100200L) != 0) {
                MediatorLiveData<String> goodsImageData = null;
                if (vm != null) {
                    goodsImageData = vm.getGoodsImageUrl();
                }
                updateLiveDataRegistration(9, goodsImageData);
                if (goodsImageData != null) {
                    goodsImageUrl = goodsImageData.getValue();
                }
            }
            // The commands, toolbar config and service adapter are not observed. They are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60000000L) != 0 && vm != null) {
                selectStoreCommand = vm.getSelectStoreCommand();
                selectAddressCommand = vm.getSelectAddressCommand();
                submitOrderCommand = vm.getSubmitOrderCommand();
                toolbarConfig = vm.getToolbarConfig();
                serviceAdapter = vm.getServiceAdapter();
            }
            if ((dirtyFlags & 0x60000400L) != 0) {
                MutableLiveData<Boolean> addAddressVisibleData = null;
                if (vm != null) {
                    addAddressVisibleData = vm.getAddAddressVisible();
                }
                updateLiveDataRegistration(10, addAddressVisibleData);
                addAddressVisible = ViewDataBinding.safeUnbox(addAddressVisibleData != null ? addAddressVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x60000800L) != 0) {
                MediatorLiveData<Boolean> socialSecurityData = null;
                if (vm != null) {
                    socialSecurityData = vm.getSocialSecurityVisible();
                }
                updateLiveDataRegistration(11, socialSecurityData);
                socialSecurityVisible = ViewDataBinding.safeUnbox(socialSecurityData != null ? socialSecurityData.getValue() : null);
            }
            if ((dirtyFlags & 0x60001000L) != 0) {
                MediatorLiveData<Boolean> countTextVisibleData = null;
                if (vm != null) {
                    countTextVisibleData = vm.getCountTextVisible();
                }
                updateLiveDataRegistration(12, countTextVisibleData);
                countTextVisible = ViewDataBinding.safeUnbox(countTextVisibleData != null ? countTextVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x60002000L) != 0) {
                MediatorLiveData<String> totalPriceData = null;
                if (vm != null) {
                    totalPriceData = vm.getTotalPrice();
                }
                updateLiveDataRegistration(13, totalPriceData);
                String totalPriceValue = totalPriceData != null ? totalPriceData.getValue() : null;
                totalPrice = totalPriceText.getResources().getString(com.weltatra.www.app.R.string.money_symbol) + totalPriceValue;
            }
            if ((dirtyFlags & 0x60004000L) != 0) {
                MediatorLiveData<String> payAmountData = null;
                if (vm != null) {
                    payAmountData = vm.getPayAmount();
                }
                updateLiveDataRegistration(14, payAmountData);
                String payAmountValue = payAmountData != null ? payAmountData.getValue() : null;
                // One pay-amount value feeds two texts. Example: "30" gives the money_symbol
                // string plus "30" for orderListView, and the total string plus "30" for
                // totalLabelText.
                payAmount = orderListView.getResources().getString(com.weltatra.www.app.R.string.money_symbol) + payAmountValue;
                payAmountLabel = totalLabelText.getResources().getString(com.weltatra.www.app.R.string.total) + payAmountValue;
            }
            if ((dirtyFlags & 0x60008000L) != 0) {
                MediatorLiveData<Boolean> policyHolderVisibleData = null;
                if (vm != null) {
                    policyHolderVisibleData = vm.getPolicyHolderVisible();
                }
                updateLiveDataRegistration(15, policyHolderVisibleData);
                policyHolderVisible = ViewDataBinding.safeUnbox(policyHolderVisibleData != null ? policyHolderVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x60010000L) != 0) {
                MediatorLiveData<String> payTypeData = null;
                if (vm != null) {
                    payTypeData = vm.getPayTypeText();
                }
                updateLiveDataRegistration(16, payTypeData);
                if (payTypeData != null) {
                    payType = payTypeData.getValue();
                }
            }
            // Mask 0x60840000 covers the GoodsInfo LiveData (slot 18) and the bean inside it (slot
            // 23).
            if ((dirtyFlags & 0x60840000L) != 0) {
                MutableLiveData<GoodsInfo> goodsData = null;
                if (vm != null) {
                    goodsData = vm.getGoodsInfo();
                }
                updateLiveDataRegistration(18, goodsData);
                GoodsInfo goodsInfo = goodsData != null ? goodsData.getValue() : null;
                updateRegistration(23, goodsInfo);
                String price = null;
                if (goodsInfo != null) {
                    goodsName = goodsInfo.getName();
                    price = goodsInfo.getPrice();
                }
                // The prefix is added even when goodsInfo is null, in which case price is null and
                // is appended as the text null.
                goodsPrice = goodsPriceText.getResources().getString(com.weltatra.www.app.R.string.money_symbol) + price;
            }
            // Mask 0x60080020 covers the DefaultAddress LiveData (slot 19) and the bean inside it
            // (slot 5).
            if ((dirtyFlags & 0x60080020L) != 0) {
                MutableLiveData<DefaultAddress> defaultAddressData = null;
                if (vm != null) {
                    defaultAddressData = vm.getDefaultAddress();
                }
                updateLiveDataRegistration(19, defaultAddressData);
                DefaultAddress defaultAddress = defaultAddressData != null ? defaultAddressData.getValue() : null;
                updateRegistration(5, defaultAddress);
                if (defaultAddress != null) {
                    addressMobile = defaultAddress.getMobile();
                    addressName = defaultAddress.getName();
                }
            }
            // Mask 0x61100200 covers slots 9, 20 and 24; the unboxed value is 0 when the LiveData
            // or its value is null.
            if ((dirtyFlags & 0x61100200L) != 0) {
                MutableLiveData<Integer> placeholderData = null;
                if (vm != null) {
                    placeholderData = vm.getImagePlaceholder();
                }
                updateLiveDataRegistration(20, placeholderData);
                imagePlaceholder = ViewDataBinding.safeUnbox(placeholderData != null ? placeholderData.getValue() : null);
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                MediatorLiveData<Boolean> storeVisibleData = null;
                if (vm != null) {
                    storeVisibleData = vm.getStoreVisible();
                }
                updateLiveDataRegistration(21, storeVisibleData);
                storeVisible = ViewDataBinding.safeUnbox(storeVisibleData != null ? storeVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x60400000L) != 0) {
                MediatorLiveData<Boolean> countLayoutVisibleData = null;
                if (vm != null) {
                    countLayoutVisibleData = vm.getCountLayoutVisible();
                }
                updateLiveDataRegistration(22, countLayoutVisibleData);
                countLayoutVisible = ViewDataBinding.safeUnbox(countLayoutVisibleData != null ? countLayoutVisibleData.getValue() : null);
            }
            // The outer mask 0x61100000 (slots 20 and 24) decides whether the head image is
            // re-read. The inner mask 0x61000000 limits the text fields to store changes, a new
            // view model or an invalidate.
            if ((dirtyFlags & 0x61100000L) != 0) {
                MediatorLiveData<Store> storeData = null;
                if (vm != null) {
                    storeData = vm.getStore();
                }
                updateLiveDataRegistration(24, storeData);
                Store store = storeData != null ? storeData.getValue() : null;
                if ((dirtyFlags & 0x61000000L) != 0) {
                    String storeMobile = null;
                    if (store != null) {
                        storeMobile = store.getMobile();
                        storeName = store.getName();
                        storeAddress = store.getAddress();
                    }
                    // Example: a mobile of "555" gives the phone string followed by "555"; a null
                    // store gives the phone string followed by null.
                    storePhone = storePhoneText.getResources().getString(com.weltatra.www.app.R.string.phone) + storeMobile;
                }
                if (store != null) {
                    storeHeadImage = store.getHead_image();
                }
            }
            if ((dirtyFlags & 0x62000000L) != 0) {
                MediatorLiveData<String> countData = null;
                if (vm != null) {
                    countData = vm.getCount();
                }
                updateLiveDataRegistration(25, countData);
                if (countData != null) {
                    count = countData.getValue();
                }
                // Example: a count of "3" gives the x_number string followed by "3" for the label.
                // countText gets the bare count.
                countLabel = xNumberText.getResources().getString(com.weltatra.www.app.R.string.x_number) + count;
            }
            // Mask 0x6c000000 covers the AddressVO LiveData (slot 26) and the bean inside it (slot
            // 27).
            if ((dirtyFlags & 0x6c000000L) != 0) {
                MutableLiveData<AddressVO> addressVoData = null;
                if (vm != null) {
                    addressVoData = vm.getAddressVO();
                }
                updateLiveDataRegistration(26, addressVoData);
                AddressVO addressVo = addressVoData != null ? addressVoData.getValue() : null;
                updateRegistration(27, addressVo);
                String province = null;
                String city = null;
                String district = null;
                String detail = null;
                if (addressVo != null) {
                    province = addressVo.getProvince();
                    detail = addressVo.getDetail();
                    district = addressVo.getDistrict();
                    city = addressVo.getCity();
                }
                // The parts are joined with no separator. Example: "P", "C", "D", "Road 1" gives
                // "PCDRoad 1". Any null part is appended as the text null.
                fullAddress = province + city + district + detail;
            }
            // Mask 0x70000000 means slot 28, a new view model, or a full invalidate.
            if ((dirtyFlags & 0x70000000L) != 0) {
                MediatorLiveData<Boolean> storePhoneVisibleData = null;
                if (vm != null) {
                    storePhoneVisibleData = vm.getStorePhoneVisible();
                }
                updateLiveDataRegistration(28, storePhoneVisibleData);
                storePhoneVisible = ViewDataBinding.safeUnbox(storePhoneVisibleData != null ? storePhoneVisibleData.getValue() : null);
            }
        }
        // The apply phase begins here. Each view write uses the same mask as the value it shows,
        // so a view is written only when one of its sources changed.
        if ((dirtyFlags & 0x60008000L) != 0) {
            ViewBindingAdapter.setVisible(policyHolderLayout, policyHolderVisible);
        }
        // The store head image loads into contentView (ImageBinding has no placeholder form, so the
        // placeholder value is read but not applied).
        if ((dirtyFlags & 0x61100000L) != 0) {
            ImageBindingKt.loadRoundedImage(contentView, storeHeadImage, 0);
        }
        if ((dirtyFlags & 0x60000001L) != 0) {
            // Both count buttons get the same countClickFlag as the adapter's third argument,
            // alongside their own command.
            ViewBindingAdapter.onClickCommand(addCountImage, addCountCommand, countClickFlag);
            ViewBindingAdapter.onClickCommand(reduceCountImage, reduceCountCommand, countClickFlag);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            // reduceIconRes is 0 when the view model or its LiveData is missing.
            ViewBindingAdapter.setImageRes(reduceCountImage, reduceIconRes);
        }
        if ((dirtyFlags & 0x60100200L) != 0) {
            ImageBindingKt.loadRoundedImage(goodsImage, goodsImageUrl, 0);
        }
        if ((dirtyFlags & 0x60000400L) != 0) {
            ViewBindingAdapter.setVisible(addAddressLayout, addAddressVisible);
        }
        if ((dirtyFlags & 0x60000000L) != 0) {
            // Two views share each command: addAddressLayout and freightLayout run the
            // select-address command, and discountLayout and settlementLayout run the select-store
            // command. lineView runs the submit command. The title binding gets the toolbar
            // config, and serviceList gets the service adapter with no item listeners.
            ViewBindingAdapter.onClickCommand(addAddressLayout, selectAddressCommand, false);
            titleView.setViewModel(toolbarConfig);
            ViewBindingAdapter.onClickCommand(discountLayout, selectStoreCommand, false);
            ViewBindingAdapter.onClickCommand(settlementLayout, selectStoreCommand, false);
            ViewBindingAdapter.onClickCommand(freightLayout, selectAddressCommand, false);
            ViewBindingAdapter.onClickCommand(lineView, submitOrderCommand, false);
            RecyclerViewBindingKt.bindAdapter(this.serviceList, serviceAdapter, (BaseQuickAdapter.OnItemClickListener) null,
                    (BaseQuickAdapter.OnItemChildClickListener) null);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {
            ViewBindingAdapter.setVisible(countLayout, countLayoutVisible);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {
            ViewBindingAdapter.setVisible(realNameLayout, topLayoutVisible);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {
            // The label and the editable countText both come from the same count LiveData. Only
            // countText carries the two-way watcher.
            TextViewBindingAdapter.setText(xNumberText, countLabel);
            TextViewBindingAdapter.setText(countText, count);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {
            ViewBindingAdapter.setVisible(xNumberText, countTextVisible);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            ViewBindingAdapter.setVisible(wechatLayout, wechatVisible);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {
            ViewBindingAdapter.setVisible(settlementLayout, storeVisible);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {
            // One flag drives the visibility of two views.
            ViewBindingAdapter.setVisible(socialSecurityLayout, socialSecurityVisible);
            ViewBindingAdapter.setVisible(socialSecurityText, socialSecurityVisible);
        }
        if ((dirtyFlags & 0x60020040L) != 0) {
            TextViewBindingAdapter.setText(realNameText, policyHolderName);
            TextViewBindingAdapter.setText(phoneText, policyHolderMobile);
            TextViewBindingAdapter.setText(idNumberText, policyHolderIdcard);
            TextViewBindingAdapter.setText(overdueTimeText, policyHolderIdcardExpiredContent);
            TextViewBindingAdapter.setText(contractText, policyHolderContainXnhText);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {
            ViewBindingAdapter.setVisible(freightLayout, addressVisible);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {
            TextViewBindingAdapter.setText(totalPriceText, totalPrice);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {
            TextViewBindingAdapter.setText(totalAmountText, totalAmount);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            TextViewBindingAdapter.setText(discountText, discountAmount);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {
            TextViewBindingAdapter.setText(totalLabelText, payAmountLabel);
            TextViewBindingAdapter.setText(orderListView, payAmount);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {
            TextViewBindingAdapter.setText(payTypeText, payType);
        }
        if ((dirtyFlags & 0x60080020L) != 0) {
            TextViewBindingAdapter.setText(phoneNumberText, addressMobile);
            TextViewBindingAdapter.setText(addressNameText, addressName);
        }
        if ((dirtyFlags & 0x60840000L) != 0) {
            TextViewBindingAdapter.setText(goodsPriceText, goodsPrice);
            TextViewBindingAdapter.setText(goodsNameText, goodsName);
        }
        if ((dirtyFlags & 0x6c000000L) != 0) {
            TextViewBindingAdapter.setText(addressText, fullAddress);
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Runs only on the full-invalidate bit, which the constructor sets, so the watcher is
            // attached on the first bind and again after any explicit invalidateAll, but not after
            // setVm alone.
            TextViewBindingAdapter.setTextWatcher(this.countText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textInverseListener);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {
            // These three texts are written only on store changes, a new view model or an
            // invalidate, matching the inner mask used when they were computed.
            TextViewBindingAdapter.setText(storePhoneText, storePhone);
            TextViewBindingAdapter.setText(storeAddressText, storeAddress);
            TextViewBindingAdapter.setText(storeNameText, storeName);
        }
        if ((dirtyFlags & 0x70000000L) != 0) {
            ViewBindingAdapter.setVisible(storePhoneText, storePhoneVisible);
        }
        // Runs the title binding's pending work last, after setViewModel above, so the toolbar
        // reflects the new config in the same pass.
        executeBindingsOn(titleView);
    }
}
