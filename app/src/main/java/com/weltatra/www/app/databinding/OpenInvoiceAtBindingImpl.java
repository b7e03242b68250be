/*
 * Binds the open-invoice screen layout to an OpenInvoiceVM. It reads the view model's toolbar
 * config and click commands, plus several LiveData holders with their current values, and writes
 * them into text views, image views, visibility and click handlers. Each observable source owns
 * one bit in mDirtyFlags; bit 0x200 marks a new view model and 0x400 a full refresh. Change
 * callbacks set bits under the object lock, and executeBindings takes a snapshot of them,
 * recomputes only the values whose masks intersect it, then applies those values. An included
 * title-bar binding shares this binding's lifecycle owner, invalidation and pending state, and it
 * runs at the end of each pass.
 */
package com.weltatra.www.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.weltatra.www.app.BR;
import com.weltatra.www.app.R;
import com.weltatra.www.app.bean.GoodsInfo2;
import com.weltatra.www.app.bean.InvoiceInfo;
import com.weltatra.www.app.bean.ReceiveAddressVO;
import com.weltatra.www.app.binding.ImageBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.order.vm.OpenInvoiceVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class OpenInvoiceAtBindingImpl extends OpenInvoiceAtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 is the total slot count and matches the count passed to mapBindings in the public
        // constructor. Slots 0 to 12 are tagged views, slot 13 is the include, and slots 14 to 19
        // are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root layout at slot 0 holds one include of base_title_view. mapBindings stores the
        // child binding in slot 13, not a view, which is why the constructor casts that slot to
        // BaseTitleViewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {13},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // Views found by resource id rather than by binding tag go in slots 14 to 19. They receive
        // no bound values here and are only handed to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltatra.www.app.R.id.open_shop, 14);
        sViewsWithIds.put(com.weltatra.www.app.R.id.invoice_info, 15);
        sViewsWithIds.put(com.weltatra.www.app.R.id.invoice_type, 16);
        sViewsWithIds.put(com.weltatra.www.app.R.id.top_type, 17);
        sViewsWithIds.put(com.weltatra.www.app.R.id.open_price, 18);
        sViewsWithIds.put(com.weltatra.www.app.R.id.select_address, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Child binding for the included title bar, taken from slot 13. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings keep it in step with this binding.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * mapBindings walks the inflated root and fills a 20-slot array using the include and id
     * tables, and the private constructor then unpacks that array.
     */
    public OpenInvoiceAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OpenInvoiceAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, one per onFieldChange case 0 to 8. The
        // view arguments are positional and must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tag strings that mapBindings used to locate these tagged views. The
        // id-located views in slots 14 to 19 keep their tags.
        this.tvAddressDetail.setTag(null);
        this.tvNameMobile.setTag(null);
        this.ivInvoiceFlag.setTag(null);
        this.ivGoods.setTag(null);
        this.llChecked.setTag(null);
        this.mboundView13 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[13];
        // Makes this binding the container of the title binding, so rebind requests from the title
        // binding are routed through this binding.
        setContainedBinding(this.mboundView13);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same root find it.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. invalidateAll narrows it to the single
        // full-refresh bit 0x400 and schedules the first pass, in which every mask below matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x400 is part of every mask tested in
                // executeBindings (0x7ff, 0x600, 0x602, 0x605, 0x628, 0x6d0, 0x690, 0x700), so it
                // alone forces every value to be reread and every view to be rewritten.
                mDirtyFlags = 0x400L;
        }
        // The include is invalidated as well, so its own full refresh runs when executeBindingsOn
        // reaches it.
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the included title binding still has dirty state, even if
        // this binding's own flags are clear.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id that setViewModel announces. Any other id
        // changes nothing and returns false so the caller knows it was not handled.
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.order.vm.OpenInvoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.order.vm.OpenInvoiceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every executeBindings mask, so a new view model, including null,
            // causes every getter and LiveData holder to be reread and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        // Schedules executeBindings instead of running it inline, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so LiveData it observes follows the same
        // lifecycle as the LiveData registered here.
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local slot 0 to 8, the ids used in the registration calls inside
        // executeBindings, to the handler that sets that slot's bit. Slot n maps to 1 shifted left
        // by n; for example, slot 5 maps to 0x20. A true result makes the base class schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceInfo((com.weltatra.www.app.bean.InvoiceInfo) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceInfoFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceInfoLive((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.InvoiceInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((com.weltatra.www.app.bean.ReceiveAddressVO) object, fieldId);
            case 4 :
                return onChangeViewModelGoods((com.weltatra.www.app.bean.GoodsInfo2) object, fieldId);
            case 5 :
                return onChangeViewModelAddressLive((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ReceiveAddressVO>) object, fieldId);
            case 6 :
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelGoodsLive((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.GoodsInfo2>) object, fieldId);
            case 8 :
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceInfo(com.weltatra.www.app.bean.InvoiceInfo ViewModelInvoiceInfo, int fieldId) {
        // Every handler reacts only to BR._all, the id sent for a whole-value change such as a
        // LiveData update. A change reported for one specific property returns false and leaves
        // the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the LiveData from getAddAddressView. Its bit 0x2 is tested only by mask 0x602,
     * which drives the ivInvoiceFlag visibility.
     */
    private boolean onChangeViewModelInvoiceInfoFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInvoiceInfoFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceInfoLive(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.InvoiceInfo> ViewModelInvoiceInfoLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the ReceiveAddressVO currently inside the address LiveData and is re-registered on
     * each pass. Replacing that value (0x20) and an all-fields change on the bean itself (0x8)
     * both fall under mask 0x628.
     */
    private boolean onChangeViewModelAddress(com.weltatra.www.app.bean.ReceiveAddressVO ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoods(com.weltatra.www.app.bean.GoodsInfo2 ViewModelGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLive(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ReceiveAddressVO> ViewModelAddressLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the LiveData from getImgRadius. Its bit 0x40 is in mask 0x6d0 but not in 0x690,
     * so a change here reloads only the goods image.
     */
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsLive(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.GoodsInfo2> ViewModelGoodsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Bits set by callbacks
        // while this pass runs land in the cleared field and trigger another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every value in this pass comes from the same view model, even if
        // setViewModel is called meanwhile.
        com.weltatra.www.app.order.vm.OpenInvoiceVM viewModel = mViewModel;
        BindingCommand<Unit> viewModelSubmitCommand;
        boolean safeUnboxViewModelInvoiceInfoFlagGetValue;
        java.lang.String viewModelInvoiceInfoInvoiceTitleType;
        java.lang.String viewModelMoneyGetResourcesGetString1;
        java.lang.String viewModelInvoiceInfoInvoiceTypeText;
        java.lang.String viewModelAddressAddressDetail;
        java.lang.String viewModelAddressNameMobile;
        java.lang.String viewModelGoodsGetValueImgUrl;
        java.lang.String viewModelGoodsPriceViewGetResourcesGetString1;
        BindingCommand<Unit> viewModelSelectAddressCommand;
        ToolbarConfig viewModelToolbarConfig;
        boolean viewModelCheckedGetValueJavaLangBooleanFalse;
        int safeUnboxViewModelQuantityGetValue;
        java.lang.String viewModelGoodsLiveGetValueName;

        // 0x7ff covers all eleven bits. If none are set, every value is defaulted and each
        // view-writing block below is skipped, because its mask also misses.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // The toolbar config and both click commands come from plain getters and are not
            // observed, so they are reread only when the view model changes or everything is
            // invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelToolbarConfig = viewModel.getTitle();
                viewModelSubmitCommand = viewModel.getClickOpenInvoice();
                viewModelSelectAddressCommand = viewModel.getClickAddress();
            } else {
                viewModelToolbarConfig = null;
                viewModelSubmitCommand = null;
                viewModelSelectAddressCommand = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInvoiceInfoFlag;
                if (viewModel != null) {
                    viewModelInvoiceInfoFlag = viewModel.getAddAddressView();
                } else {
                    viewModelInvoiceInfoFlag = null;
                }
                // Registering slot 1 before reading replaces any observer on the previous view
                // model's LiveData. safeUnbox turns a null holder or a null value into false.
                updateLiveDataRegistration(1, viewModelInvoiceInfoFlag);
                safeUnboxViewModelInvoiceInfoFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInvoiceInfoFlag != null ? viewModelInvoiceInfoFlag.getValue() : null);
            } else {
                safeUnboxViewModelInvoiceInfoFlagGetValue = false;
            }
            // Mask 0x605 covers a full refresh, a new view model, the invoice LiveData (0x4) and
            // the InvoiceInfo bean inside it (0x1).
            if ((dirtyFlags & 0x605L) != 0) {
                androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.InvoiceInfo> viewModelInvoiceInfoLive;
                if (viewModel != null) {
                    viewModelInvoiceInfoLive = viewModel.getInvoiceInfo();
                } else {
                    viewModelInvoiceInfoLive = null;
                }
                updateLiveDataRegistration(2, viewModelInvoiceInfoLive);
                com.weltatra.www.app.bean.InvoiceInfo viewModelInvoiceInfoLiveGetValue;
                if (viewModelInvoiceInfoLive != null) {
                    viewModelInvoiceInfoLiveGetValue = viewModelInvoiceInfoLive.getValue();
                } else {
                    viewModelInvoiceInfoLiveGetValue = null;
                }
                // The LiveData is registered first, then its current value. This way a later
                // replacement of the value and an all-fields change inside the bean both lead back
                // to this block.
                updateRegistration(0, viewModelInvoiceInfoLiveGetValue);
                java.lang.String viewModelInvoiceInfoMoney;
                if (viewModelInvoiceInfoLiveGetValue != null) {
                    viewModelInvoiceInfoInvoiceTypeText = viewModelInvoiceInfoLiveGetValue.getInvoice_type_text();
                    viewModelInvoiceInfoInvoiceTitleType = viewModelInvoiceInfoLiveGetValue.getInvoice_title_type_text();
                    viewModelInvoiceInfoMoney = viewModelInvoiceInfoLiveGetValue.getMoney();
                } else {
                    viewModelInvoiceInfoMoney = null;
                    viewModelInvoiceInfoInvoiceTypeText = null;
                    viewModelInvoiceInfoInvoiceTitleType = null;
                }
                // The amount text is the money_symbol resource with the InvoiceInfo money string
                // appended; a money of 12.50 shows the symbol followed by 12.50.
                viewModelMoneyGetResourcesGetString1 = this.mboundView6.getResources().getString(com.weltatra.www.app.R.string.money_symbol) + viewModelInvoiceInfoMoney;
            } else {
                viewModelMoneyGetResourcesGetString1 = null;
                viewModelInvoiceInfoInvoiceTypeText = null;
                viewModelInvoiceInfoInvoiceTitleType = null;
            }
            // Mask 0x628 is 0x400 | 0x200 | 0x20 (address LiveData) | 0x8 (the ReceiveAddressVO
            // inside it). With no value, both address texts are computed as null.
            if ((dirtyFlags & 0x628L) != 0) {
                androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.ReceiveAddressVO> viewModelAddressLive;
                if (viewModel != null) {
                    viewModelAddressLive = viewModel.getAddressInfo();
                } else {
                    viewModelAddressLive = null;
                }
                updateLiveDataRegistration(5, viewModelAddressLive);
                com.weltatra.www.app.bean.ReceiveAddressVO viewModelAddressLiveGetValue;
                if (viewModelAddressLive != null) {
                    viewModelAddressLiveGetValue = viewModelAddressLive.getValue();
                } else {
                    viewModelAddressLiveGetValue = null;
                }
                updateRegistration(3, viewModelAddressLiveGetValue);
                if (viewModelAddressLiveGetValue != null) {
                    viewModelAddressAddressDetail = viewModelAddressLiveGetValue.getAddressDetail();
                    viewModelAddressNameMobile = viewModelAddressLiveGetValue.getNameMobile();
                } else {
                    viewModelAddressNameMobile = null;
                    viewModelAddressAddressDetail = null;
                }
            } else {
                viewModelAddressNameMobile = null;
                viewModelAddressAddressDetail = null;
            }
            // Mask 0x6d0 is 0x400 | 0x200 | 0x80 (goods LiveData) | 0x40 (getImgRadius LiveData) |
            // 0x10 (GoodsInfo2 bean). The image depends on both the goods value and the integer,
            // so both holders are re-registered whenever either one changes.
            if ((dirtyFlags & 0x6d0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuantity;
                androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.GoodsInfo2> viewModelGoodsLive;
                if (viewModel != null) {
                    viewModelQuantity = viewModel.getImgRadius();
                    viewModelGoodsLive = viewModel.getGoodsInfo();
                } else {
                    viewModelGoodsLive = null;
                    viewModelQuantity = null;
                }
                updateLiveDataRegistration(6, viewModelQuantity);
                updateLiveDataRegistration(7, viewModelGoodsLive);
                java.lang.Integer viewModelQuantityGetValue = viewModelQuantity != null ? viewModelQuantity.getValue() : null;
                com.weltatra.www.app.bean.GoodsInfo2 viewModelGoodsLiveGetValue;
                if (viewModelGoodsLive != null) {
                    viewModelGoodsLiveGetValue = viewModelGoodsLive.getValue();
                } else {
                    viewModelGoodsLiveGetValue = null;
                }
                updateRegistration(4, viewModelGoodsLiveGetValue);
                // A null holder or null Integer unboxes to 0, and that value becomes the third
                // argument of loadRoundedImage.
                safeUnboxViewModelQuantityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuantityGetValue);
                viewModelGoodsGetValueImgUrl = viewModelGoodsLiveGetValue != null ? viewModelGoodsLiveGetValue.getImg_url() : null;
                // Name and price use the narrower mask 0x690, which leaves out 0x40. If only the
                // getImgRadius LiveData changed (dirtyFlags 0x40), the image is redone, but these
                // texts are only defaulted here and are not written below, so the views keep their
                // old text.
                if ((dirtyFlags & 0x690L) != 0) {
                    java.lang.String viewModelGoodsLiveGetValuePrice;
                    if (viewModelGoodsLiveGetValue != null) {
                        viewModelGoodsLiveGetValuePrice = viewModelGoodsLiveGetValue.getPrice();
                        viewModelGoodsLiveGetValueName = viewModelGoodsLiveGetValue.getName();
                    } else {
                        viewModelGoodsLiveGetValueName = null;
                        viewModelGoodsLiveGetValuePrice = null;
                    }
                    // The price text follows the same pattern as the invoice amount: the
                    // money_symbol resource followed by the goods price string.
                    viewModelGoodsPriceViewGetResourcesGetString1 = this.tvGoodsPrice.getResources().getString(com.weltatra.www.app.R.string.money_symbol) + viewModelGoodsLiveGetValuePrice;
                } else {
                    viewModelGoodsPriceViewGetResourcesGetString1 = null;
                    viewModelGoodsLiveGetValueName = null;
                }
            } else {
                viewModelGoodsPriceViewGetResourcesGetString1 = null;
                viewModelGoodsGetValueImgUrl = null;
                safeUnboxViewModelQuantityGetValue = 0;
                viewModelGoodsLiveGetValueName = null;
            }
            // Mask 0x700 covers a full refresh, a new view model, or the getAddressView LiveData
            // (0x100). Its Boolean, with null counting as false, drives llChecked visibility.
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked;
                if (viewModel != null) {
                    viewModelChecked = viewModel.getAddressView();
                } else {
                    viewModelChecked = null;
                }
                updateLiveDataRegistration(8, viewModelChecked);
                viewModelCheckedGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
            } else {
                viewModelCheckedGetValueJavaLangBooleanFalse = false;
            }
        } else {
            // Nothing is dirty, so these defaults exist only to satisfy Java's definite-assignment
            // rule. No view is written, because every mask below misses.
            safeUnboxViewModelQuantityGetValue = 0;
            viewModelCheckedGetValueJavaLangBooleanFalse = false;
            viewModelToolbarConfig = null;
            viewModelSelectAddressCommand = null;
            viewModelSubmitCommand = null;
            safeUnboxViewModelInvoiceInfoFlagGetValue = false;
            viewModelGoodsGetValueImgUrl = null;
            viewModelMoneyGetResourcesGetString1 = null;
            viewModelInvoiceInfoInvoiceTypeText = null;
            viewModelAddressNameMobile = null;
            viewModelInvoiceInfoInvoiceTitleType = null;
            viewModelAddressAddressDetail = null;
            viewModelGoodsLiveGetValueName = null;
            viewModelGoodsPriceViewGetResourcesGetString1 = null;
        }
        // Second phase: each view is written only when the mask that computed its value above
        // intersects the snapshot, so a view never receives a placeholder from a skipped block.
        if ((dirtyFlags & 0x628L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, viewModelAddressAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMobile, viewModelAddressNameMobile);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.ivInvoiceFlag, safeUnboxViewModelInvoiceInfoFlagGetValue);
        }
        if ((dirtyFlags & 0x6d0L) != 0) {
            com.weltatra.www.app.binding.ImageBindingKt.loadRoundedImage(this.ivGoods, viewModelGoodsGetValueImgUrl, safeUnboxViewModelQuantityGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.llChecked, viewModelCheckedGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The title binding gets the toolbar config as its view model. The submit and
            // address-selection commands become click handlers on mboundView12 and mboundView7.
            this.mboundView13.setViewModel(viewModelToolbarConfig);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.mboundView12, viewModelSubmitCommand, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.mboundView7, viewModelSelectAddressCommand, false);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInvoiceInfoInvoiceTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelInvoiceInfoInvoiceTitleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMoneyGetResourcesGetString1);
        }
        if ((dirtyFlags & 0x690L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, viewModelGoodsLiveGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, viewModelGoodsPriceViewGetResourcesGetString1);
        }
        // Runs the title binding's pending work last, after setViewModel above has marked it
        // dirty, so the title reflects this pass in the same frame.
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
