/*
 * Shows a month calendar of the current month and lets the user enter a sleep period, then
 * displays its length in hours and minutes. onCreate limits the calendar to the current month,
 * blocks every date from being clicked, and marks days 1 to 30 with scheme colours. Tapping
 * tv_recorded_diet calls initTimePicker, which builds a fresh time picker each time. Confirming
 * twice, first a start and then an end, updates the hour and minute views. The fields below carry
 * state between the picker's callbacks.
 */
package com.weltatra.www.app.healthinfo.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.weltatra.www.app.R
import com.weltatra.www.app.util.DateUtils
import com.weltatra.www.app.util.toastResource
import kotlinx.android.synthetic.main.sleep_info_at.*
import java.util.Date

/**
 * Holds the picker and the start/end selection state that initTimePicker resets and its callbacks
 * read and write.
 */
class SleepInfoAt : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sleep_info_at)
        // Limits the calendar to day 1 through the day DateUtils.getMaxDay returns for the current
        // year and month, so no other month can be shown.
        calendarViewMonth.setRange(
            calendarViewMonth.curYear,
            calendarViewMonth.curMonth, 1,
            calendarViewMonth.curYear,
            calendarViewMonth.curMonth,
            DateUtils.getMaxDay(calendarViewMonth.curYear, calendarViewMonth.curMonth)
        )
        // 拦截所有日期，日期均不可点击
        calendarViewMonth.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Returning true for every date marks all of them as intercepted, so the view ignores
            // taps on any day.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                return true
            }

            // Left empty, so tapping an intercepted day has no effect at all.
            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

            }
        })

        tv_recorded_diet.setOnClickListener {
            initTimePicker(tv_recorded_diet)
        }

        // Builds the scheme map that setSchemeDate applies, keyed by each Calendar's string form.
        val map = HashMap<String, Calendar>()
        val year = calendarViewMonth.curYear
        val month = calendarViewMonth.curMonth

        //实例时间，代码默认是当天时间
        var day = 1
        // Each pair builds the same day twice: day++ builds the key with the current day and then
        // advances it, so day - 1 gives the value that same day. Thirty pairs mark days 1 to 30
        // with the same text.
        map[getSchemeCalendar(year, month, day++, -0x47B79C, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x47B79C, "假")
        map[getSchemeCalendar(year, month, day++, -0xE5634B, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xE5634B, "假")
        map[getSchemeCalendar(year, month, day++, -0x4572EE, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x4572EE, "假")
        map[getSchemeCalendar(year, month, day++, -0xEEBF74, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xEEBF74, "假")
        map[getSchemeCalendar(year, month, day++, -0x47B79C, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x47B79C, "假")
        map[getSchemeCalendar(year, month, day++, -0xE5634B, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xE5634B, "假")
        map[getSchemeCalendar(year, month, day++, -0x4572EE, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x4572EE, "假")
        map[getSchemeCalendar(year, month, day++, -0xEEBF74, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xEEBF74, "假")
        map[getSchemeCalendar(year, month, day++, -0x47B79C, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x47B79C, "假")
        map[getSchemeCalendar(year, month, day++, -0xE5634B, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xE5634B, "假")
        map[getSchemeCalendar(year, month, day++, -0x47B79C, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x47B79C, "假")
        map[getSchemeCalendar(year, month, day++, -0xE5634B, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xE5634B, "假")
        map[getSchemeCalendar(year, month, day++, -0x4572EE, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x4572EE, "假")
        map[getSchemeCalendar(year, month, day++, -0xEEBF74, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xEEBF74, "假")
        map[getSchemeCalendar(year, month, day++, -0x47B79C, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x47B79C, "假")
        map[getSchemeCalendar(year, month, day++, -0xE5634B, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xE5634B, "假")
        map[getSchemeCalendar(year, month, day++, -0x4572EE, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x4572EE, "假")
        map[getSchemeCalendar(year, month, day++, -0xEEBF74, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xEEBF74, "假")
        map[getSchemeCalendar(year, month, day++, -0x4572EE, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x4572EE, "假")
        map[getSchemeCalendar(year, month, day++, -0xEEBF74, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xEEBF74, "假")
        map[getSchemeCalendar(year, month, day++, -0x47B79C, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x47B79C, "假")
        map[getSchemeCalendar(year, month, day++, -0xE5634B, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xE5634B, "假")
        map[getSchemeCalendar(year, month, day++, -0x4572EE, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x4572EE, "假")
        map[getSchemeCalendar(year, month, day++, -0xEEBF74, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xEEBF74, "假")
        map[getSchemeCalendar(year, month, day++, -0x47B79C, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x47B79C, "假")
        map[getSchemeCalendar(year, month, day++, -0xE5634B, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xE5634B, "假")
        map[getSchemeCalendar(year, month, day++, -0x4572EE, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0x4572EE, "假")
        map[getSchemeCalendar(year, month, day++, -0xEEBF74, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xEEBF74, "假")
        map[getSchemeCalendar(year, month, day++, -0xEEBF74, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xEEBF74, "假")
        map[getSchemeCalendar(year, month, day++, -0xEEBF74, "假").toString()] =
            getSchemeCalendar(year, month, day - 1, -0xEEBF74, "假")
        // Scheme marks are applied only after every entry has been added to the map.
        calendarViewMonth.setSchemeDate(map)
    }


    /**
     * Set by initTimePicker and read inside its own callbacks to dismiss the picker or return
     * data; a new view replaces it on each call.
     */
    var pvCustomTime: TimePickerView? = null
    /**
     * False means the next confirmation sets the start; true means it sets the end.
     */
    var isSelectStart : Boolean = false
    /**
     * Title view from the custom layout, assigned in customLayout and retitled after the start is
     * picked.
     */
    var mTvTitle: TextView? = null
    var startTime : Date? = null
    var endTime : Date? = null

    /**
     * Clears startTime and endTime before building, so a picker reopened halfway through a
     * selection begins again at the start.
     */
    private fun initTimePicker(view: View) {

        endTime = null
        startTime = null
        // 每次打开都从选择开始时间重新开始
        isSelectStart = false

        pvCustomTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            // Runs on each confirmation; it does not close the picker, so the same dialog stays
            // open for the second (end) selection.
            override fun onTimeSelect(date: Date?, v: View?) {
                // The first confirmation stores the start time and only changes the title.
                if(!isSelectStart){
                    startTime = date
                    isSelectStart = true
                    mTvTitle?.setText("请选择睡眠结束时间")
                }else{
                    // 起始时间校验
                    if(date!!.time > startTime!!.time ){

                        // The end must be strictly later than the start; an equal or earlier time
                        // falls to the toast and keeps the start, so the user can retry.
                        endTime = date
                        isSelectStart = false

                        // 关闭时间选择器
                        pvCustomTime?.dismiss()

                        // 计算分钟数
                        val minute : Int = ((endTime!!.time - startTime!!.time)/(1000 * 60)).toInt()
                        // Minutes come from integer division of the millisecond gap, so partial
                        // minutes are dropped. For example, 22:00 to 06:30 the next day gives 510.
                        // The formatted text is split on ":", and the first piece is used as hours
                        // and the second as minutes.
                        val minuteArray : List<String> = DateUtils.formatMinutes(minute).split(":")
                        // Every label is hidden first, so only the branch below decides what
                        // becomes visible.
                        tv_hour.visibility = View.GONE
                        tv_hour_hint.visibility = View.GONE
                        tv_mins.visibility = View.GONE
                        tv_mins_hint.visibility = View.GONE
                        // A zero hour piece shows only minutes.
                        if(minuteArray[0] == "0") {
                            tv_mins.visibility = View.VISIBLE
                            tv_mins_hint.visibility = View.VISIBLE
                            tv_mins.setText(minuteArray[1])
                        } else if(minuteArray[1]=="0") {
                            tv_hour.visibility = View.VISIBLE
                            tv_hour_hint.visibility = View.VISIBLE
                            tv_hour.setText(minuteArray[0])
                        } else {
                            // Both pieces are non-zero, so hours and minutes are shown together.
                            tv_hour.visibility = View.VISIBLE
                            tv_hour_hint.visibility = View.VISIBLE
                            tv_mins.visibility = View.VISIBLE
                            tv_mins_hint.visibility = View.VISIBLE
                            tv_hour.setText(minuteArray[0])
                            tv_mins.setText(minuteArray[1])
                        }
                    }else{
                        // Shown when the end time is not after the start time.
                        toastResource(R.string.toast_hint)
                    }
                }
            }
        })
        .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
            // Wires the custom layout's title and buttons; it sets the start prompt so each new
            // picker begins there.
            override fun customLayout(view: View) {
                var tvCancel : TextView = view.findViewById(R.id.tv_cancel)
                // Kept in a field so the selection callback can switch the prompt to the end time
                // later.
                mTvTitle  = view.findViewById(R.id.tv_title)

                var tvSure  : TextView = view.findViewById(R.id.tv_sure)

                mTvTitle?.setText("请选择睡眠开始时间")

                tvSure.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // returnData hands the wheels' current date to onTimeSelect, which decides
                        // whether it is the start or the end.
                        pvCustomTime?.returnData()
                    }
                })

                tvCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Cancel closes the picker without changing any displayed duration; the
                        // next open resets the selection state.
                        pvCustomTime?.dismiss()
                    }
                })
            }
        })
        .setContentTextSize(18)
        .setType(booleanArrayOf(true, true, true, true, true, false))
        .setLabel("", "月", "日", "时", "分", "")
        .setLineSpacingMultiplier(1.2f)
        .setTextXOffset(0, 0, 0, 0, 0, -40)
        .isCenterLabel(true)
        .setTextColorCenter(getResources().getColor(R.color.main_color))
        .setDividerColor(getResources().getColor(R.color.main_color_30))
        .build()

        // Shown right after build, so each tap opens a freshly configured picker.
        pvCustomTime?.show()
    }


    /**
     * Builds a Calendar for one date, carrying a scheme colour and text that the calendar view
     * uses to mark that day; onCreate uses it both for the map key and for the value.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color)
        calendar.setScheme(text)
        return calendar
    }
}
