/*
 * Shows a daily report by date, using a calendar collapsed by shrink and limited to dates from 1
 * January 2019 to the end of the current month. Picking a date that is not after today stores its
 * padded day and month and asks the view model for that day and month. The sendTime event builds a
 * list of "year-month" strings from a start date up to now. The sendMonth event shows that list in
 * a popup, where a pick requests the report for the chosen month with the last stored day.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.RemindAtBinding
import com.weltatra.www.app.home.vm.RemindVM
import com.weltatra.www.app.util.DateUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.baselibrary.util.DateUtil

class RemindAt : BaseInjectActivity<RemindAtBinding, RemindVM>() {

    var timeList: MutableList<String> = mutableListOf()
    var mYear = 2019
    var mMonth = 1
    /**
     * The first intercept call only clears this flag, so it never triggers a report request.
     */
    var isFirst = true

    /**
     * Stays "01" until a date is picked, so a month chosen from the popup before that asks for the
     * first day.
     */
    var curDay = "01"
    var curMonth = "01"

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.remind_at
    override fun initVariableId(): Int = 42

    override fun initViewObservable() {
        super.initViewObservable()
        findViewById<CalendarLayout>(R.id.calendarLayout)!!.shrink()
        findViewById<CalendarView>(R.id.calendarView)!!.setSelectSingleMode()

        // Built from the view's current date and captured by the listener below as the upper limit
        // for selection.
        val today = Calendar()
        today.setYear(findViewById<CalendarView>(R.id.calendarView)!!.curYear)
        today.setMonth(findViewById<CalendarView>(R.id.calendarView)!!.curMonth)
        today.setDay(findViewById<CalendarView>(R.id.calendarView)!!.curDay)
        // The end day is DateUtils.daysInMonth for the current year and month, so the range covers
        // the whole current month.
        findViewById<CalendarView>(R.id.calendarView)!!.setRange(
            2019,
            1,
            1,
            findViewById<CalendarView>(R.id.calendarView)!!.curYear,
            findViewById<CalendarView>(R.id.calendarView)!!.curMonth,
            DateUtils.daysInMonth(
                findViewById<CalendarView>(R.id.calendarView)!!.curYear,
                findViewById<CalendarView>(R.id.calendarView)!!.curMonth
            )
        )

        findViewById<CalendarView>(R.id.calendarView)!!.scrollToCurrent()
        findViewById<CalendarView>(R.id.calendarView)!!.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                // Returning true intercepts the date, so any date that compareDates ranks after
                // today cannot be selected.
                if (DateUtils.compareDates(calendar, today) > 0) {
                    return true
                }
                if (!isFirst) {
                    //非首次回调时 按所选日期刷新
                    curDay = DateUtil.padTwoDigits(calendar?.day!!.toLong())
                    curMonth = DateUtil.padTwoDigits(calendar.month.toLong())
                    viewModel?.let {
                        val curDate = calendar.year.toString() + "-" + curMonth + "-" + curDay
                        // This local shadows the field, but its right side still reads the field,
                        // because the local is not in scope inside its own initializer.
                        val curMonth = calendar.year.toString() + "-" + curMonth
                        it.getReportDaily(curDate, curMonth)
                    }
                }
                isFirst = false
                return false
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
            }
        })
        viewModel?.sendTime?.observe(this, Observer {
            // Null or empty times are skipped, which leaves the previous month list in place.
            if (TextUtils.isEmpty(it))
                return@Observer
            timeList.clear()
            // The value must start with year, then month, joined by "-", or index 1 fails.
            val monthArray = it.split("-")

            mMonth = monthArray[1].toInt()
            mYear = monthArray[0].toInt()

            val monthInterval =
                DateUtil.monthsBetween(
                    it,
                    "${findViewById<CalendarView>(R.id.calendarView)!!.curYear}-${findViewById<CalendarView>(R.id.calendarView)!!.curMonth}-${findViewById<CalendarView>(R.id.calendarView)!!.curDay}"
                )

            //先加入一条
            timeList.add(monthArray[0] + "-" + monthArray[1])

            // From "2023-11" with an interval of 3, the loop adds 2023-12, 2024-01 and 2024-02,
            // wrapping month 13 to January of the next year.
            if (monthInterval > 0) {
                for (i in 1..monthInterval) {
                    mMonth++
                    if (mMonth > 12) {
                        mMonth = 1
                        mYear++
                    }
                    // This pads single-digit months, so later entries read like "2024-01".
                    if (mMonth < 10) {
                        timeList.add(mYear.toString() + "-0" + mMonth)
                    } else {
                        timeList.add(mYear.toString() + "-" + mMonth)
                    }
                }
            }
        })
        viewModel?.sendMonth?.observe(this, Observer {
            // No popup is shown until sendTime has filled the list.
            if (timeList.size > 0) {
                // toList hands the popup a copy, so a later sendTime rebuild does not change the
                // list already on screen.
                DialogUtils.setPopWindow(this, findViewById<TextView>(R.id.tvMonth)!!, timeList.toList(),
                    object : DialogUtils.SelectOnClickListener {
                        override fun selectOnClickListener(month: String) {
                            viewModel?.let {
                                val curDate = "$month-$curDay"
                                it.getReportDaily(curDate, month)
                            }
                        }
                    })
            }
        })
    }
}
