/*
 * Binds the blood glucose record screen's views to a BloodGlucoseRecordVM. The constructor fills
 * 22 view slots from the inflated layout, including an included title bar at slot 15, and then
 * calls invalidateAll to schedule a first full pass. Each of the view model's eight LiveData
 * values owns one dirty bit, from 0x1 to 0x80, which onFieldChange sets when that value emits.
 * Replacing the view model sets 0x100, and a full rebind sets 0x200. executeBindings takes a
 * snapshot of the bits and clears them under the lock, reads only the values whose bits are set,
 * pushes them to the views, and last of all flushes the title bar binding.
 */
package com.weltatra.www.app.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltatra.www.app.R;
import com.weltatra.www.app.bean.Range;
import com.weltatra.www.app.binding.RecyclerViewBindingKt;
import com.weltatra.www.app.binding.ViewBindingAdapter;
import com.weltatra.www.app.blood.ap.BloodTimeAp;
import com.weltatra.www.app.blood.vm.BloodGlucoseRecordVM;
import com.weltatra.www.app.weight.ToolbarConfig;
import com.weltatra.www.baselibrary.binding.command.BindingCommand;

public class BloodGlucoseRecordAtBindingImpl extends BloodGlucoseRecordAtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of view slots that mapBindings fills; the constructor uses the
        // same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The base_title_view include sits under the root view (index 0), and its binding is
        // stored at slot 15.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_view"},
            new int[] {15},
            new int[] {R.layout.base_title_view});
        // These views carry ids but no binding expressions, so mapBindings finds them by id and
        // puts them in slots 16 to 21, which feed the calendar, line, select_time and et_blood
        // fields of the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendarLayout, 16);
        sViewsWithIds.put(R.id.calendarView, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.select_time, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.et_blood, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included title bar. executeBindings hands it the toolbar config and
     * flushes its pending bindings at the end of each pass.
     */
    @Nullable
    private final com.weltatra.www.app.databinding.BaseTitleViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;

    public BloodGlucoseRecordAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 22 views and included
        // bindings, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BloodGlucoseRecordAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots and matches the eight cases in onFieldChange.
        super(bindingComponent, root, 8
            , (com.haibin.calendarview.CalendarLayout) bindings[16]
            , (com.haibin.calendarview.CalendarView) bindings[17]
            , (com.weltatra.www.app.weight.ColorArcProgressBar) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these bound views, so the views' tags
        // are free again.
        this.progressBar.setTag(null);
        this.selectData.setTag(null);
        this.highlightText.setTag(null);
        this.thisMarker.setTag(null);
        this.seondMarker.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView01 = (com.weltatra.www.app.databinding.BaseTitleViewBinding) bindings[15];
        // Registers the title bar binding as a child of this one, so its rebinds are driven from
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.recordList.setTag(null);
        this.normalRange.setTag(null);
        this.titleTime.setTag(null);
        this.emptyText.setTag(null);
        // Tags the root with this binding so it can be looked up again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask in executeBindings includes
                // 0x200, so this one bit makes every branch run.
                mDirtyFlags = 0x200L;
        }
        // Invalidating the child as well means the title bar also refreshes on a full rebind.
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
        // Pending work in the included title bar counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and it sets the view model. Any other id returns false
        // to tell the caller the variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((BloodGlucoseRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BloodGlucoseRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x100, so a new view model re-registers all
            // eight LiveData slots and re-reads every value from it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // name, 1 range, 2 loading, 3 tip, 4 empty, 5 unit, 6 selected, 7 highlight. These
        // numbers, the dirty bits and executeBindings must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRange((androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.Range>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTip((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUnit((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelHighlight((androidx.lifecycle.MediatorLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelName, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 drives the titleTime text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRange(androidx.lifecycle.MediatorLiveData<com.weltatra.www.app.bean.Range> ViewModelRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives the normalRange text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the visibility of seondMarker and mboundView12.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives the tip text in mboundView10.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives the visibility of emptyText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives the unit text in mboundView14.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives the visibility of mboundView13.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlight(androidx.lifecycle.MediatorLiveData<android.text.SpannableString> ViewModelHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives the highlightText text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the same lock means a LiveData change during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BloodGlucoseRecordVM viewModel = mViewModel;
        java.lang.String normalRangeText = null;
        boolean viewModelLoadingGetValue = false;
        ToolbarConfig viewModelToolbarConfig = null;
        BindingCommand<Unit> viewModelClickSelected = null;
        BindingCommand<Unit> viewModelClickUnit = null;
        java.lang.String viewModelUnitGetValue = null;
        boolean viewModelSelectedGetValue = false;
        SpannableString viewModelHighlightGetValue = null;
        java.lang.String tipText = null;
        BloodTimeAp viewModelAdapter = null;
        BindingCommand<Unit> viewModelClickSelectTime = null;
        boolean viewModelEmptyGetValue = false;
        java.lang.String viewModelNameGetValue = null;

        // 0x3ff covers all ten bits. When no bit is set, every computed value keeps its default
        // and none of the view branches below run.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The mask is the field's own bit plus 0x300. For example, after setViewModel the
            // flags are 0x100, and 0x100 & 0x301 is non-zero, so the name is fetched again from
            // the new model.
            if ((dirtyFlags & 0x301L) != 0) {
                    MediatorLiveData<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                    // Registering before reading moves the slot-0 observer to the current
                    // LiveData. Passing null stops observing the old one.
                    updateLiveDataRegistration(0, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    MediatorLiveData<Range> viewModelRange = null;
                    if (viewModel != null) {
                        viewModelRange = viewModel.getRange();
                    }
                    updateLiveDataRegistration(1, viewModelRange);

                    Range viewModelRangeGetValue = null;
                    if (viewModelRange != null) {
                        viewModelRangeGetValue = viewModelRange.getValue();
                    }

                    java.lang.String viewModelRangeMin = null;
                    java.lang.String viewModelRangeMax = null;
                    // With no range value, min and max stay null and are concatenated as they are.
                    if (viewModelRangeGetValue != null) {
                        viewModelRangeMin = viewModelRangeGetValue.getMin();
                        viewModelRangeMax = viewModelRangeGetValue.getMax();
                    }
                    // "<normal range><min><bar><max><unit>"
                    java.lang.String rangeWithMin = normalRange.getResources().getString(R.string.normal_range) + viewModelRangeMin;
                    java.lang.String rangeWithBar = rangeWithMin + normalRange.getResources().getString(R.string.bar);
                    java.lang.String rangeWithMax = rangeWithBar + viewModelRangeMax;
                    // For example, a range with min 3.9 and max 6.1 gives normal_range + "3.9" +
                    // bar + "6.1" + blood_glucose_unit.
                    normalRangeText = rangeWithMax + normalRange.getResources().getString(R.string.blood_glucose_unit);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);

                    // safeUnbox turns a null or unset Boolean into false, so the loading views are
                    // hidden until the LiveData holds true.
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            // 0x100: view model replaced, 0x200: full rebind
            if ((dirtyFlags & 0x300L) != 0) {
                    // These members are not observed, so they are read only when the view model is
                    // replaced or all bindings are invalidated. A later change to them shows up
                    // only on one of those events.
                    if (viewModel != null) {
                        viewModelToolbarConfig = viewModel.getToolbarConfig();
                        viewModelClickSelected = viewModel.getClickSelected();
                        viewModelClickUnit = viewModel.getClickUnit();
                        viewModelAdapter = viewModel.getAdapter();
                        viewModelClickSelectTime = viewModel.getClickSelectTime();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    MediatorLiveData<java.lang.String> viewModelTip = null;
                    if (viewModel != null) {
                        viewModelTip = viewModel.getTip();
                    }
                    updateLiveDataRegistration(3, viewModelTip);

                    java.lang.String viewModelTipGetValue = viewModelTip != null ? viewModelTip.getValue() : null;
                    // The tip text is always prefixed with the tips string resource, even when the
                    // tip value is null.
                    tipText = mboundView10.getResources().getString(R.string.tips) + viewModelTipGetValue;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    MediatorLiveData<java.lang.Boolean> viewModelEmpty = null;
                    if (viewModel != null) {
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateLiveDataRegistration(4, viewModelEmpty);

                    viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    MediatorLiveData<java.lang.String> viewModelUnit = null;
                    if (viewModel != null) {
                        viewModelUnit = viewModel.getUnit();
                    }
                    updateLiveDataRegistration(5, viewModelUnit);

                    if (viewModelUnit != null) {
                        viewModelUnitGetValue = viewModelUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    MediatorLiveData<java.lang.Boolean> viewModelSelected = null;
                    if (viewModel != null) {
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateLiveDataRegistration(6, viewModelSelected);

                    viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    MediatorLiveData<SpannableString> viewModelHighlight = null;
                    if (viewModel != null) {
                        viewModelHighlight = viewModel.getHighlight();
                    }
                    updateLiveDataRegistration(7, viewModelHighlight);

                    if (viewModelHighlight != null) {
                        viewModelHighlightGetValue = viewModelHighlight.getValue();
                    }
            }
        }
        // The select-time command is attached to four views (progressBar, selectData, thisMarker,
        // titleTime), so a tap on any of them runs it.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapter.onClickCommand(this.progressBar, viewModelClickSelectTime, false);
            ViewBindingAdapter.onClickCommand(this.selectData, viewModelClickSelectTime, false);
            ViewBindingAdapter.onClickCommand(this.thisMarker, viewModelClickSelectTime, false);
            // The toolbar config is passed to the included title bar, whose own bindings are
            // applied by executeBindingsOn at the end.
            this.mboundView01.setViewModel(viewModelToolbarConfig);
            ViewBindingAdapter.onClickCommand(this.mboundView13, viewModelClickSelected, false);
            ViewBindingAdapter.onClickCommand(this.mboundView14, viewModelClickUnit, false);
            // The adapter is bound without item or child click listeners.
            RecyclerViewBindingKt.bindAdapter(this.recordList, viewModelAdapter,
                    (BaseQuickAdapter.OnItemClickListener) null,
                    (BaseQuickAdapter.OnItemChildClickListener) null);
            ViewBindingAdapter.onClickCommand(this.titleTime, viewModelClickSelectTime, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.highlightText, viewModelHighlightGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The same loading value controls both seondMarker and the mboundView12 row.
            ViewBindingAdapter.isVisible(this.seondMarker, viewModelLoadingGetValue);
            ViewBindingAdapter.isVisible(this.mboundView12, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, tipText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The selected value decides whether the mboundView13 button, bound to clickSelected,
            // is visible.
            ViewBindingAdapter.isVisible(this.mboundView13, viewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelUnitGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.normalRange, normalRangeText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.titleTime, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapter.isVisible(this.emptyText, viewModelEmptyGetValue);
        }

        // The child is flushed last, after it has received the toolbar config, so the title bar
        // shows the current view model in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
