/*
 * Binds a layout's views to a SampleMailFtVM view model. It fills text fields, icons and group
 * visibility from the view model's LiveData and beans, attaches click commands to views, and
 * writes edits from seven edit fields back into the current OrderExpress. Changes arrive through
 * onFieldChange, setViewModel or invalidateAll, and each of them sets bits in the shared
 * mDirtyFlags word and requests a rebind. executeBindings then takes and clears that word under
 * the object's lock, re-reads and re-registers only the sources whose bits are set, and pushes
 * their values to views section by section. Bit 0x4000 marks a full invalidation and 0x2000 a new
 * view model, while each low bit from 0x1 to 0x1000 belongs to one observed field; the seven
 * inverse listeners run the reverse path, from text edits to bean setters.
 */
package com.weltatra.www.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import com.weltatra.www.app.R;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

/**
 * Extends SampleMailFtBinding, whose constructor receives the views that this class then refers to
 * by field name (hintText, pickUpGroup and so on). The viewModel field that setViewModel assigns
 * is also inherited from it, since this class does not declare one.
 */
public class SampleMailFtBindingImpl extends SampleMailFtBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array, for views that carry an ID but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 29 through 54 follow the 29 tagged views in slots 0 to 28. Together the two ranges
        // fill the 55-slot array that the public constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource ID with its fixed slot, and the private constructor reads the
        // view back from that exact index. Changing a slot number here without changing the
        // matching cast there hands the superclass the wrong view, or fails the cast with a
        // ClassCastException.
        sViewsWithIds.put(R.id.sample_line1, 29);
        sViewsWithIds.put(R.id.mail_address, 30);
        sViewsWithIds.put(R.id.sample_line2, 31);
        sViewsWithIds.put(R.id.ship_method, 32);
        sViewsWithIds.put(R.id.sample_line3, 33);
        sViewsWithIds.put(R.id.dispatch_date, 34);
        sViewsWithIds.put(R.id.line1, 35);
        sViewsWithIds.put(R.id.pick_time, 36);
        sViewsWithIds.put(R.id.pick_time_line, 37);
        sViewsWithIds.put(R.id.dispatch_name, 38);
        sViewsWithIds.put(R.id.line2, 39);
        sViewsWithIds.put(R.id.dispatch_phone, 40);
        sViewsWithIds.put(R.id.line3, 41);
        sViewsWithIds.put(R.id.dispatch_address, 42);
        sViewsWithIds.put(R.id.line4, 43);
        sViewsWithIds.put(R.id.express_status, 44);
        sViewsWithIds.put(R.id.line5, 45);
        sViewsWithIds.put(R.id.express_number, 46);
        sViewsWithIds.put(R.id.line6, 47);
        sViewsWithIds.put(R.id.receive_address_title, 48);
        sViewsWithIds.put(R.id.receive_name, 49);
        sViewsWithIds.put(R.id.line7, 50);
        sViewsWithIds.put(R.id.receive_phone, 51);
        sViewsWithIds.put(R.id.line8, 52);
        sViewsWithIds.put(R.id.receive_address, 53);
        sViewsWithIds.put(R.id.line9, 54);
    }
    /**
     * Root view at slot 0. The only use of it in this class is clearing its binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 27 is the click target for clickPreviousStep, and its visibility follows
     * laterLogisticsStatus together with laterLogisticsText.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Slot 28 shows the text of submitButtonText and runs clickNextStep when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView28;

    /**
     * mapBindings walks the view tree under root and collects 55 views into an array. It locates
     * slots 0 to 28 through their binding tags and slots 29 to 54 through sViewsWithIds.
     */
    public SampleMailFtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings. Each index must match the slot the layout assigned,
     * because the casts below are positional.
     */
    private SampleMailFtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable local fields, which matches the localFieldId values 0
        // through 12 handled in onFieldChange. The views that follow are cast in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (com.weltatra.www.app.weight.ScrollEditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (com.weltatra.www.app.weight.ScrollEditText) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            );
        // The tags only served to locate these views inside mapBindings, so clearing them leaves
        // each view's tag free for other use once the views are found.
        this.hintText.setTag(null);
        this.pickUpTitle.setTag(null);
        this.pickUpGroup.setTag(null);
        this.pickUpDesc.setTag(null);
        this.locationText.setTag(null);
        this.dispatchDateText.setTag(null);
        this.pickUpNameEdit.setTag(null);
        this.pickUpMobileEdit.setTag(null);
        this.expressCompanyText.setTag(null);
        this.pickUpTimeText.setTag(null);
        this.shipLocationText.setTag(null);
        this.shipNameEdit.setTag(null);
        this.shipMobileEdit.setTag(null);
        this.deliverGoodsTitle.setTag(null);
        this.deliverGoodsGroup.setTag(null);
        this.deliverGoodsDesc.setTag(null);
        this.pickUpAddressEdit.setTag(null);
        this.expressNoEdit.setTag(null);
        this.shipAddressEdit.setTag(null);
        this.deliverGoodsIcon.setTag(null);
        this.copyIcon.setTag(null);
        this.pickUpIcon.setTag(null);
        this.scanExpressIcon.setTag(null);
        // Slots 0, 27 and 28 are not passed to the superclass, so this class keeps them in its own
        // fields and clears their tags here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.laterLogisticsText.setTag(null);
        this.targetAddressText.setTag(null);
        this.targetUserInfoText.setTag(null);
        // Ties the root view to this binding object, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Field initializers have already run at this point, so this call overwrites the all-ones
        // starting value of mDirtyFlags with the single full-invalidation bit and schedules the
        // first pass. Until that pass runs, no view shows view model data and no text watcher is
        // attached.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x4000 alone is enough because every section mask in
     * executeBindings includes it, so the next pass re-reads every source and also re-attaches the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor as the field-change handlers and executeBindings, so no bit is
        // lost between a pass reading the flags and clearing them.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules a pass; the flag word is what tells that pass how much to redo.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, for example right after construction (0x4000) or
     * after a LiveData change that no pass has applied yet.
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
     * Accepts only variable id 19, the same id setViewModel notifies with. Any other id returns
     * false and changes nothing. A value of another type passed under id 19 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.weltatra.www.app.bindnumber.vm.SampleMailFtVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. On the next pass every read is skipped, so the text bindings
     * receive null, the visibility adapters receive false, the image adapters receive 0 and the
     * click adapters receive null commands. Registrations on the old view model's LiveData are
     * also dropped.
     */
    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.bindnumber.vm.SampleMailFtVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 reaches every section except the text-watcher one, whose mask is 0x4000
            // alone. Watchers attached once therefore stay in place across view model swaps. They
            // read this.viewModel at change time, so after a swap they write into the new view
            // model.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that property 19, the id accepted by setVariable, has
        // changed.
        notifyPropertyChanged(19);
        // Schedules the pass that picks up bit 0x2000.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration or updateRegistration
     * in executeBindings. Each case casts to the type registered at that slot, so the numbers in
     * both places must stay in step. Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStringLiveChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondStringLiveChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onIntegerChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onPickUpTimeChanged((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.PickUpTimeVO>) object, fieldId);
            case 4 :
                return onBooleanLiveChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onSecondIntegerChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                // Slots 6 and 7 hold Observable beans registered with updateRegistration. Every
                // other slot holds a LiveData.
                return onTargetInfoChanged((com.weltatra.www.app.bean.TargetInfo) object, fieldId);
            case 7 :
                return onOrderExpressChanged((com.weltatra.www.app.bean.OrderExpress) object, fieldId);
            case 8 :
                return onOrderExpressLiveChanged((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress>) object, fieldId);
            case 9 :
                return onSecondBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onSpannableTextChanged((androidx.lifecycle.MediatorLiveData<android.text.SpannableString>) object, fieldId);
            case 11 :
                return onTargetInfoLiveChanged((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.TargetInfo>) object, fieldId);
            case 12 :
                return onThirdBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot sets no bit, and returning false means no rebind is requested.
        return false;
    }
    /**
     * LiveData observers report fieldId 0 for every change. Bit 0x1 drives the sections with mask
     * 0x6001, which re-read submitButtonText and set the text of the slot-28 view.
     */
    private boolean onStringLiveChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSubmitButtonText, int fieldId) {
        // Any other fieldId is ignored and returns false, so no pass is scheduled. The same check
        // guards every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x6002 sections, which re-read hintText and set the text of hintText.
     */
    private boolean onSecondStringLiveChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0x6004 sections, which unbox the icon resource and apply it to
     * pickUpIcon.
     */
    private boolean onIntegerChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPickUpIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only fires when a new value is posted to the LiveData. PickUpTimeVO itself is never
     * registered, so changes made inside the object it holds do not refresh pickUpTimeText.
     */
    private boolean onPickUpTimeChanged(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.PickUpTimeVO> ViewModelPickUpTimeVO, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 toggles visibility of both the slot-27 view and laterLogisticsText.
     */
    private boolean onBooleanLiveChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLaterLogisticsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the 0x6020 sections, which apply the icon resource to deliverGoodsIcon.
     */
    private boolean onSecondIntegerChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeliverGoodsIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-bean notification (fieldId 0) marks the TargetInfo bean dirty. A notification
     * for any single property id returns false and refreshes nothing.
     */
    private boolean onTargetInfoChanged(com.weltatra.www.app.bean.TargetInfo ViewModelTargetInfoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with TargetInfo, only a whole-bean notification from the current OrderExpress sets bit
     * 0x80. That bit re-runs the eleven-field OrderExpress section.
     */
    private boolean onOrderExpressChanged(com.weltatra.www.app.bean.OrderExpress ViewModelOrderExpressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 fires when a different OrderExpress is posted to the LiveData. It shares the
     * 0x6180 mask with bit 0x80, so either path refreshes the same views.
     */
    private boolean onOrderExpressLiveChanged(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress> ViewModelOrderExpress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives visibility of pickUpGroup.
     */
    private boolean onSecondBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPickUpGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the SpannableString shown in laterLogisticsText.
     */
    private boolean onSpannableTextChanged(androidx.lifecycle.MediatorLiveData<android.text.SpannableString> ViewModelLaterLogisticsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 fires when a different TargetInfo is posted. It shares the 0x6840 mask with bit
     * 0x40.
     */
    private boolean onTargetInfoLiveChanged(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.TargetInfo> ViewModelTargetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is the highest per-field bit, and its 0x7000 mask drives visibility of
     * deliverGoodsGroup.
     */
    private boolean onThirdBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeliverGoodsGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two halves that use the same masks. The first half reads the view model and LiveData
     * values into locals and moves observer registrations. The second half writes those locals
     * into the views. A section in either half runs only when its mask overlaps the snapshot of
     * dirty flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A change that arrives while
            // views are being updated sets a fresh bit and schedules another pass, instead of
            // being wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every section of this pass works on the same view model even if
        // setViewModel runs meanwhile.
        com.weltatra.www.app.bindnumber.vm.SampleMailFtVM viewModel = this.viewModel;
        // These defaults (null, 0 and false) are what the views receive whenever the view model, a
        // LiveData or its value is null.
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSubmitButtonText = null;
        java.lang.String viewModelSubmitButtonTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelHintText = null;
        java.lang.String viewModelHintTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPickUpIcon = null;
        int viewModelPickUpIconGetValue = 0;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.PickUpTimeVO> viewModelPickUpTimeVO = null;
        com.weltatra.www.app.bean.PickUpTimeVO viewModelPickUpTimeVOValue = null;
        java.lang.String viewModelPickUpTimeVOGetTitle = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelLaterLogisticsStatus = null;
        boolean viewModelLaterLogisticsStatusGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDeliverGoodsIcon = null;
        int viewModelDeliverGoodsIconGetValue = 0;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress> viewModelOrderExpress = null;
        com.weltatra.www.app.bean.OrderExpress viewModelOrderExpressValue = null;
        java.lang.String viewModelOrderExpressValueGetPickUpMobile = null;
        java.lang.String viewModelOrderExpressValueGetExpressNo = null;
        java.lang.String viewModelOrderExpressValueGetLocation = null;
        java.lang.String viewModelOrderExpressValueGetShipMobile = null;
        java.lang.String viewModelOrderExpressValueGetShipLocation = null;
        java.lang.String viewModelOrderExpressValueGetSamplingAtText = null;
        java.lang.String viewModelOrderExpressValueGetShipName = null;
        java.lang.String viewModelOrderExpressValueGetShipAddress = null;
        java.lang.String viewModelOrderExpressValueGetPickUpName = null;
        java.lang.String viewModelOrderExpressValueGetPickUpAddress = null;
        java.lang.String viewModelOrderExpressValueGetExpressCompanyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPickUpGroup = null;
        boolean viewModelPickUpGroupGetValue = false;
        androidx.lifecycle.MediatorLiveData<android.text.SpannableString> viewModelLaterLogisticsText = null;
        android.text.SpannableString viewModelLaterLogisticsTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.TargetInfo> viewModelTargetInfo = null;
        com.weltatra.www.app.bean.TargetInfo viewModelTargetInfoValue = null;
        java.lang.String viewModelTargetInfoValueGetAddress = null;
        java.lang.String viewModelTargetInfoValueGetUserInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeliverGoodsGroup = null;
        boolean viewModelDeliverGoodsGroupGetValue = false;
        BindingCommand<Unit> clickPreviousStep = null;
        BindingCommand<Unit> clickPickUpTime = null;
        BindingCommand<Unit> clickDispatchDate = null;
        BindingCommand<Unit> clickCopy = null;
        BindingCommand<Unit> clickDeliverGoods = null;
        BindingCommand<Unit> clickShipAddress = null;
        BindingCommand<Unit> clickScanExpress = null;
        BindingCommand<Unit> clickExpress = null;
        BindingCommand<Unit> clickPickUp = null;
        BindingCommand<Unit> clickNextStep = null;
        BindingCommand<Unit> clickPickUpAddress = null;

        // 0x7fff is the union of all fifteen bits, from 0x1 up to 0x4000. With none of them set,
        // every read is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The mask 0x6001 is full invalidation 0x4000 plus new view model 0x2000 plus the
            // submitButtonText bit 0x1. Example: if only submitButtonText changed, the flags are
            // 0x1, so 0x1 & 0x6001 = 0x1 and this section runs, while 0x1 & 0x6000 = 0 skips the
            // click-command section.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitButtonText
                        viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                    }
                    // Registration runs even when the view model is null. Passing null drops the
                    // observer on the previously bound LiveData, and passing a different object
                    // moves slot 0 to it.
                    updateLiveDataRegistration(0, viewModelSubmitButtonText);


                    // A null LiveData leaves the text local as null, which then clears the slot-28
                    // view's text.
                    if (viewModelSubmitButtonText != null) {
                        // read viewModel.submitButtonText.getValue()
                        viewModelSubmitButtonTextGetValue = viewModelSubmitButtonText.getValue();
                    }
            }
            // Click commands depend only on the view model object and not on any LiveData, so only
            // a full invalidation or a new view model reads them again.
            if ((dirtyFlags & 0x6000L) != 0) {

                    // All eleven commands are read together. A view model with a null command
                    // simply hands null to the click adapter for the views using it.
                    if (viewModel != null) {
                        // read viewModel.clickPreviousStep
                        clickPreviousStep = viewModel.getClickPreviousStep();
                        // read viewModel.clickPickUpTime
                        clickPickUpTime = viewModel.getClickPickUpTime();
                        // read viewModel.clickDispatchDate
                        clickDispatchDate = viewModel.getClickDispatchDate();
                        // read viewModel.clickCopy
                        clickCopy = viewModel.getClickCopy();
                        // read viewModel.clickDeliverGoods
                        clickDeliverGoods = viewModel.getClickDeliverGoods();
                        // read viewModel.clickShipAddress
                        clickShipAddress = viewModel.getClickShipAddress();
                        // read viewModel.clickScanExpress
                        clickScanExpress = viewModel.getClickScanExpress();
                        // read viewModel.clickExpress
                        clickExpress = viewModel.getClickExpress();
                        // read viewModel.clickPickUp
                        clickPickUp = viewModel.getClickPickUp();
                        // read viewModel.clickNextStep
                        clickNextStep = viewModel.getClickNextStep();
                        // read viewModel.clickPickUpAddress
                        clickPickUpAddress = viewModel.getClickPickUpAddress();
                    }
            }
            // Slot 1 and bit 0x2 belong to hintText.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.getHintText();
                    }
                    // Moves the slot-1 observer to the current hintText LiveData, or drops it when
                    // the LiveData is null.
                    updateLiveDataRegistration(1, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.getValue()
                        viewModelHintTextGetValue = viewModelHintText.getValue();
                    }
            }
            // Slot 2 and bit 0x4 belong to the pick-up icon resource.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpIcon
                        viewModelPickUpIcon = viewModel.getPickUpIcon();
                    }
                    updateLiveDataRegistration(2, viewModelPickUpIcon);


                    // safeUnbox turns a null Integer into 0 and a null Boolean into false. The
                    // same rule applies to the other unboxed values below.
                    if (viewModelPickUpIcon != null) {
                        // read viewModel.pickUpIcon.getValue()
                        viewModelPickUpIconGetValue = ViewDataBinding.safeUnbox(viewModelPickUpIcon.getValue());
                    }
            }
            // Slot 3 and bit 0x8 belong to the pick-up time object. Only the LiveData is
            // registered here, and not the object it holds.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpTimeVO
                        viewModelPickUpTimeVO = viewModel.getPickUpTimeVO();
                    }
                    updateLiveDataRegistration(3, viewModelPickUpTimeVO);


                    if (viewModelPickUpTimeVO != null) {
                        // read viewModel.pickUpTimeVO.getValue()
                        viewModelPickUpTimeVOValue = viewModelPickUpTimeVO.getValue();
                    }


                    // The title is read only from a non-null value. Otherwise pickUpTimeText
                    // receives null.
                    if (viewModelPickUpTimeVOValue != null) {
                        // read viewModel.pickUpTimeVO.getValue().getTitle()
                        viewModelPickUpTimeVOGetTitle = viewModelPickUpTimeVOValue.getTitle();
                    }
            }
            // Slot 4 and bit 0x10 belong to the later-logistics visibility flag.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.laterLogisticsStatus
                        viewModelLaterLogisticsStatus = viewModel.getLaterLogisticsStatus();
                    }
                    updateLiveDataRegistration(4, viewModelLaterLogisticsStatus);


                    if (viewModelLaterLogisticsStatus != null) {
                        // read viewModel.laterLogisticsStatus.getValue()
                        viewModelLaterLogisticsStatusGetValue = ViewDataBinding.safeUnbox(viewModelLaterLogisticsStatus.getValue());
                    }
            }
            // Slot 5 and bit 0x20 belong to the deliver-goods icon resource.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliverGoodsIcon
                        viewModelDeliverGoodsIcon = viewModel.getDeliverGoodsIcon();
                    }
                    updateLiveDataRegistration(5, viewModelDeliverGoodsIcon);


                    if (viewModelDeliverGoodsIcon != null) {
                        // read viewModel.deliverGoodsIcon.getValue()
                        viewModelDeliverGoodsIconGetValue = ViewDataBinding.safeUnbox(viewModelDeliverGoodsIcon.getValue());
                    }
            }
            // Mask 0x6180 adds the LiveData bit 0x100 and the bean bit 0x80 to the
            // full-invalidation and view-model bits. Posting a new bean or sending a whole-bean
            // notification both lead here.
            if ((dirtyFlags & 0x6180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderExpress
                        viewModelOrderExpress = viewModel.getOrderExpress();
                    }
                    // The LiveData is registered at slot 8 before its value is registered at slot
                    // 7. When a different bean is posted, the old bean loses its slot-7
                    // registration, so its later notifications no longer mark this binding dirty.
                    updateLiveDataRegistration(8, viewModelOrderExpress);


                    if (viewModelOrderExpress != null) {
                        // read viewModel.orderExpress.getValue()
                        viewModelOrderExpressValue = viewModelOrderExpress.getValue();
                    }
                    // A null value unregisters slot 7 and leaves all eleven OrderExpress strings
                    // null.
                    updateRegistration(7, viewModelOrderExpressValue);


                    // All eleven getters are read together. A change to any one of them refreshes
                    // all eleven views in the matching output section.
                    if (viewModelOrderExpressValue != null) {
                        // read viewModel.orderExpress.getValue().getPick_up_mobile()
                        viewModelOrderExpressValueGetPickUpMobile = viewModelOrderExpressValue.getPick_up_mobile();
                        // read viewModel.orderExpress.getValue().getExpress_no()
                        viewModelOrderExpressValueGetExpressNo = viewModelOrderExpressValue.getExpress_no();
                        // read viewModel.orderExpress.getValue().getLocation()
                        viewModelOrderExpressValueGetLocation = viewModelOrderExpressValue.getLocation();
                        // read viewModel.orderExpress.getValue().getShip_mobile()
                        viewModelOrderExpressValueGetShipMobile = viewModelOrderExpressValue.getShip_mobile();
                        // read viewModel.orderExpress.getValue().getShipLocation()
                        viewModelOrderExpressValueGetShipLocation = viewModelOrderExpressValue.getShipLocation();
                        // read viewModel.orderExpress.getValue().getSampling_at_text()
                        viewModelOrderExpressValueGetSamplingAtText = viewModelOrderExpressValue.getSampling_at_text();
                        // read viewModel.orderExpress.getValue().getShip_name()
                        viewModelOrderExpressValueGetShipName = viewModelOrderExpressValue.getShip_name();
                        // read viewModel.orderExpress.getValue().getShip_address()
                        viewModelOrderExpressValueGetShipAddress = viewModelOrderExpressValue.getShip_address();
                        // read viewModel.orderExpress.getValue().getPick_up_name()
                        viewModelOrderExpressValueGetPickUpName = viewModelOrderExpressValue.getPick_up_name();
                        // read viewModel.orderExpress.getValue().getPick_up_address()
                        viewModelOrderExpressValueGetPickUpAddress = viewModelOrderExpressValue.getPick_up_address();
                        // read viewModel.orderExpress.getValue().getExpress_company_text()
                        viewModelOrderExpressValueGetExpressCompanyText = viewModelOrderExpressValue.getExpress_company_text();
                    }
            }
            // Slot 9 and bit 0x200 belong to pickUpGroup visibility.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickUpGroup
                        viewModelPickUpGroup = viewModel.getPickUpGroup();
                    }
                    updateLiveDataRegistration(9, viewModelPickUpGroup);


                    if (viewModelPickUpGroup != null) {
                        // read viewModel.pickUpGroup.getValue()
                        viewModelPickUpGroupGetValue = ViewDataBinding.safeUnbox(viewModelPickUpGroup.getValue());
                    }
            }
            // Slot 10 and bit 0x400 belong to the spannable text of laterLogisticsText.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.laterLogisticsText
                        viewModelLaterLogisticsText = viewModel.getLaterLogisticsText();
                    }
                    updateLiveDataRegistration(10, viewModelLaterLogisticsText);


                    if (viewModelLaterLogisticsText != null) {
                        // read viewModel.laterLogisticsText.getValue()
                        viewModelLaterLogisticsTextGetValue = viewModelLaterLogisticsText.getValue();
                    }
            }
            // Mask 0x6840 pairs the LiveData bit 0x800 with the bean bit 0x40, in the same way as
            // the OrderExpress section.
            if ((dirtyFlags & 0x6840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetInfo
                        viewModelTargetInfo = viewModel.getTargetInfo();
                    }
                    // The TargetInfo LiveData takes slot 11.
                    updateLiveDataRegistration(11, viewModelTargetInfo);


                    if (viewModelTargetInfo != null) {
                        // read viewModel.targetInfo.getValue()
                        viewModelTargetInfoValue = viewModelTargetInfo.getValue();
                    }
                    // Registering the current TargetInfo at slot 6 lets its whole-bean
                    // notifications reach onTargetInfoChanged. Posting a different bean moves the
                    // registration to it.
                    updateRegistration(6, viewModelTargetInfoValue);


                    if (viewModelTargetInfoValue != null) {
                        // read viewModel.targetInfo.getValue().getAddress()
                        viewModelTargetInfoValueGetAddress = viewModelTargetInfoValue.getAddress();
                        // read viewModel.targetInfo.getValue().getUserInfo()
                        viewModelTargetInfoValueGetUserInfo = viewModelTargetInfoValue.getUserInfo();
                    }
            }
            // Mask 0x7000 combines the deliverGoodsGroup bit 0x1000 with 0x4000 and 0x2000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliverGoodsGroup
                        viewModelDeliverGoodsGroup = viewModel.getDeliverGoodsGroup();
                    }
                    updateLiveDataRegistration(12, viewModelDeliverGoodsGroup);


                    if (viewModelDeliverGoodsGroup != null) {
                        // read viewModel.deliverGoodsGroup.getValue()
                        viewModelDeliverGoodsGroupGetValue = ViewDataBinding.safeUnbox(viewModelDeliverGoodsGroup.getValue());
                    }
            }
        }
        // Several views share one command. The deliver-goods title, description and icon all run
        // clickDeliverGoods, and the pick-up icon, title and description all run clickPickUp.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.deliverGoodsTitle, clickDeliverGoods, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.deliverGoodsDesc, clickDeliverGoods, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.deliverGoodsIcon, clickDeliverGoods, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.copyIcon, clickCopy, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.pickUpIcon, clickPickUp, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.scanExpressIcon, clickScanExpress, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.mboundView27, clickPreviousStep, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.mboundView28, clickNextStep, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.pickUpTitle, clickPickUp, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.pickUpDesc, clickPickUp, false);
            // locationText runs clickShipAddress, while shipLocationText runs clickPickUpAddress,
            // as wired below.
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.locationText, clickShipAddress, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.dispatchDateText, clickDispatchDate, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.expressCompanyText, clickExpress, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.pickUpTimeText, clickPickUpTime, false);
            com.weltatra.www.app.binding.ViewBindingAdapter.onClickCommand(this.shipLocationText, clickPickUpAddress, false);
        }
        // The visibility adapter receives false when the view model, the LiveData or its value is
        // null.
        if ((dirtyFlags & 0x7000L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.deliverGoodsGroup, viewModelDeliverGoodsGroupGetValue);
        }
        // Pushes the eleven OrderExpress strings to their views. Five of these are edit fields
        // whose inverse listeners write back into the same bean.
        if ((dirtyFlags & 0x6180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpAddressEdit, viewModelOrderExpressValueGetPickUpAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressNoEdit, viewModelOrderExpressValueGetExpressNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipAddressEdit, viewModelOrderExpressValueGetShipAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelOrderExpressValueGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dispatchDateText, viewModelOrderExpressValueGetSamplingAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpNameEdit, viewModelOrderExpressValueGetPickUpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpMobileEdit, viewModelOrderExpressValueGetPickUpMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressCompanyText, viewModelOrderExpressValueGetExpressCompanyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipLocationText, viewModelOrderExpressValueGetShipLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipNameEdit, viewModelOrderExpressValueGetShipName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipMobileEdit, viewModelOrderExpressValueGetShipMobile);
        }
        // Only a full invalidation attaches the watchers, and never a new view model on its own.
        // They are attached after the setText calls above, so the first pass's initial text does
        // not pass through them.
        if ((dirtyFlags & 0x4000L) != 0) {

            // The before, on and after callbacks are null. The fifth argument, the inverse
            // listener, is called by the adapter on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickUpAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            pickUpAddressListener);
            // Pairs expressNoEdit with expressNoListener. The remaining calls likewise pair each
            // edit field with the listener named after it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expressNoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            expressNoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shipAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            shipAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickUpNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            pickUpNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pickUpMobileEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            pickUpMobileListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shipNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            shipNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shipMobileEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            shipMobileListener);
        }
        // A null or missing LiveData value arrives here as resource 0.
        if ((dirtyFlags & 0x6020L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setImageResource(this.deliverGoodsIcon, viewModelDeliverGoodsIconGetValue);
        }
        // Same handling as the deliver-goods icon, applied to pickUpIcon with bit 0x4.
        if ((dirtyFlags & 0x6004L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setImageResource(this.pickUpIcon, viewModelPickUpIconGetValue);
        }
        // hintText receives null when the view model or its LiveData is null.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintTextGetValue);
        }
        // One boolean drives both the slot-27 view and laterLogisticsText, so the previous-step
        // view hides along with the later-logistics text.
        if ((dirtyFlags & 0x6010L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.mboundView27, viewModelLaterLogisticsStatusGetValue);
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.laterLogisticsText, viewModelLaterLogisticsStatusGetValue);
        }
        // The slot-28 view shows the submit text, and the click section above also gives it
        // clickNextStep.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelSubmitButtonTextGetValue);
        }
        // Toggles the pickUpGroup view from the unboxed pickUpGroup value.
        if ((dirtyFlags & 0x6200L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.pickUpGroup, viewModelPickUpGroupGetValue);
        }
        // Uses the app's own spannable adapter instead of setText, so any spans in the value reach
        // laterLogisticsText.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.weltatra.www.app.binding.ViewBindingAdapter.setSpannableText(this.laterLogisticsText, viewModelLaterLogisticsTextGetValue);
        }
        // Both TargetInfo strings are refreshed together, whether the bean changed as a whole or a
        // new bean was posted.
        if ((dirtyFlags & 0x6840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetAddressText, viewModelTargetInfoValueGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetUserInfoText, viewModelTargetInfoValueGetUserInfo);
        }
        // Shows the title of the current PickUpTimeVO, or null when there is none.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickUpTimeText, viewModelPickUpTimeVOGetTitle);
        }
    }
    // callback impl #1
    private InverseBindingListener pickUpAddressListener = new InverseBindingListener() {
        // Takes the full current text of pickUpAddressEdit and stores it as pick_up_address on the
        // current OrderExpress. The value goes straight to the bean's setter and is not posted to
        // the MediatorLiveData, so LiveData observers are not told of it by this path.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderExpress.pick_up_address
            //         is viewModel.orderExpress.setPick_up_address((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickUpAddressEdit);
            // viewModel.orderExpress
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress> viewModelOrderExpress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderExpress != null
            boolean viewModelOrderExpressJavaLangObjectNull = false;
            // viewModel.orderExpress.getValue()
            com.weltatra.www.app.bean.OrderExpress viewModelOrderExpressValue = null;
            // viewModel.orderExpress.getValue() != null
            boolean viewModelOrderExpressValueJavaLangObjectNull = false;
            // viewModel
            com.weltatra.www.app.bindnumber.vm.SampleMailFtVM viewModel = SampleMailFtBindingImpl.this.viewModel;



            // Each link of the chain view model, LiveData and value is checked before use. If any
            // link is null, the edit is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the view model at change time rather than when the listener was attached,
                // so edits follow the view model most recently set.
                viewModelOrderExpress = viewModel.getOrderExpress();

                viewModelOrderExpressJavaLangObjectNull = (viewModelOrderExpress) != (null);
                if (viewModelOrderExpressJavaLangObjectNull) {




                    // Targets whatever bean the LiveData holds right now. If a new bean was posted
                    // and no pass has run yet, the edit still lands in the new bean.
                    viewModelOrderExpressValue = viewModelOrderExpress.getValue();

                    viewModelOrderExpressValueJavaLangObjectNull = (viewModelOrderExpressValue) != (null);
                    if (viewModelOrderExpressValueJavaLangObjectNull) {




                        // Bit 0x80 is set only if the bean itself sends a whole-bean notification
                        // from this setter.
                        viewModelOrderExpressValue.setPick_up_address(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // callback impl #2
    private InverseBindingListener expressNoListener = new InverseBindingListener() {
        // Example: when expressNoEdit holds "A12", each change passes "A12" in full, and that
        // string replaces express_no on the current OrderExpress.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderExpress.express_no
            //         is viewModel.orderExpress.setExpress_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expressNoEdit);
            // viewModel
            com.weltatra.www.app.bindnumber.vm.SampleMailFtVM viewModel = SampleMailFtBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderExpress
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress> viewModelOrderExpress = null;
            // viewModel.orderExpress.getValue()
            com.weltatra.www.app.bean.OrderExpress viewModelOrderExpressValue = null;
            // viewModel.orderExpress != null
            boolean viewModelOrderExpressJavaLangObjectNull = false;
            // viewModel.orderExpress.getValue() != null
            boolean viewModelOrderExpressValueJavaLangObjectNull = false;



            // A null view model at this point silently drops the typed express number.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderExpress = viewModel.getOrderExpress();

                viewModelOrderExpressJavaLangObjectNull = (viewModelOrderExpress) != (null);
                if (viewModelOrderExpressJavaLangObjectNull) {




                    // Reads the same OrderExpress that the 0x6180 section displays.
                    viewModelOrderExpressValue = viewModelOrderExpress.getValue();

                    viewModelOrderExpressValueJavaLangObjectNull = (viewModelOrderExpressValue) != (null);
                    if (viewModelOrderExpressValueJavaLangObjectNull) {




                        // The whole field is overwritten each time, so the bean always holds the
                        // exact text of the edit field.
                        viewModelOrderExpressValue.setExpress_no(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // callback impl #3
    private InverseBindingListener shipAddressListener = new InverseBindingListener() {
        // Stores the full text of shipAddressEdit as ship_address on the current OrderExpress.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderExpress.ship_address
            //         is viewModel.orderExpress.setShip_address((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shipAddressEdit);
            // viewModel
            com.weltatra.www.app.bindnumber.vm.SampleMailFtVM viewModel = SampleMailFtBindingImpl.this.viewModel;
            // viewModel.orderExpress
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress> viewModelOrderExpress = null;
            // viewModel.orderExpress.getValue()
            com.weltatra.www.app.bean.OrderExpress viewModelOrderExpressValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderExpress != null
            boolean viewModelOrderExpressJavaLangObjectNull = false;
            // viewModel.orderExpress.getValue() != null
            boolean viewModelOrderExpressValueJavaLangObjectNull = false;




            // The null checks run in the same order as in the other listeners: view model, then
            // LiveData, then value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderExpress = viewModel.getOrderExpress();

                viewModelOrderExpressJavaLangObjectNull = (viewModelOrderExpress) != (null);
                if (viewModelOrderExpressJavaLangObjectNull) {




                    // With no OrderExpress posted yet, typing into shipAddressEdit changes nothing
                    // in the view model.
                    viewModelOrderExpressValue = viewModelOrderExpress.getValue();

                    viewModelOrderExpressValueJavaLangObjectNull = (viewModelOrderExpressValue) != (null);
                    if (viewModelOrderExpressValueJavaLangObjectNull) {




                        // The written value is shown again by shipAddressEdit on any later pass
                        // that covers bit 0x80 or 0x100.
                        viewModelOrderExpressValue.setShip_address(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // callback impl #4
    private InverseBindingListener pickUpNameListener = new InverseBindingListener() {
        // Stores the full text of pickUpNameEdit as pick_up_name on the current OrderExpress.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderExpress.pick_up_name
            //         is viewModel.orderExpress.setPick_up_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickUpNameEdit);
            // viewModel
            com.weltatra.www.app.bindnumber.vm.SampleMailFtVM viewModel = SampleMailFtBindingImpl.this.viewModel;
            // viewModel.orderExpress
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress> viewModelOrderExpress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderExpress.getValue() != null
            boolean viewModelOrderExpressValueJavaLangObjectNull = false;
            // viewModel.orderExpress.getValue()
            com.weltatra.www.app.bean.OrderExpress viewModelOrderExpressValue = null;
            // viewModel.orderExpress != null
            boolean viewModelOrderExpressJavaLangObjectNull = false;



            // Exits quietly when no view model is set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderExpress = viewModel.getOrderExpress();

                viewModelOrderExpressJavaLangObjectNull = (viewModelOrderExpress) != (null);
                if (viewModelOrderExpressJavaLangObjectNull) {




                    // Uses the bean held at this moment, not a copy kept from the last pass.
                    viewModelOrderExpressValue = viewModelOrderExpress.getValue();

                    viewModelOrderExpressValueJavaLangObjectNull = (viewModelOrderExpressValue) != (null);
                    if (viewModelOrderExpressValueJavaLangObjectNull) {




                        // The pick_up_name value that this setter stores is what getPick_up_name
                        // returns in a later pass.
                        viewModelOrderExpressValue.setPick_up_name(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // callback impl #5
    private InverseBindingListener pickUpMobileListener = new InverseBindingListener() {
        // Stores the full text of pickUpMobileEdit as pick_up_mobile on the current OrderExpress.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderExpress.pick_up_mobile
            //         is viewModel.orderExpress.setPick_up_mobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickUpMobileEdit);
            // viewModel
            com.weltatra.www.app.bindnumber.vm.SampleMailFtVM viewModel = SampleMailFtBindingImpl.this.viewModel;
            // viewModel.orderExpress
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress> viewModelOrderExpress = null;
            // viewModel.orderExpress != null
            boolean viewModelOrderExpressJavaLangObjectNull = false;
            // viewModel.orderExpress.getValue()
            com.weltatra.www.app.bean.OrderExpress viewModelOrderExpressValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderExpress.getValue() != null
            boolean viewModelOrderExpressValueJavaLangObjectNull = false;



            // A missing view model, LiveData or value drops the typed number without any feedback.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderExpress = viewModel.getOrderExpress();

                viewModelOrderExpressJavaLangObjectNull = (viewModelOrderExpress) != (null);
                if (viewModelOrderExpressJavaLangObjectNull) {




                    // The bean read here is the one whose getPick_up_mobile feeds
                    // pickUpMobileEdit.
                    viewModelOrderExpressValue = viewModelOrderExpress.getValue();

                    viewModelOrderExpressValueJavaLangObjectNull = (viewModelOrderExpressValue) != (null);
                    if (viewModelOrderExpressValueJavaLangObjectNull) {




                        // Any text is accepted as typed; no format check happens at this point.
                        viewModelOrderExpressValue.setPick_up_mobile(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // callback impl #6
    private InverseBindingListener shipNameListener = new InverseBindingListener() {
        // Stores the full text of shipNameEdit as ship_name on the current OrderExpress.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderExpress.ship_name
            //         is viewModel.orderExpress.setShip_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shipNameEdit);
            // viewModel
            com.weltatra.www.app.bindnumber.vm.SampleMailFtVM viewModel = SampleMailFtBindingImpl.this.viewModel;
            // viewModel.orderExpress
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress> viewModelOrderExpress = null;
            // viewModel.orderExpress.getValue() != null
            boolean viewModelOrderExpressValueJavaLangObjectNull = false;
            // viewModel.orderExpress != null
            boolean viewModelOrderExpressJavaLangObjectNull = false;
            // viewModel.orderExpress.getValue()
            com.weltatra.www.app.bean.OrderExpress viewModelOrderExpressValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Guarding the view model first avoids calling getOrderExpress on null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderExpress = viewModel.getOrderExpress();

                viewModelOrderExpressJavaLangObjectNull = (viewModelOrderExpress) != (null);
                if (viewModelOrderExpressJavaLangObjectNull) {




                    // An empty LiveData yields null here, and the edit is then discarded.
                    viewModelOrderExpressValue = viewModelOrderExpress.getValue();

                    viewModelOrderExpressValueJavaLangObjectNull = (viewModelOrderExpressValue) != (null);
                    if (viewModelOrderExpressValueJavaLangObjectNull) {




                        // After this call the bean and shipNameEdit hold the same text.
                        viewModelOrderExpressValue.setShip_name(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // callback impl #7
    private InverseBindingListener shipMobileListener = new InverseBindingListener() {
        // Stores the full text of shipMobileEdit as ship_mobile on the current OrderExpress. It is
        // the seventh and last inverse listener, attached with the others only during a
        // full-invalidation pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderExpress.ship_mobile
            //         is viewModel.orderExpress.setShip_mobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shipMobileEdit);
            // viewModel
            com.weltatra.www.app.bindnumber.vm.SampleMailFtVM viewModel = SampleMailFtBindingImpl.this.viewModel;
            // viewModel.orderExpress.getValue() != null
            boolean viewModelOrderExpressValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderExpress != null
            boolean viewModelOrderExpressJavaLangObjectNull = false;
            // viewModel.orderExpress
            androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.OrderExpress> viewModelOrderExpress = null;
            // viewModel.orderExpress.getValue()
            com.weltatra.www.app.bean.OrderExpress viewModelOrderExpressValue = null;



            // As in the other listeners, any null link ends the call without writing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderExpress = viewModel.getOrderExpress();

                viewModelOrderExpressJavaLangObjectNull = (viewModelOrderExpress) != (null);
                if (viewModelOrderExpressJavaLangObjectNull) {




                    // Reads the bean whose getShip_mobile value fills shipMobileEdit in the 0x6180
                    // section.
                    viewModelOrderExpressValue = viewModelOrderExpress.getValue();

                    viewModelOrderExpressValueJavaLangObjectNull = (viewModelOrderExpressValue) != (null);
                    if (viewModelOrderExpressValueJavaLangObjectNull) {




                        // The typed text replaces ship_mobile in full on every change.
                        viewModelOrderExpressValue.setShip_mobile(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
