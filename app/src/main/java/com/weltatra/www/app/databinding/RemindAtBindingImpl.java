/*
 * Concrete RemindVM binding for remind_at: it captures the tagged views, the two calendar views
 * found by id and the included base_title_view binding, and keeps one dirty bit per observed
 * LiveData plus one for the view model and one for invalidate-all. Six MediatorLiveData fields
 * (plan flag, system tips, user tips, system title, current month, day) are observed in slots 0 to
 * 5. When any fires, or the view model is replaced, executeBindings re-reads only the values whose
 * bits are set and writes them to the day text, the plan block's visibility, the tip texts and the
 * month action view.
 */
package com.weltatra.www.app.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.weltatra.www.app.bean.SysTips;
import com.weltatra.www.app.bean.UserTips;
import com.weltatra.www.app.home.vm.RemindVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class RemindAtBindingImpl extends RemindAtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: the root in slot 0 includes base_title_view into slot 8, and slots
        // 9 and 10 hold views looked up by id rather than by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {8},
            new int[] {com.weltatra.www.app.R.layout.base_title_view});
        // mapBindings uses this map to place the views with these ids into slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltatra.www.app.R.id.calendarLayout, 9);
        sViewsWithIds.put(com.weltatra.www.app.R.id.calendarView, 10);
    }
    // pending-rebind bit flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included title binding; this class forwards invalidation, pending checks, lifecycle owner
     * and execution to it.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView8;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public RemindAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RemindAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are observed, one per LiveData handled in onFieldChange; actionView
        // comes from slot 2 and the calendar views from slots 9 and 10.
        super(bindingComponent, root, 6
            , (com.haibin.calendarview.CalendarLayout) bindings[9]
            , (com.haibin.calendarview.CalendarView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView8 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Queues the first full bind so every view gets its view-model value once the binding
        // executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and belongs to every mask in executeBindings. The
                // other bits are 0x1 hasPlan, 0x2 sysTips, 0x4 userTips, 0x8 systemTitle, 0x10
                // currentMonth, 0x20 day and 0x40 view model.
                mDirtyFlags = 0x80L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits here or in the included title binding both make this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; any other id returns false and changes nothing.
        if (42 == variableId) {
            setViewModel((com.weltatra.www.app.home.vm.RemindVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weltatra.www.app.home.vm.RemindVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every per-field mask (0xc1 through 0xe0) and in 0xc0, so a new view
            // model re-reads every LiveData and both plain getters.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title binding's own LiveData observers follow the same
        // lifecycle.
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPlan((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSysTips((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.SysTips>) object, fieldId);
            case 2 :
                return onChangeViewModelUserTips((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.UserTips>) object, fieldId);
            case 3 :
                return onChangeViewModelSystemTitle((androidx.lifecycle.MediatorLiveData<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentMonth((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDay((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPlan(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasPlan, int fieldId) {
        // Only fieldId 0 marks the field dirty; other field ids are ignored and return false. The
        // same rule holds in the five handlers below, each setting its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSysTips(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.SysTips> ViewModelSysTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTips(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.UserTips> ViewModelUserTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSystemTitle(androidx.lifecycle.MediatorLiveData<android.text.SpannableString> ViewModelSystemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMonth(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelCurrentMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDay, int fieldId) {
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
        // The flags are snapshotted and zeroed under the lock, so a LiveData change during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemindVM viewModel = mViewModel;
        boolean viewModelHasPlanValue = false;
        java.lang.String sysTipsContent = null;
        java.lang.String userTipsContent = null;
        java.lang.String userTipsTitle = null;
        SpannableString systemTitle = null;
        java.lang.String viewModelCurrentMonthValue = null;
        java.lang.String viewModelDayValue = null;
        BindingCommand<Unit> viewModelClickMonth = null;
        ToolbarConfig viewModelTitle = null;

        // Mask 0xff covers all eight bits, so any dirty state enters the value-reading block.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = 0x80 | 0x40 | 0x1. The plan flag is read from isUserTips(), and safeUnbox
            // turns a missing value into false, which hides mboundView3.
            if ((dirtyFlags & 0xc1L) != 0) {
                MediatorLiveData<Boolean> viewModelHasPlan = null;
                if (viewModel != null) {
                    // read viewModel.hasPlan
                    viewModelHasPlan = viewModel.isUserTips();
                }
                // Each updateLiveDataRegistration call moves the slot's observer to the current
                // LiveData, or clears it when the view model is null, so a replaced view model
                // stops feeding old values.
                updateLiveDataRegistration(0, viewModelHasPlan);
                viewModelHasPlanValue = ViewDataBinding.safeUnbox(viewModelHasPlan != null ? viewModelHasPlan.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                MediatorLiveData<SysTips> viewModelSysTips = null;
                if (viewModel != null) {
                    // read viewModel.sysTips
                    viewModelSysTips = viewModel.getSysTips();
                }
                updateLiveDataRegistration(1, viewModelSysTips);
                SysTips sysTipsGetValue = null;
                if (viewModelSysTips != null) {
                    sysTipsGetValue = viewModelSysTips.getValue();
                }
                // An unset sysTips value leaves sysTipsContent null, so mboundView7's text is set
                // to null.
                if (sysTipsGetValue != null) {
                    sysTipsContent = sysTipsGetValue.getContent();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                MediatorLiveData<UserTips> viewModelUserTips = null;
                if (viewModel != null) {
                    // read viewModel.userTips
                    viewModelUserTips = viewModel.getUserTips();
                }
                updateLiveDataRegistration(2, viewModelUserTips);
                UserTips userTipsGetValue = null;
                if (viewModelUserTips != null) {
                    userTipsGetValue = viewModelUserTips.getValue();
                }
                // Title and content are read together from one UserTips value; with no value both
                // views get null text.
                if (userTipsGetValue != null) {
                    userTipsContent = userTipsGetValue.getContent();
                    userTipsTitle = userTipsGetValue.getTitle();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MediatorLiveData<SpannableString> viewModelSystemTitle = null;
                if (viewModel != null) {
                    // read viewModel.systemTitle
                    viewModelSystemTitle = viewModel.getSystemTitle();
                }
                updateLiveDataRegistration(3, viewModelSystemTitle);
                // The SpannableString is passed straight to mboundView6 as a CharSequence, so any
                // spans it carries are kept.
                if (viewModelSystemTitle != null) {
                    systemTitle = viewModelSystemTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                MediatorLiveData<String> viewModelCurrentMonth = null;
                if (viewModel != null) {
                    // read viewModel.currentMonth
                    viewModelCurrentMonth = viewModel.getCurrentMonth();
                }
                updateLiveDataRegistration(4, viewModelCurrentMonth);
                if (viewModelCurrentMonth != null) {
                    viewModelCurrentMonthValue = viewModelCurrentMonth.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                MediatorLiveData<String> viewModelDay = null;
                if (viewModel != null) {
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                }
                updateLiveDataRegistration(5, viewModelDay);
                if (viewModelDay != null) {
                    viewModelDayValue = viewModelDay.getValue();
                }
            }
            // Mask 0xc0 holds only the view-model and invalidate-all bits, because clickMonth and
            // title are plain getters with nothing to observe.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.clickMonth
                viewModelClickMonth = viewModel.getClickMonth();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView8.setViewModel(viewModelTitle);
            // actionView receives both this click command and, under mask 0xd0, the current month
            // text.
            com.weltatra.www.app.binding.ViewBindingAdapter.setClickCommand(this.actionView, viewModelClickMonth, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Example: if only the day LiveData fires, flags are 0x20; 0x20 & 0xe0 is nonzero so
            // mboundView1 gets the new day, while 0x20 & 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0 are all
            // zero and the other views keep their text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDayValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.weltatra.www.app.binding.ViewBindingAdapter.setVisible(this.mboundView3, viewModelHasPlanValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userTipsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userTipsContent);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, systemTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sysTipsContent);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, viewModelCurrentMonthValue);
        }
        // Runs last so the included title binding applies the ToolbarConfig passed to it above
        // within the same pass.
        executeBindingsOn(mboundView8);
    }
}
