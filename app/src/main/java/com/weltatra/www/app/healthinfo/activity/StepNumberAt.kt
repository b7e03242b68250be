/*
 * Shows a step-count screen with three parts: a single-select calendar that blocks days after
 * today, a line graph of 31 random daily values, and a ring progress that a manual-entry dialog
 * can update. All setup runs once in onCreate. The dialog callback later writes to the same ring
 * view that onCreate captured.
 */
package com.weltatra.www.app.healthinfo.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.weltatra.www.app.R
import com.weltatra.www.app.util.DateUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.baselibrary.weight.CircleProgress
import com.weltatra.www.baselibrary.weight.gtaph.GraphPoint
import com.weltatra.www.baselibrary.weight.gtaph.JcoolGraph
import java.util.Random

class StepNumberAt : Activity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.step_number_at)
        val calendarView = findViewById(R.id.calendarView) as CalendarView
        calendarView.setSelectSingleMode()
        // today is built from the calendar's current year, month and day so that the intercept
        // listener below can compare each cell against it.
        val today = Calendar()
        today.setYear(calendarView.curYear)
        today.setMonth(calendarView.curMonth)
        today.setDay(calendarView.curDay)

        // The selectable range runs from the fixed start in this call to the last day of the
        // current month, with that last day taken from getMonthMaxDay.
        calendarView.setRange(2018, 1, 1,
                calendarView.curYear,
                calendarView.curMonth, DateUtils.getMonthMaxDay(calendarView.curYear, calendarView.curMonth))
        calendarView.scrollToCurrent()
        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Returning true blocks a cell. Any day that compareDate ranks after today therefore
            // cannot be picked, even though the range reaches the end of the month.
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                return DateUtils.compareDate(calendar, today) > 0
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

            }
        })

        val list = ArrayList<GraphPoint>()
        // Adds one point per day from 1 to 31, each with a random count from 0 to 2499. Only day 1
        // and multiples of 5 get an x label, so the axis reads 1, 5, 10, 15, 20, 25, 30 and the
        // other days stay blank.
        for (i in 1..31) {
            val num = Random().nextInt(2500)
            val s: String
            if (i == 1) {
                s = "" + i
            } else if (i % 5 == 0) {
                s = "" + i
            } else
                s = ""
            list.add(GraphPoint(0f, num, s, Color.parseColor("#5F77F6")))
        }
        val lineGraph = findViewById(R.id.jg_electricity_line) as JcoolGraph
        lineGraph.setScrollAble(false)
        lineGraph.setLinePointRadio(2)
        lineGraph.setShaderAreaColors(resources.getColor(R.color.main_color_30), -0x1)
        lineGraph.setLineStyle(1)
        // The six y labels mark five steps of 500, which matches the maximum of 2500 and the count
        // of 5 passed to setYAxisRange.
        lineGraph.setYaxisValues("0", "500", "1000", "1500", "2000","2500")

        lineGraph.setYAxisRange(2500, 5)
        lineGraph.setNormalColor(resources.getColor(R.color.main_color))
        lineGraph.setLineWidth(4f)
        lineGraph.setData(list)

        val circleprogress = findViewById(R.id.circleprogress) as CircleProgress
        // The ring's maximum is 10000 and it starts at 100, so it is 1% full, with the label
        // showing the same 100.
        circleprogress.setMaxProgress(10000f)
        circleprogress.updateProgress(100f, true)
        circleprogress.setSecondText(100.toString());
        (findViewById(R.id.tv_manual_record) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DialogUtils.showDialogPay(this@StepNumberAt, object : DialogUtils.SelectOnClickListener {
                    override fun selectOnClickListener(str: String) {
                        // The dialog's string drives both the ring and its label, so it must parse
                        // as a float. For example, "2500" fills a quarter of the 10000 ring.
                        circleprogress.updateProgress(str.toFloat(), true)
                        circleprogress.setSecondText(str)

                    }
                })
            }
        })

    }
}
