/*
 * Shows a month calendar limited to dates from 2018-01-01 through today, with a header label
 * naming the displayed year and month. onCreate sets the range, scrolls to today, fills the label,
 * then hooks a month-change listener and two arrow buttons to the calendar.
 */
package com.weltatra.www.app.home.activity

import android.app.Activity
import android.os.Bundle
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.weltatra.www.app.R
import com.weltatra.www.app.util.ActivityUtils
import kotlinx.android.synthetic.main.daily_reminder_at.*

/**
 *日常提醒
 */
class DailyReminderAt  : Activity(), CalendarView.OnCalendarSelectListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.daily_reminder_at)

        // Pushes the toolbar down by the status-bar height so it is not drawn under the status
        // bar.
        ActivityUtils.setMargins(toolbar, 0, ActivityUtils.getStatusBarHeight(this), 0, 0)
        // Today's date from the calendar view is the upper end of the range.
        var mYear = calendarView.getCurYear()
        var mMonth = calendarView.getCurMonth()
        var mDay = calendarView.getCurDay()
        // range from 2018-01-01 up to the current day
        calendarView.setRange(2018, 1, 1, mYear, mMonth, mDay)
        calendarView.scrollToCurrent()
        // Scrolling to today first makes the selected calendar today, so the label starts on the
        // current month.
        val mCalendar = calendarView.getSelectedCalendar()

        // The month is not zero-padded, so month 3 shows as "-3".
        tv_time.setText(mCalendar.getYear().toString() + "-" + mCalendar.getMonth())
        calendarView.setOnCalendarSelectListener(this)
        calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                // Keeps the label in step with whichever month is now shown.
                tv_time.setText(year.toString() + "-" + month)
            }
        })

        // The arrows page one month back or forward.
        iv_to_left.setOnClickListener { calendarView.scrollToPre() }

        iv_right.setOnClickListener { calendarView.scrollToNext() }


    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
    }
}
