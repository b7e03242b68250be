/*
 * Connects an order-payment layout to an OrderPaymentVM. The constructor maps the inflated views
 * into slots. setOrderPayment and three LiveData observers set bits in mDirtyFlags, and
 * executeBindings later reads those bits to pick which VM getters to call and which views to
 * update. The included title layout has its own binding, which is invalidated, given the lifecycle
 * owner and executed together with this one. Three Boolean LiveData from the VM drive two
 * checkboxes' checked state and the visibility of the quick-pay views, and the VM's commands are
 * attached as click and checked-change handlers. mDirtyFlags is read and written under the object
 * lock.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.app.weight.ToolbarConfig;

public class OrderPaymentAtBindingImpl extends OrderPaymentAtBinding  {

    /**
     * One layout is included: the root (index 0) includes base_title_view, and its binding lands
     * in slot 7 of the ten-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have an id but no expression; mapBindings puts bank_name in slot 8 and payType
     * in slot 9, and both are handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {7},
            new int[] {R.layout.base_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bank_name, 8);
        sViewsWithIds.put(R.id.payType, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the TextView from slot 4, not slot 1; its visibility follows getDisplayFastPayment()
     * and a click runs getClickQuickPayment().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Holds the CheckBox from slot 5; its checked state follows getQuickPaymentStatus() and a
     * checked change runs getQuickPayment().
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Holds the TextView from slot 6; a click runs getClickWeChatPayment().
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Child binding for the title bar, fed orderPayment.getTitle(); it is invalidated, given the
     * lifecycle owner and executed along with this binding.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView01;

    /**
     * mapBindings walks the inflated tree once and fills a 10-slot array, with the root
     * LinearLayout at index 0, before the private constructor casts the slots.
     */
    public OrderPaymentAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderPaymentAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the three LiveData slots handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on each bound view once a field holds it; setRootTag below tags the
        // root so the binding can be found from that view.
        this.checkBox.setTag(null);
        this.mboundView01 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.originalPriceView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no VM value reaches the views before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 alone is enough, because every mask tested in executeBindings (0x1f, 0x18,
        // 0x19, 0x1a, 0x1c) includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false so the caller knows the
        // variable does not belong here.
        if (19 == variableId) {
            setOrderPayment((com.weltatra.www.app.shop.vm.OrderPaymentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderPayment(@Nullable com.weltatra.www.app.shop.vm.OrderPaymentVM OrderPayment) {
        this.mOrderPayment = OrderPayment;
        // Bit 0x8 is in every mask in executeBindings, so a new VM re-reads all getters and
        // re-registers all three LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers need a lifecycle owner, so the same owner is passed to the title
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the LiveData slots registered in executeBindings: 0 holds
        // getQuickPaymentStatus(), 1 getWeChatPaymentStatus(), 2 getDisplayFastPayment(). Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstLiveDataChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> FirstLiveData, int fieldId) {
        // fieldId 0 is a change of the LiveData value. Returning true makes the base class request
        // a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondLiveDataChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> SecondLiveData, int fieldId) {
        // Bit 0x2 is picked up by mask 0x1a, which refreshes only checkBox's checked state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThirdLiveData, int fieldId) {
        // Bit 0x4 is picked up by mask 0x1c, which refreshes the visibility of the three quick-pay
        // views.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as false or null, so a null orderPayment sends null commands and false
        // states to the adapters.
        boolean wechatPaymentSelectStatus = false;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<java.lang.Boolean> clickWeChatPayment = null;
        boolean aliPaymentSelectStatus = false;
        com.weltatra.www.app.shop.vm.OrderPaymentVM orderPayment = mOrderPayment;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<Unit> clickPayment = null;
        ToolbarConfig toolbarViewModel = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<java.lang.Boolean> clickAliPayment = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> wechatPaymentStatus = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<Unit> clickWeChat = null;
        boolean paymentStatus = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> aliPaymentStatus = null;
        com.weltatra.www.baselibrary.binding.command.BindingCommand<Unit> clickQuickPayment = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> quickPayment = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Commands and the title are read only when the VM changed or everything was
                // invalidated (0x18), never on a LiveData-only change.
                if ((dirtyFlags & 0x18L) != 0 && orderPayment != null) {
                    // read orderPayment.getTitle()
                    toolbarViewModel = orderPayment.getTitle();
                    // read orderPayment.getClickQuickPayment()
                    clickQuickPayment = orderPayment.getClickQuickPayment();
                    // read orderPayment.getClickPayment()
                    clickPayment = orderPayment.getClickPayment();
                    // read orderPayment.getWechatPayment()
                    clickWeChatPayment = orderPayment.getWechatPayment();
                    // read orderPayment.getQuickPayment()
                    clickAliPayment = orderPayment.getQuickPayment();
                    // The WeChat row's CheckBox (checkBox) runs wechatPayment and shows weChatPaymentStatus;
                    // the quick-pay row (slots 3-5) runs quickPayment, shows quickPaymentStatus and is shown
                    // when displayFastPayment (yeepay) is true.
                    // read orderPayment.getClickWeChatPayment()
                    clickWeChat = orderPayment.getClickWeChatPayment();
                }


                // Example: only slot 0 fired, so dirtyFlags is 0x1; 0x1 & 0x19 is nonzero and this
                // block re-reads the value, while 0x1 & 0x18 is zero and the commands above are
                // skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (orderPayment != null) {
                        // read orderPayment.getQuickPaymentStatus()
                        wechatPaymentStatus = orderPayment.getQuickPaymentStatus();
                    }


                    // Registration also runs with null, so the binding stops observing the old
                    // VM's LiveData when the VM is replaced or cleared.
                    updateLiveDataRegistration(0, wechatPaymentStatus);


                    // safeUnbox turns a null Boolean into false.
                    if (wechatPaymentStatus != null) {
                        // read orderPayment.getWeChatPaymentStatus().getValue()
                        paymentStatus = androidx.databinding.ViewDataBinding.safeUnbox(wechatPaymentStatus.getValue());
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (orderPayment != null) {
                        // read orderPayment.getWeChatPaymentStatus()
                        aliPaymentStatus = orderPayment.getWeChatPaymentStatus();
                    }


                    updateLiveDataRegistration(1, aliPaymentStatus);


                    if (aliPaymentStatus != null) {
                        // read orderPayment.getAliPaymentStatus().getValue()
                        aliPaymentSelectStatus = androidx.databinding.ViewDataBinding.safeUnbox(aliPaymentStatus.getValue());
                    }
                }
                // This single Boolean drives the visibility of all three quick-pay views below.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (orderPayment != null) {
                        // read orderPayment.getDisplayFastPayment()
                        quickPayment = orderPayment.getDisplayFastPayment();
                    }


                    updateLiveDataRegistration(2, quickPayment);


                    if (quickPayment != null) {
                        // read orderPayment.getQuickPaymentStatus().getValue()
                        wechatPaymentSelectStatus = androidx.databinding.ViewDataBinding.safeUnbox(quickPayment.getValue());
                    }
                }
        }
        // originalPriceView and mboundView1 both run clickQuickPayment; totalView runs
        // clickPayment.
        if ((dirtyFlags & 0x18L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setOnCheckedChangedCommand(this.checkBox, clickWeChatPayment);
            this.mboundView01.setViewModel(toolbarViewModel);
            com.weltatra.www.app.binding.ViewBindingAdapter.setOnClickCommand(this.mboundView1, clickQuickPayment, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.setOnCheckedChangedCommand(this.mboundView2, clickAliPayment);
            com.weltatra.www.app.binding.ViewBindingAdapter.setOnClickCommand(this.mboundView6, clickWeChat, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.setOnClickCommand(this.originalPriceView, clickQuickPayment, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.setOnClickCommand(this.totalView, clickPayment, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setChecked(this.checkBox, aliPaymentSelectStatus);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.mboundView1, wechatPaymentSelectStatus);
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible((View) this.mboundView2, wechatPaymentSelectStatus);
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.originalPriceView, wechatPaymentSelectStatus);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setChecked(this.mboundView2, paymentStatus);
        }
        // Runs the title binding's pending work in the same pass, so the config set above shows at
        // once.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPayment.getWeChatPaymentStatus()
        flag 1 (0x2L): orderPayment.getAliPaymentStatus()
        flag 2 (0x4L): orderPayment.getQuickPaymentStatus()
        flag 3 (0x8L): orderPayment
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
