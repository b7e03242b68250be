/*
 * Declares the punch-clock record screen's binding type: a calendar with its layout, header icons
 * and text, detail views for each section, and the bindable PunchClockRecordVM. The constructor
 * stores each view under its same-named field. inflate creates an instance for
 * punch_clock_record_at, and bind attaches one to an already inflated view, both through
 * DataBindingUtil's default component.
 */
package com.weltatra.www.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.weltatra.www.app.R;
import com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM;

/**
 * Base binding for punch_clock_record_at: the month header, the calendar and the sport, stool and
 * diet sections, bound to a PunchClockRecordVM under the name vm.
 */
public abstract class PunchClockRecordAtBinding extends ViewDataBinding {
    /**
     * The fields are listed alphabetically, but the constructor takes them in a different order,
     * so the field list is no guide to the argument order.
     */
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView ivInstructions;
    @NonNull
    public final ImageView ivInstructionsDiet;
    @NonNull
    public final ImageView ivInstructionsStool;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView sportContent;
    @NonNull
    public final LinearLayout titleContainer;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvDiet;
    @NonNull
    public final TextView tvInformationDiet;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStool;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType1;

    /**
     * The field is named vm with no prefix, which makes the bindable property vm. A setVm
     * implementation must write this field for getVm to return the model.
     */
    @Bindable
    protected PunchClockRecordVM vm;

    /** The views come in the order the Impl passes them. */
    protected PunchClockRecordAtBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CalendarLayout calendarLayout,
            CalendarView calendarView,
            ImageView iv1,
            ImageView iv2,
            ImageView iv3,
            ImageView ivInstructions,
            ImageView ivInstructionsDiet,
            ImageView ivInstructionsStool,
            ImageView iconEnd,
            ImageView iconStart,
            View line,
            View line2,
            LinearLayout titleContainer,
            TextView sportContent,
            TextView tvRemark,
            TextView tvLine1,
            TextView tvLine2,
            TextView tvDiet,
            TextView tvCard,
            TextView tvInformationDiet,
            TextView tvStool,
            TextView tvTime,
            TextView tvType1) {
        // Fields are assigned by name, so the order difference has no effect here. It matters only
        // at the call site, where same-typed views such as iv1, iv2 and iv3 can be swapped
        // unnoticed.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivInstructions = ivInstructions;
        this.ivInstructionsDiet = ivInstructionsDiet;
        this.ivInstructionsStool = ivInstructionsStool;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.line = line;
        this.line2 = line2;
        this.titleContainer = titleContainer;
        this.sportContent = sportContent;
        this.tvRemark = tvRemark;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvDiet = tvDiet;
        this.tvCard = tvCard;
        this.tvInformationDiet = tvInformationDiet;
        this.tvStool = tvStool;
        this.tvTime = tvTime;
        this.tvType1 = tvType1;
    }

    public abstract void setVm(@Nullable PunchClockRecordVM vm);

    @Nullable
    public PunchClockRecordVM getVm() {
        return vm;
    }

    @NonNull
    public static PunchClockRecordAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the explicit cast only restates the type. root
        // may be null when attachToRoot is false.
        return (PunchClockRecordAtBinding) DataBindingUtil.inflate(inflater, R.layout.punch_clock_record_at, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static PunchClockRecordAtBinding bind(@NonNull View view) {
        // For a view already inflated from punch_clock_record_at. A binding of another class fails
        // the cast with ClassCastException, and the result is not marked non-null.
        return (PunchClockRecordAtBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.punch_clock_record_at);
    }
}
