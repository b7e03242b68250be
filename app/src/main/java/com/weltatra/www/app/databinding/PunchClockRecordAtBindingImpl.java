/*
 * Binds a punch-clock record screen to a PunchClockRecordVM in both directions. Nine observed
 * LiveData values (two visibility flags, five strings and two icon resources) and four plain
 * getters (a toolbar config and three click commands) flow from the view model into views. Five
 * text views send their text back into the view model's LiveData through inverse listeners. setVm,
 * invalidateAll and onFieldChange set bits in mDirtyFlags, and executeBindings uses those bits to
 * choose what to read and which views to write. An included transparent title binding receives the
 * toolbar config and is run at the end of each pass.
 */
package com.weltatra.www.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.weltatra.www.app.binding.ImageBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class PunchClockRecordAtBindingImpl extends PunchClockRecordAtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        // The array has 32 slots. The title layout is included inside the view at slot 1, and its
        // binding is stored at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1,
                new String[] {"base_title_view_transparent"},
                new int[] {14},
                new int[] {com.weltatra.www.app.R.layout.base_title_view_transparent});
        // Views found only by id go to slots 15 to 31. Some keys are raw resource numbers rather
        // than R.id names and are used exactly as written.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(2131297467,15);
        sViewIds.put(com.weltatra.www.app.R.id.calendarLayout,16);
        sViewIds.put(com.weltatra.www.app.R.id.calendarView,17);
        sViewIds.put(com.weltatra.www.app.R.id.iv1,18);
        sViewIds.put(com.weltatra.www.app.R.id.tv_type1,19);
        sViewIds.put(2131296723,20);
        sViewIds.put(2131297109,21);
        sViewIds.put(com.weltatra.www.app.R.id.line,22);
        sViewIds.put(com.weltatra.www.app.R.id.iv2,23);
        sViewIds.put(com.weltatra.www.app.R.id.tv_stool,24);
        sViewIds.put(2131296725,25);
        sViewIds.put(com.weltatra.www.app.R.id.tv_remark,26);
        sViewIds.put(com.weltatra.www.app.R.id.line2,27);
        sViewIds.put(com.weltatra.www.app.R.id.iv3,28);
        sViewIds.put(com.weltatra.www.app.R.id.tv_diet,29);
        sViewIds.put(2131296724,30);
        sViewIds.put(2131297318,31);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewTransparentBinding titleView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    private final android.widget.TextView etRemark;
    @NonNull
    private final android.widget.TextView etTime;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutLine1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutLine2;
    @NonNull
    private final android.widget.TextView tvLabel;
    @NonNull
    private final android.widget.TextView tvTitle;
    /**
     * Runs when etRemark's text changes and copies the text into vm.getRemark(). If the view model
     * or its LiveData is null the text is dropped. Because vm is read at call time, the listener
     * follows whatever view model is current without being attached again.
     */
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getRemark()
            //         is vm.getRemark().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // vm
            com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM viewModel = vm;
            // vm != null
            boolean viewModelJavaLangObjectNull = false;
            // vm.getRemark()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelRemark = null;
            // vm.getRemark() != null
            boolean viewModelRemarkJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {

                    viewModelRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etTime's text into vm.getTime(). That LiveData is observed under slot 5, so the write
     * sets bit 0x20 and schedules a rebind of etTime.
     */
    private androidx.databinding.InverseBindingListener etTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getTime()
            //         is vm.getTime().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTime);
            // localize variables for thread safety
            // vm
            com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM viewModel = vm;
            // vm != null
            boolean viewModelJavaLangObjectNull = false;
            // vm.getTime()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTime = null;
            // vm.getTime() != null
            boolean viewModelTimeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTime = viewModel.getTime();

                viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
                if (viewModelTimeJavaLangObjectNull) {

                    viewModelTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvLine1's text into vm.getLine1Text(), the same LiveData that fills tvLine1 under bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener tvLine1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getLine1Text()
            //         is vm.getLine1Text().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLine1);
            // localize variables for thread safety
            // vm
            com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM viewModel = vm;
            // vm.getLine1Text()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLine1Text = null;
            // vm.getLine1Text() != null
            boolean viewModelLine1TextJavaLangObjectNull = false;
            // vm != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLine1Text = viewModel.getLine1Text();

                viewModelLine1TextJavaLangObjectNull = (viewModelLine1Text) != (null);
                if (viewModelLine1TextJavaLangObjectNull) {

                    viewModelLine1Text.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvLine2's text into vm.getLine2Text(), the same LiveData that fills tvLine2 under bit
     * 0x40. It does nothing while vm is null.
     */
    private androidx.databinding.InverseBindingListener tvLine2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getLine2Text()
            //         is vm.getLine2Text().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLine2);
            // localize variables for thread safety
            // vm
            com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM viewModel = vm;
            // vm != null
            boolean viewModelJavaLangObjectNull = false;
            // vm.getLine2Text()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelLine2Text = null;
            // vm.getLine2Text() != null
            boolean viewModelLine2TextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLine2Text = viewModel.getLine2Text();

                viewModelLine2TextJavaLangObjectNull = (viewModelLine2Text) != (null);
                if (viewModelLine2TextJavaLangObjectNull) {

                    viewModelLine2Text.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvCard's text into vm.getCardText(), the same LiveData that fills tvCard under bit
     * 0x100.
     */
    private androidx.databinding.InverseBindingListener tvCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCardText()
            //         is vm.getCardText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCard);
            // localize variables for thread safety
            // vm
            com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM viewModel = vm;
            // vm.getCardText()
            androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelCardText = null;
            // vm != null
            boolean viewModelJavaLangObjectNull = false;
            // vm.getCardText() != null
            boolean viewModelCardTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardText = viewModel.getCardText();

                viewModelCardTextJavaLangObjectNull = (viewModelCardText) != (null);
                if (viewModelCardTextJavaLangObjectNull) {

                    viewModelCardText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PunchClockRecordAtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewIds));
    }
    private PunchClockRecordAtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching the nine cases in onFieldChange and
        // registrations 0 to 8 in executeBindings.
        super(bindingComponent, root, 9
            , (CalendarLayout) bindings[16]
            , (CalendarView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[23]
            , (ImageView) bindings[28]
            , (ImageView) bindings[20]
            , (ImageView) bindings[30]
            , (ImageView) bindings[25]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (View) bindings[22]
            , (View) bindings[27]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[26]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[29]
            , (TextView) bindings[12]
            , (TextView) bindings[31]
            , (TextView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            );
        // Views that carry bound expressions have their lookup tags cleared, now that mapBindings
        // has located them.
        this.iconEnd.setTag(null);
        this.iconStart.setTag(null);
        this.titleContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.weltatra.www.app.databinding.BaseTitleViewTransparentBinding) bindings[14];
        setContainedBinding(this.titleView);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.cardLayout.setTag(null);
        this.etRemark = (android.widget.TextView) bindings[5];
        this.etRemark.setTag(null);
        this.etTime = (android.widget.TextView) bindings[2];
        this.etTime.setTag(null);
        this.layoutLine1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.layoutLine1.setTag(null);
        this.layoutLine2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.layoutLine2.setTag(null);
        this.tvLine1.setTag(null);
        this.tvLine2.setTag(null);
        this.tvCard.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[6];
        this.tvLabel.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[13];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last, so the first pass binds every value and also attaches the five text
        // watchers, which only a full invalidation does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 on its own meets every mask in executeBindings, including the watcher
                // block that needs exactly this bit.
                mDirtyFlags = 0x400L;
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
        // Only this variable id is accepted. Any other id returns false and changes nothing.
        if (36 == variableId) {
            setVm((com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x200 is in every read mask, so a new view model causes all values to be read
            // again and all nine observers to move to its LiveData. The watchers are not attached
            // again because their listeners already read vm when they run.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the bit executeBindings uses for that LiveData, whatever the handler
        // is called. For example, slot 0 calls onEnabledChanged, whose 0x1 bit drives content
        // visibility.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTimeChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onRemarkChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onCountChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onNameChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onTagChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onSizeChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onDetailChanged((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 re-reads getContentVisible and updates the three content containers.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads getLabelVisible and updates tvLabel's visibility.
     */
    private boolean onVisibleChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads getLine1Text and sets tvLine1.
     */
    private boolean onTimeChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemarkChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads getEndIconRes and sets the end icon image.
     */
    private boolean onCountChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads getTime and sets etTime.
     */
    private boolean onNameChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads getStartIconRes and sets the start icon image.
     */
    private boolean onSizeChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads getCardText and sets tvCard. Every handler ignores changes other than
     * BR._all and returns false for them, so no rebind follows.
     */
    private boolean onDetailChanged(androidx.lifecycle.MediatorLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == com.weltatra.www.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes that arrive while this pass
        // runs, such as an inverse listener writing back, are bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PunchClockRecordVM vm = this.vm;
        boolean contentVisible = false;
        boolean labelVisible = false;
        String line1Text = null;
        String remark = null;
        BindingCommand<Unit> titleClickCommand = null;
        ToolbarConfig toolbarConfig = null;
        int endIconRes = 0;
        String time = null;
        String line2Text = null;
        int startIconRes = 0;
        BindingCommand<Unit> endClickCommand = null;
        BindingCommand<Unit> startClickCommand = null;
        String cardText = null;

        // Mask 0x7ff is all eleven bits. Each block below adds 0x600, so it also runs on a new
        // view model or a full invalidation.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // For example, when only the content-visibility LiveData fires, dirtyFlags is 0x1.
            // Only this read block and the setVisible writes for the three containers run, and
            // everything else keeps its current value.
            if ((dirtyFlags & 0x601L) != 0) {
                MediatorLiveData<Boolean> vmContentVisible = null;
                if (vm != null) {
                    // read vm.getContentVisible()
                    vmContentVisible = vm.getContentVisible();
                }
                updateLiveDataRegistration(0, vmContentVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so content is
                // bound as not visible until a value arrives.
                contentVisible = ViewDataBinding.safeUnbox(vmContentVisible != null ? vmContentVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                MediatorLiveData<Boolean> vmLabelVisible = null;
                if (vm != null) {
                    // read vm.getLabelVisible()
                    vmLabelVisible = vm.getLabelVisible();
                }
                updateLiveDataRegistration(1, vmLabelVisible);
                labelVisible = ViewDataBinding.safeUnbox(vmLabelVisible != null ? vmLabelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MediatorLiveData<String> vmLine1Text = null;
                if (vm != null) {
                    // read vm.getLine1Text()
                    vmLine1Text = vm.getLine1Text();
                }
                updateLiveDataRegistration(2, vmLine1Text);
                if (vmLine1Text != null) {
                    line1Text = vmLine1Text.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                MediatorLiveData<String> vmRemark = null;
                if (vm != null) {
                    // read vm.getRemark()
                    vmRemark = vm.getRemark();
                }
                updateLiveDataRegistration(3, vmRemark);
                if (vmRemark != null) {
                    remark = vmRemark.getValue();
                }
            }
            // These getters are plain values, not LiveData. Changes inside them are never observed
            // and are picked up only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {
                if (vm != null) {
                    titleClickCommand = vm.getTitleClickCommand();
                    toolbarConfig = vm.getToolbarConfig();
                    endClickCommand = vm.getEndClickCommand();
                    startClickCommand = vm.getStartClickCommand();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MediatorLiveData<Integer> vmEndIconRes = null;
                if (vm != null) {
                    // read vm.getEndIconRes()
                    vmEndIconRes = vm.getEndIconRes();
                }
                updateLiveDataRegistration(4, vmEndIconRes);
                // A missing LiveData or a null value unboxes to 0, and that 0 is what is passed as
                // the end icon resource.
                endIconRes = ViewDataBinding.safeUnbox(vmEndIconRes != null ? vmEndIconRes.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                MediatorLiveData<String> vmTime = null;
                if (vm != null) {
                    // read vm.getTime()
                    vmTime = vm.getTime();
                }
                updateLiveDataRegistration(5, vmTime);
                if (vmTime != null) {
                    time = vmTime.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                MediatorLiveData<String> vmLine2Text = null;
                if (vm != null) {
                    // read vm.getLine2Text()
                    vmLine2Text = vm.getLine2Text();
                }
                updateLiveDataRegistration(6, vmLine2Text);
                if (vmLine2Text != null) {
                    line2Text = vmLine2Text.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                MediatorLiveData<Integer> vmStartIconRes = null;
                if (vm != null) {
                    // read vm.getStartIconRes()
                    vmStartIconRes = vm.getStartIconRes();
                }
                updateLiveDataRegistration(7, vmStartIconRes);
                // The start icon falls back to 0 in the same way when no value is present.
                startIconRes = ViewDataBinding.safeUnbox(vmStartIconRes != null ? vmStartIconRes.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                MediatorLiveData<String> vmCardText = null;
                if (vm != null) {
                    // read vm.getCardText()
                    vmCardText = vm.getCardText();
                }
                updateLiveDataRegistration(8, vmCardText);
                if (vmCardText != null) {
                    cardText = vmCardText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {
            ImageBindingKt.setImageRes(this.iconEnd, endIconRes);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Click commands, the toolbar config and the title click share mask 0x600 because all
            // four come from plain getters.
            ViewBindingAdapter.onClickCommand(this.iconEnd, endClickCommand, false);
            ViewBindingAdapter.onClickCommand(this.iconStart, startClickCommand, false);
            this.titleView.setViewModel(toolbarConfig);
            ViewBindingAdapter.onClickCommand(this.tvTitle, titleClickCommand, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ImageBindingKt.setImageRes(this.iconStart, startIconRes);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // All three containers follow the single content-visibility value.
            ViewBindingAdapter.setVisible(this.cardLayout, contentVisible);
            ViewBindingAdapter.setVisible(this.layoutLine1, contentVisible);
            ViewBindingAdapter.setVisible(this.layoutLine2, contentVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The library's setText adapter leaves the view alone when the text has not changed.
            // That stops the loop in which the etTime watcher writes the text back and the rebind
            // sets the same text again.
            TextViewBindingAdapter.setText(this.etTime, time);
        }
        // The text watchers are attached only on a full invalidation (0x400), which the
        // constructor guarantees once. A new view model alone does not attach them again.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLine1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLine1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLine2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLine2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCardandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // etRemark gets the remark value, and its own watcher feeds edits back into the same
            // LiveData.
            TextViewBindingAdapter.setText(this.etRemark, remark);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Only tvLabel follows the label-visibility value.
            ViewBindingAdapter.setVisible(this.tvLabel, labelVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.tvLine1, line1Text);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.tvLine2, line2Text);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.tvCard, cardText);
        }
        // Runs the title binding's pending work after its view model was set above, so the new
        // toolbar config shows in this same pass.
        executeBindingsOn(titleView);
    }
}
