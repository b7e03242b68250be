/*
 * Binds an order-detail layout to an OrderDetailVM. It fills the layout's text views, visibility,
 * button text and colour, click commands, list adapters and a goods image from the view model's
 * LiveData and from the beans those LiveData hold. setVm or invalidateAll sets a high dirty bit,
 * and a change on any of the 18 observed slots sets that slot's own bit through onFieldChange.
 * Both then ask the framework to run executeBindings. That pass takes a copy of the bits, reads
 * only the values whose bits are set, re-registers listeners on the current LiveData and bean
 * instances, and writes only the matching views. Until setVm is called with a view model, every
 * pass writes empty text, false visibility, a zero colour and null adapters.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.BR;
import com.weltatra.www.app.R;
import com.weltatra.www.app.bean.ConsigneeInfo;
import com.weltatra.www.app.bean.OrderDetailVO;
import com.weltatra.www.app.bean.OrderGoodsInfo;
import com.weltatra.www.app.bean.PolicyHolderInfo;
import com.weltatra.www.app.binding.ImageBindingKt;
import com.weltatra.www.app.binding.RecyclerViewBindingAdapter;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.order.adapter.DetectionBoxAdapter;
import com.weltatra.www.app.order.adapter.RecommendShopAdapter;
import com.weltatra.www.app.shop.adapter.OrderServiceAd;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class OrderDetailAtBindingImpl extends OrderDetailAtBinding  {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 32 to 49 of the bindings array, for views that have an id but no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that no include tags need a child binding.
        sIncludes = null;
        // mapBindings uses these pairs to put each id-only view into its slot, so the superclass
        // constructor can pick them up by index. For example, the view with id order_number ends
        // up at bindings[43].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.modify_info, 32);
        sViewsWithIds.put(R.id.shop_info, 33);
        sViewsWithIds.put(R.id.shop_recommend, 34);
        sViewsWithIds.put(R.id.shop_recommend_hint, 35);
        sViewsWithIds.put(R.id.real_information, 36);
        sViewsWithIds.put(R.id.real_name, 37);
        sViewsWithIds.put(R.id.real_phone, 38);
        sViewsWithIds.put(R.id.id_number, 39);
        sViewsWithIds.put(R.id.overdue_time, 40);
        sViewsWithIds.put(R.id.social_security, 41);
        sViewsWithIds.put(R.id.order_info, 42);
        sViewsWithIds.put(R.id.order_number, 43);
        sViewsWithIds.put(R.id.pay_type, 44);
        sViewsWithIds.put(R.id.order_time, 45);
        sViewsWithIds.put(R.id.total_price, 46);
        sViewsWithIds.put(R.id.freight, 47);
        sViewsWithIds.put(R.id.order_discount, 48);
        sViewsWithIds.put(R.id.line, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The rest of these fields are views without an id that receive values in executeBindings. The
     * ones after this note which value drives each of them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Gets the total quantity text, built from the order detail in slots 7 and 12.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Visibility follows the service-visible LiveData in slot 15, bit 0x8000.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Visibility follows the policy-holder-visible LiveData in slot 3, bit 0x8.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    /**
     * Shows the policy holder name. This view and the four that follow take their values from the
     * PolicyHolderInfo in slots 6 and 10.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows the policy holder mobile number.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the policy holder id card number.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows the id card expiry date.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows the text from getContainXnhStr of the policy holder bean.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows the order code. This view and the five after it are written together under mask
     * 0xc1080.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shows the payment platform text.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Shows the payment time.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Shows the total amount, prefixed with the money_symbol string.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows the post fee, prefixed with the money_symbol string.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Shows the discount, prefixed with the money_symbol_reduce string.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Main button. Its text comes from slot 9 and its colour from slot 0. Its click command is set
     * only when the view model changes or everything is invalidated.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Second button. Its visibility comes from slot 14, and its click command comes straight from
     * the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Shows the consignee name and mobile, read from the ConsigneeInfo held in slot 4 and observed
     * in slot 2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the consignee address, from the same ConsigneeInfo as the view above.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visibility follows the extra-info-visible LiveData in slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows the extra info text from the LiveData in slot 5.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Public entry point used when the layout is inflated or bound to an existing root view.
     */
    public OrderDetailAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 50-slot array. Slots 0 to 31 hold views
        // tagged by the layout, and slots 32 to 49 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views out of the array by index and casts each one to the type that the layout
     * declares for it.
     */
    private OrderDetailAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 tells the base class how many local observable slots to keep, one for each case 0
        // to 17 in onFieldChange. The views that follow fill the superclass fields, in the order
        // of its constructor.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.weltatra.www.app.weight.ObservableScrollView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout used to locate the bound views, once the views are held in
        // fields. This is done for every view taken from slots 0 to 31.
        this.detectionView.setTag(null);
        this.loadDialog.setTag(null);
        this.llContentView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvDetectionBox.setTag(null);
        this.rvShopRecommend.setTag(null);
        this.rvShopService.setTag(null);
        this.statusView.setTag(null);
        this.paymentFeeView.setTag(null);
        this.tvGoodsDetail.setTag(null);
        this.tvGoodsPrice.setTag(null);
        // Ties this binding to the root view, so a binding lookup from the root returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x80000, which
        // every mask in executeBindings includes. The first pass therefore computes and writes
        // everything.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them. Nothing is lost, because bit 0x80000 alone
     * already selects every block.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, because change callbacks
        // and executeBindings can touch it separately.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is still set. No child bindings need checking, since
     * the layout has no includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework. It returns false for ids this layout does
     * not declare, so the caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 19 is the same id that setVm passes to notifyPropertyChanged, so this is the only
            // variable this binding accepts.
            if (19 == variableId) {
                setVm((com.weltatra.www.app.order.vm.OrderDetailVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Storing a view model, or null, sets bit 0x40000. Together with 0x80000 that makes up the
     * 0xc0000 part of every mask, so the next pass reads every value from the new view model
     * again.
     */
    @Override
    public void setVm(@Nullable com.weltatra.www.app.order.vm.OrderDetailVM Vm) {
        // The field is assigned before the bit is set, so the pass that the bit triggers already
        // sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies listeners on this binding that variable 19 changed. The call after it schedules
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Receives change callbacks for the 18 registered slots and hands each one to its handler by
     * slot number. Returning true means a dirty bit was set and a rebind should follow. Handler
     * names do not match the values the slots hold: the slot contents are set by the registrations
     * in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object's own type decides the cast, so a slot must always be registered with the
        // same kind of object: slots 2, 10, 11 and 12 hold beans, and all the others hold
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedCount((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmConsigneeInfoAddress((com.weltatra.www.app.bean.ConsigneeInfo) object, fieldId);
            case 3 :
                return onChangeVmAgreement((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmConsigneeLive((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ConsigneeInfo>) object, fieldId);
            case 5 :
                return onChangeVmPhoneInfo((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPolicyHolderLiveInfo((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.PolicyHolderInfo>) object, fieldId);
            case 7 :
                return onChangeVmOrderInfo((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderDetailVO>) object, fieldId);
            case 8 :
                return onChangeVmDetectionInfo((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmAddressLiveInfo((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmPolicyInfo((com.weltatra.www.app.bean.PolicyHolderInfo) object, fieldId);
            case 11 :
                return onChangeVmGoodsInfo((com.weltatra.www.app.bean.OrderGoodsInfo) object, fieldId);
            case 12 :
                return onChangeVmOrderDetailInfo((com.weltatra.www.app.bean.OrderDetailVO) object, fieldId);
            case 13 :
                return onChangeVmSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmBuyGiftLive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmBuyGoodsLive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmGoodsLive((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderGoodsInfo>) object, fieldId);
            case 17 :
                return onChangeVmLoadingFlag((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the button text colour LiveData. Each handler in this group sets the bit 1
     * shifted left by its slot number, here 0x1, but only for BR._all. LiveData changes arrive as
     * BR._all, while property-specific notifications from bean slots return false and trigger
     * nothing.
     */
    private boolean onChangeVmSelectedCount(androidx.lifecycle.MediatorLiveData<java.lang.Integer> VmSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the extra-info-visible LiveData. Bit 0x2 drives the visibility of mboundView6.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the current ConsigneeInfo value itself. Bit 0x4 recomputes the consignee name
     * and address.
     */
    private boolean onChangeVmConsigneeInfoAddress(com.weltatra.www.app.bean.ConsigneeInfo VmConsigneeInfoAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the policy-holder-visible LiveData. Bit 0x8 toggles mboundView17.
     */
    private boolean onChangeVmAgreement(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the consignee LiveData. Bit 0x10 shares mask 0xc0014 with slot 2.
     */
    private boolean onChangeVmConsigneeLive(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ConsigneeInfo> VmConsigneeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the extra info text LiveData. Bit 0x20 rewrites mboundView7.
     */
    private boolean onChangeVmPhoneInfo(androidx.lifecycle.MediatorLiveData<java.lang.String> VmPhoneInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the policy holder LiveData. Bit 0x40 shares mask 0xc0440 with slot 10.
     */
    private boolean onChangeVmPolicyHolderLiveInfo(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.PolicyHolderInfo> VmPolicyHolderLiveInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the order detail LiveData. Bit 0x80 shares mask 0xc1080 with slot 12.
     */
    private boolean onChangeVmOrderInfo(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderDetailVO> VmOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the content-visible LiveData. Bit 0x100 toggles llContentView.
     */
    private boolean onChangeVmDetectionInfo(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmDetectionInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the button text LiveData. Bit 0x200 rewrites the text of mboundView30.
     */
    private boolean onChangeVmAddressLiveInfo(androidx.lifecycle.MediatorLiveData<java.lang.String> VmAddressLiveInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the current PolicyHolderInfo value. Bit 0x400 recomputes all five policy
     * texts.
     */
    private boolean onChangeVmPolicyInfo(com.weltatra.www.app.bean.PolicyHolderInfo VmPolicyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds the current OrderGoodsInfo value. Bit 0x800 recomputes the goods name, the
     * price and the image.
     */
    private boolean onChangeVmGoodsInfo(com.weltatra.www.app.bean.OrderGoodsInfo VmGoodsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds the current OrderDetailVO value. Bit 0x1000 recomputes the order texts.
     */
    private boolean onChangeVmOrderDetailInfo(com.weltatra.www.app.bean.OrderDetailVO VmOrderDetailInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds the image placeholder MutableLiveData. Bit 0x2000 reloads only the image, not
     * the goods name or price.
     */
    private boolean onChangeVmSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds the second-button-visible LiveData. Bit 0x4000 toggles mboundView31.
     */
    private boolean onChangeVmBuyGiftLive(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmBuyGiftLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds the service-visible LiveData. Bit 0x8000 toggles mboundView15.
     */
    private boolean onChangeVmBuyGoodsLive(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmBuyGoodsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds the goods LiveData. Bit 0x10000 shares masks 0xd2800 and 0xd0800 with slot 11.
     */
    private boolean onChangeVmGoodsLive(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderGoodsInfo> VmGoodsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 holds the detection-visible LiveData. Bit 0x20000 toggles detectionView.
     */
    private boolean onChangeVmLoadingFlag(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmLoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads only the values whose mask matches the dirty bits, while
     * re-registering listeners. The second writes each group of views under the same mask it was
     * computed under. For example, dirty bits of 0x80 match 0xc1080, so the order texts are
     * recomputed and written, but they do not match 0xc0440, so the policy views stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the bits and clears them under the lock. A change that arrives
            // during the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setVm runs at the same time.
        // When it is null, every LiveData is null and every value falls back to 0, false or null.
        com.weltatra.www.app.order.vm.OrderDetailVM vm = mVm;
        String goodsImgUrl;
        boolean detectionVisible;
        String goodsPriceText;
        boolean secondButtonVisible;
        boolean serviceVisible;
        String policyName;
        String policyIdcard;
        String policyIdcardExpiredDate;
        boolean policyHolderVisible;
        BindingCommand<Unit> secondButtonCommand;
        String consigneeNameMobile;
        String consigneeAddress;
        RecommendShopAdapter recommendAdapter;
        OrderServiceAd serviceAdapter;
        BindingCommand<Unit> buttonCommand;
        DetectionBoxAdapter detectionAdapter;
        String policyMobile;
        String policyContainXnhStr;
        int buttonTextColor;
        String orderStatusText;
        String orderPaymentAt;
        String orderPaymentPlatformText;
        String orderCode;
        boolean extraInfoVisible;
        String extraInfoText;
        String totalQuantityText;
        String discountText;
        String totalAmountText;
        String buttonText;
        String goodsName;
        int imagePlaceholder;
        String postFeeText;
        boolean contentVisible;
        String paymentFeeText;

        // 0xfffff covers all 18 slot bits plus the two view-model bits. When none is set, the
        // defaults below are never written, because every later mask test fails as well.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // Each mask is the slot bit or bits plus 0xc0000. A value is therefore recomputed when
            // its own source changed, when the view model was replaced, or when everything was
            // invalidated.
            if ((dirtyFlags & 0xc0001L) != 0) {
                MediatorLiveData<Integer> vmButtonTextColor = null;
                if (vm != null) {
                    vmButtonTextColor = vm.getButtonTextColor();
                }
                // Points slot 0 at the LiveData the view model returns now, so the listener moves
                // to a replaced instance. Passing null removes the registration.
                updateLiveDataRegistration(0, vmButtonTextColor);
                // safeUnbox turns a missing Integer into 0, so a missing colour ends up as 0.
                buttonTextColor = ViewDataBinding.safeUnbox(vmButtonTextColor != null ? vmButtonTextColor.getValue() : null);
            } else {
                buttonTextColor = 0;
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                MediatorLiveData<Boolean> vmExtraInfoVisible = null;
                if (vm != null) {
                    vmExtraInfoVisible = vm.getExtraInfoVisible();
                }
                updateLiveDataRegistration(1, vmExtraInfoVisible);
                extraInfoVisible = ViewDataBinding.safeUnbox(vmExtraInfoVisible != null ? vmExtraInfoVisible.getValue() : null);
            } else {
                extraInfoVisible = false;
            }
            // Commands and adapters are read only when the view model changes or everything is
            // invalidated. No slot observes them, so swapping them inside the view model alone
            // does not reach the views.
            if ((dirtyFlags & 0xc0000L) != 0 && vm != null) {
                secondButtonCommand = vm.getSecondButtonCommand();
                recommendAdapter = vm.getRecommendShopAdapter();
                serviceAdapter = vm.getOrderServiceAdapter();
                buttonCommand = vm.getButtonCommand();
                detectionAdapter = vm.getDetectionBoxAdapter();
            } else {
                secondButtonCommand = null;
                recommendAdapter = null;
                serviceAdapter = null;
                buttonCommand = null;
                detectionAdapter = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                MediatorLiveData<Boolean> vmPolicyHolderVisible = null;
                if (vm != null) {
                    vmPolicyHolderVisible = vm.getPolicyHolderVisible();
                }
                updateLiveDataRegistration(3, vmPolicyHolderVisible);
                policyHolderVisible = ViewDataBinding.safeUnbox(vmPolicyHolderVisible != null ? vmPolicyHolderVisible.getValue() : null);
            } else {
                policyHolderVisible = false;
            }
            // Matches slot 2 (the bean) or slot 4 (its LiveData). Either a new ConsigneeInfo
            // posted to the LiveData or a whole-object change on the current bean rewrites both
            // consignee texts.
            if ((dirtyFlags & 0xc0014L) != 0) {
                MediatorLiveData<ConsigneeInfo> vmConsigneeLive = null;
                if (vm != null) {
                    vmConsigneeLive = vm.getConsignee();
                }
                updateLiveDataRegistration(4, vmConsigneeLive);
                ConsigneeInfo vmConsigneeLiveValue = (vmConsigneeLive != null) ? vmConsigneeLive.getValue() : null;
                // Registers the bean that is current now in slot 2, so the listener follows
                // whichever ConsigneeInfo the LiveData holds. If the value is null, slot 2 is
                // unregistered.
                updateRegistration(2, vmConsigneeLiveValue);
                if (vmConsigneeLiveValue != null) {
                    consigneeAddress = vmConsigneeLiveValue.getAddress();
                    consigneeNameMobile = vmConsigneeLiveValue.getNameMoblie();
                } else {
                    consigneeNameMobile = null;
                    consigneeAddress = null;
                }
            } else {
                consigneeNameMobile = null;
                consigneeAddress = null;
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                MediatorLiveData<String> vmExtraInfoText = null;
                if (vm != null) {
                    vmExtraInfoText = vm.getExtraInfoText();
                }
                updateLiveDataRegistration(5, vmExtraInfoText);
                extraInfoText = (vmExtraInfoText != null) ? vmExtraInfoText.getValue() : null;
            } else {
                extraInfoText = null;
            }
            // Declared outside the mask test so it stays null when slots 6 and 10 are clean. The
            // null-derived policy strings are then harmless, because they are only written under
            // the same mask 0xc0440.
            PolicyHolderInfo vmPolicyHolderLiveInfoValue = null;
            if ((dirtyFlags & 0xc0440L) != 0) {
                MediatorLiveData<PolicyHolderInfo> vmPolicyHolderLiveInfo = null;
                if (vm != null) {
                    vmPolicyHolderLiveInfo = vm.getPolicyHolder();
                }
                updateLiveDataRegistration(6, vmPolicyHolderLiveInfo);
                vmPolicyHolderLiveInfoValue = (vmPolicyHolderLiveInfo != null) ? vmPolicyHolderLiveInfo.getValue() : null;
                // The PolicyHolderInfo value goes into slot 10, which ties bean-level
                // notifications to bit 0x400.
                updateRegistration(10, vmPolicyHolderLiveInfoValue);
            }
            if (vmPolicyHolderLiveInfoValue != null) {
                policyIdcard = vmPolicyHolderLiveInfoValue.getIdcard();
                policyIdcardExpiredDate = vmPolicyHolderLiveInfoValue.getIdcard_expired_date();
                policyMobile = vmPolicyHolderLiveInfoValue.getMobile();
                policyContainXnhStr = vmPolicyHolderLiveInfoValue.getContainXnhStr();
                policyName = vmPolicyHolderLiveInfoValue.getName();
            } else {
                policyName = null;
                policyIdcard = null;
                policyIdcardExpiredDate = null;
                policyMobile = null;
                policyContainXnhStr = null;
            }
            if ((dirtyFlags & 0xc1080L) != 0) {
                MediatorLiveData<OrderDetailVO> vmOrderInfo = null;
                if (vm != null) {
                    vmOrderInfo = vm.getOrderDetail();
                }
                updateLiveDataRegistration(7, vmOrderInfo);
                OrderDetailVO vmOrderInfoValue = (vmOrderInfo != null) ? vmOrderInfo.getValue() : null;
                // The OrderDetailVO value goes into slot 12, so a whole-object change on it
                // triggers the same order recompute as a new LiveData value.
                updateRegistration(12, vmOrderInfoValue);
                String vmOrderInfoPaymentFee;
                String vmOrderInfoTotalAmount;
                String vmOrderInfoTotalQuantity;
                String vmOrderInfoPostFee;
                String vmOrderInfoDiscountMoney;
                if (vmOrderInfoValue != null) {
                    vmOrderInfoPaymentFee = vmOrderInfoValue.getPayment_fee();
                    orderStatusText = vmOrderInfoValue.getStatus_text();
                    orderPaymentAt = vmOrderInfoValue.getPayment_at();
                    vmOrderInfoTotalQuantity = vmOrderInfoValue.getTotal_quantity();
                    orderPaymentPlatformText = vmOrderInfoValue.getPayment_platform_text();
                    orderCode = vmOrderInfoValue.getOrder_code();
                    vmOrderInfoPostFee = vmOrderInfoValue.getPost_fee();
                    vmOrderInfoDiscountMoney = vmOrderInfoValue.getDiscount_money();
                    vmOrderInfoTotalAmount = vmOrderInfoValue.getTotal_amount();
                } else {
                    vmOrderInfoTotalQuantity = null;
                    vmOrderInfoPaymentFee = null;
                    orderStatusText = null;
                    orderPaymentAt = null;
                    orderPaymentPlatformText = null;
                    orderCode = null;
                    vmOrderInfoPostFee = null;
                    vmOrderInfoDiscountMoney = null;
                    vmOrderInfoTotalAmount = null;
                }
                // Each amount is a string resource prefix followed by the raw field. For example,
                // a payment fee of 12.50 is shown as the money_symbol string followed by 12.50.
                // Each view's own resources supply the prefix.
                paymentFeeText = paymentFeeView.getResources().getString(R.string.money_symbol) + vmOrderInfoPaymentFee;
                totalQuantityText = mboundView12.getResources().getString(R.string.x_number) + vmOrderInfoTotalQuantity;
                postFeeText = mboundView27.getResources().getString(R.string.money_symbol) + vmOrderInfoPostFee;
                // The discount uses the separate money_symbol_reduce prefix instead of
                // money_symbol.
                discountText = mboundView28.getResources().getString(R.string.money_symbol_reduce) + vmOrderInfoDiscountMoney;
                totalAmountText = mboundView26.getResources().getString(R.string.money_symbol) + vmOrderInfoTotalAmount;
            } else {
                totalAmountText = null;
                paymentFeeText = null;
                postFeeText = null;
                orderStatusText = null;
                orderPaymentAt = null;
                orderPaymentPlatformText = null;
                orderCode = null;
                totalQuantityText = null;
                discountText = null;
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                MediatorLiveData<Boolean> vmContentVisible = null;
                if (vm != null) {
                    vmContentVisible = vm.getContentVisible();
                }
                updateLiveDataRegistration(8, vmContentVisible);
                contentVisible = ViewDataBinding.safeUnbox(vmContentVisible != null ? vmContentVisible.getValue() : null);
            } else {
                contentVisible = false;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                MediatorLiveData<String> vmButtonText = null;
                if (vm != null) {
                    vmButtonText = vm.getButtonText();
                }
                updateLiveDataRegistration(9, vmButtonText);
                buttonText = (vmButtonText != null) ? vmButtonText.getValue() : null;
            } else {
                buttonText = null;
            }
            // 0xd2800 combines slot 11 (goods bean), slot 13 (placeholder) and slot 16 (goods
            // LiveData). The image needs both the URL and the placeholder, so a change to any of
            // the three reloads it.
            if ((dirtyFlags & 0xd2800L) != 0) {
                MutableLiveData<Integer> vmImagePlaceholder = null;
                MediatorLiveData<OrderGoodsInfo> vmGoodsLive = null;
                if (vm != null) {
                    vmImagePlaceholder = vm.getImagePlaceholder();
                    vmGoodsLive = vm.getGoods();
                }
                updateLiveDataRegistration(13, vmImagePlaceholder);
                // Both LiveData are registered before their values are read, so slots 13 and 16
                // follow the instances the view model returns now.
                updateLiveDataRegistration(16, vmGoodsLive);
                Integer vmImagePlaceholderValue = (vmImagePlaceholder != null) ? vmImagePlaceholder.getValue() : null;
                OrderGoodsInfo vmGoodsLiveValue = (vmGoodsLive != null) ? vmGoodsLive.getValue() : null;
                // Slot 11 follows the OrderGoodsInfo held now, so a whole-object change on it also
                // reaches the name, the price and the image.
                updateRegistration(11, vmGoodsLiveValue);
                // A missing placeholder becomes 0 through safeUnbox and is passed to the image
                // loader as is.
                imagePlaceholder = ViewDataBinding.safeUnbox(vmImagePlaceholderValue);
                goodsImgUrl = (vmGoodsLiveValue != null) ? vmGoodsLiveValue.getGoods_img_url() : null;
                // This narrower mask leaves out slot 13. For example, dirty bits of 0x2000 match
                // 0xd2800 but not 0xd0800, so only the image reloads. The null name and price set
                // in the else branch are not written, because the write step tests 0xd0800 too.
                if ((dirtyFlags & 0xd0800L) != 0) {
                    String vmGoodsInfoGoodsPrice;
                    if (vmGoodsLiveValue != null) {
                        vmGoodsInfoGoodsPrice = vmGoodsLiveValue.getGoods_price();
                        goodsName = vmGoodsLiveValue.getGoods_name();
                    } else {
                        vmGoodsInfoGoodsPrice = null;
                        goodsName = null;
                    }
                    // The price gets the same money_symbol prefix as the order amounts, taken from
                    // the resources of tvGoodsPrice.
                    goodsPriceText = tvGoodsPrice.getResources().getString(R.string.money_symbol) + vmGoodsInfoGoodsPrice;
                } else {
                    goodsPriceText = null;
                    goodsName = null;
                }
            } else {
                goodsPriceText = null;
                goodsImgUrl = null;
                goodsName = null;
                imagePlaceholder = 0;
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                MediatorLiveData<Boolean> vmSecondButtonVisible = null;
                if (vm != null) {
                    vmSecondButtonVisible = vm.getSecondButtonVisible();
                }
                updateLiveDataRegistration(14, vmSecondButtonVisible);
                secondButtonVisible = ViewDataBinding.safeUnbox(vmSecondButtonVisible != null ? vmSecondButtonVisible.getValue() : null);
            } else {
                secondButtonVisible = false;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                MediatorLiveData<Boolean> vmServiceVisible = null;
                if (vm != null) {
                    vmServiceVisible = vm.getServiceVisible();
                }
                updateLiveDataRegistration(15, vmServiceVisible);
                serviceVisible = ViewDataBinding.safeUnbox(vmServiceVisible != null ? vmServiceVisible.getValue() : null);
            } else {
                serviceVisible = false;
            }
            // 0xe0000 is slot 17 plus the view-model bits. It is the only mask whose slot bit sits
            // next to the high bits.
            if ((dirtyFlags & 0xe0000L) != 0) {
                MediatorLiveData<Boolean> vmDetectionVisible = null;
                if (vm != null) {
                    vmDetectionVisible = vm.getDetectionVisible();
                }
                updateLiveDataRegistration(17, vmDetectionVisible);
                detectionVisible = ViewDataBinding.safeUnbox(vmDetectionVisible != null ? vmDetectionVisible.getValue() : null);
            } else {
                detectionVisible = false;
            }
        } else {
            // Reached only when no bit is set. These defaults exist so the locals are definitely
            // assigned; none of them is written to a view, because every write below is guarded by
            // a mask.
            detectionVisible = false;
            imagePlaceholder = 0;
            contentVisible = false;
            totalQuantityText = null;
            orderCode = null;
            goodsImgUrl = null;
            orderPaymentPlatformText = null;
            orderPaymentAt = null;
            totalAmountText = null;
            postFeeText = null;
            discountText = null;
            orderStatusText = null;
            paymentFeeText = null;
            serviceVisible = false;
            policyHolderVisible = false;
            policyName = null;
            policyMobile = null;
            policyIdcard = null;
            policyIdcardExpiredDate = null;
            policyContainXnhStr = null;
            buttonText = null;
            buttonTextColor = 0;
            buttonCommand = null;
            secondButtonCommand = null;
            detectionAdapter = null;
            recommendAdapter = null;
            serviceAdapter = null;
            secondButtonVisible = false;
            consigneeNameMobile = null;
            consigneeAddress = null;
            extraInfoVisible = false;
            extraInfoText = null;
            goodsName = null;
            goodsPriceText = null;
        }
        // The writes repeat the compute masks exactly. A view changes only when the inputs for its
        // value were read in this pass.
        if ((dirtyFlags & 0xe0000L) != 0) {
            ViewBindingAdapter.setVisible(this.detectionView, detectionVisible);
        }
        if ((dirtyFlags & 0xd2800L) != 0) {
            // Loads the goods image into the view field named loadDialog through
            // ImageBindingKt.loadRoundedImage, with the URL and the placeholder resource id.
            ImageBindingKt.loadRoundedImage(this.loadDialog, goodsImgUrl, imagePlaceholder);
        }
        // Shows or hides the main content container depending on the content-visible LiveData.
        if ((dirtyFlags & 0xc0100L) != 0) {
            ViewBindingAdapter.setVisible(this.llContentView, contentVisible);
        }
        // All nine order-derived texts are written together, because the order LiveData and the
        // order bean each feed all of them.
        if ((dirtyFlags & 0xc1080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, totalQuantityText);
            TextViewBindingAdapter.setText(this.mboundView23, orderCode);
            TextViewBindingAdapter.setText(this.mboundView24, orderPaymentPlatformText);
            TextViewBindingAdapter.setText(this.mboundView25, orderPaymentAt);
            TextViewBindingAdapter.setText(this.mboundView26, totalAmountText);
            TextViewBindingAdapter.setText(this.mboundView27, postFeeText);
            TextViewBindingAdapter.setText(this.mboundView28, discountText);
            // Order status and payment fee go to superclass view fields, not to mboundView fields.
            TextViewBindingAdapter.setText(this.statusView, orderStatusText);
            TextViewBindingAdapter.setText(this.paymentFeeView, paymentFeeText);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // Service section visibility. ViewBindingAdapter.setVisible receives false when the
            // LiveData or its value is missing.
            ViewBindingAdapter.setVisible(this.mboundView15, serviceVisible);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView17, policyHolderVisible);
        }
        // The five policy texts are written as a group. A null PolicyHolderInfo clears all five at
        // once.
        if ((dirtyFlags & 0xc0440L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, policyName);
            TextViewBindingAdapter.setText(this.mboundView19, policyMobile);
            TextViewBindingAdapter.setText(this.mboundView20, policyIdcard);
            TextViewBindingAdapter.setText(this.mboundView21, policyIdcardExpiredDate);
            TextViewBindingAdapter.setText(this.mboundView22, policyContainXnhStr);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // Button text, and on the next step its colour, come from separate slots, so each can
            // change without rewriting the other.
            TextViewBindingAdapter.setText(this.mboundView30, buttonText);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // The integer is used directly as a colour. When the LiveData or its value is missing,
            // 0 is passed, which as an Android colour int is fully transparent.
            this.mboundView30.setTextColor(buttonTextColor);
        }
        // Click commands and list adapters are reattached only when the view model changes or
        // everything is invalidated. Passing null commands or adapters is how a cleared view model
        // reaches these views.
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Both buttons go through the same ViewBindingAdapter.onClickCommand, with the same
            // false flag, so they react to clicks the same way.
            ViewBindingAdapter.onClickCommand(this.mboundView30, buttonCommand, false);
            ViewBindingAdapter.onClickCommand(this.mboundView31, secondButtonCommand, false);
            // the lists are bound without item click listeners
            BaseQuickAdapter.OnItemClickListener itemClickListener = (BaseQuickAdapter.OnItemClickListener) null;
            BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (BaseQuickAdapter.OnItemChildClickListener) null;
            // The three RecyclerViews get the view model's detection, recommend-shop and service
            // adapters through RecyclerViewBindingAdapter.setAdapter.
            RecyclerViewBindingAdapter.setAdapter(this.rvDetectionBox, detectionAdapter, itemClickListener, itemChildClickListener);
            RecyclerViewBindingAdapter.setAdapter(this.rvShopRecommend, recommendAdapter, itemClickListener, itemChildClickListener);
            RecyclerViewBindingAdapter.setAdapter(this.rvShopService, serviceAdapter, itemClickListener, itemChildClickListener);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // Second button visibility is separate from its command, so it can be hidden or shown
            // without reattaching the command.
            ViewBindingAdapter.setVisible(this.mboundView31, secondButtonVisible);
        }
        if ((dirtyFlags & 0xc0014L) != 0) {
            // Name-with-mobile and address always update together, under the consignee mask.
            TextViewBindingAdapter.setText(this.mboundView4, consigneeNameMobile);
            TextViewBindingAdapter.setText(this.mboundView5, consigneeAddress);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            // The extra info container and its text in mboundView7 have separate masks, so
            // visibility and content update on their own.
            ViewBindingAdapter.setVisible(this.mboundView6, extraInfoVisible);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, extraInfoText);
        }
        // The goods name and price are rewritten only for goods bean or goods LiveData changes,
        // not for placeholder changes.
        if ((dirtyFlags & 0xd0800L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsDetail, goodsName);
            TextViewBindingAdapter.setText(this.tvGoodsPrice, goodsPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
