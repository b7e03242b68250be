/*
 * Shows a month calendar of punch-clock records above three collapsible text sections for sport,
 * stool and diet content. User actions on the calendar go to the view model: a month change asks
 * for month records as two month offsets, and picking a day that is not in the future asks for
 * that day's records. Results come back through LiveData observers that fill or hide each section,
 * scroll the calendar by a month, or open sharing. Each section's expanded state is held in an
 * activity field that is written by both its icon's click listener and its layout listener. All
 * wiring happens in initViewObservable.
 */
package com.weltatra.www.app.healthinfo.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.ShareVO
import com.weltatra.www.app.databinding.PunchClockRecordAtBinding
import com.weltatra.www.app.healthinfo.viewmodel.PunchClockRecordVM
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DateUtils
import com.weltatra.www.app.util.ShareUtils
import com.weltatra.www.baselibrary.util.DateUtil

/**
 * Ties PunchClockRecordAtBinding to PunchClockRecordVM through BaseInjectActivity. viewModel is
 * always reached with ?., so a null model leaves the screen with no loading and no observers.
 */
class PunchClockRecordAt : BaseInjectActivity<PunchClockRecordAtBinding, PunchClockRecordVM>() {
    /**
     * Expanded flags for the three sections. Each becomes true when its icon is tapped to expand,
     * and false when the section is collapsed or when a later layout finds its text truncated
     * again.
     */
    var sportResOpen = false
    var stoolResOpen = false
    var dietResOpen = false
    /**
     * Starts true so the first intercept for a day that is not in the future loads nothing.
     */
    var isFirst = true
    /**
     * Key of the last day passed to loadDayRecords. It starts empty, so the first real day always
     * differs and loads, while a repeat intercept of the same day is ignored.
     */
    var lastTime:String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.punch_clock_record_at
    }

    override fun initVariableId(): Int {
        return 36
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Sets the toolbar's margins with the status bar height as the second of four values and
        // zeros for the rest.
        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        ActivityUtils.setMargins2(
            toolBar,
            0,
            ActivityUtils.getStatusBarHeight(this),
            0,
            0
        )
        // Today's date, captured once. The intercept listener compares every candidate day against
        // this fixed value.
        val curDate = Calendar()
        curDate.year = findViewById<CalendarView>(R.id.calendarView).getCurYear()
        curDate.month = findViewById<CalendarView>(R.id.calendarView).getCurMonth()
        curDate.day = findViewById<CalendarView>(R.id.calendarView).getCurDay()
        // Limits the calendar to the span from 2019-11-01 to today. The same start month is the
        // base for the from offset in the month listener.
        findViewById<CalendarView>(R.id.calendarView).setRange(
            2019, 11, 1,
            findViewById<CalendarView>(R.id.calendarView).getCurYear(),
            findViewById<CalendarView>(R.id.calendarView).getCurMonth(),
            findViewById<CalendarView>(R.id.calendarView).getCurDay()
        )

        // Jumps to today before reading the selected day, so tv_time starts on the current month.
        findViewById<CalendarView>(R.id.calendarView).scrollToCurrent()
        val calendar = findViewById<CalendarView>(R.id.calendarView).getSelectedCalendar()
        findViewById<TextView>(R.id.tv_time).setText("${calendar.year}-" + DateUtil.padTwoDigits(calendar.month.toLong()))

        findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                val tvTime = findViewById<TextView>(R.id.tv_time)
                tvTime.setText(
                    year.toString() + "-" + DateUtil.padTwoDigits(
                        month.toLong()))
                // Both offsets are read back from the text just written to tv_time, so setText
                // must run first. from counts months since 2019-11 and to counts months up to the
                // current month. For example, if monthsBetween counts whole months, viewing
                // 2020-03 while today is in 2020-05 gives 4 and 2.
                val from = DateUtil.monthsBetween("2019-11", tvTime.text.toString())
                val to = DateUtil.monthsBetween(
                    tvTime.text.toString(),
                    "${findViewById<CalendarView>(R.id.calendarView).getCurYear()}-${findViewById<CalendarView>(R.id.calendarView).getCurMonth()}")
                viewModel?.loadMonthRecords(from, to)
            }
        })

        findViewById<CalendarView>(R.id.calendarView).setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(lastCalendar: Calendar?): Boolean {
                // days after today cannot be selected
                if (DateUtils.compareCalendar(lastCalendar, curDate) > 0) {
                    // Returning true intercepts the day, so it is not selected and nothing is
                    // loaded.
                    return true
                } else {
                    // the first intercept is skipped, later ones load the selected day once
                    if (!isFirst) {
                        // Builds a midnight UTC timestamp key. For example, for 2020 with
                        // padTwoDigits returning "03" and "05", the key is "2020-03-05T00:00:00Z".
                        val dayStr = DateUtil.padTwoDigits(lastCalendar!!.day.toLong())
                        val monthStr = DateUtil.padTwoDigits(lastCalendar!!.month.toLong())
                        val yearStr = lastCalendar!!.year
                        val lastTimeStr = "${yearStr}-${monthStr}-${dayStr}" + "T00:00:00Z"
                        // Loads only when the day changes, so repeated intercepts of the same day
                        // send a single request.
                        if (lastTime != lastTimeStr) {
                            lastTime = lastTimeStr

                            viewModel?.loadDayRecords(lastTimeStr)
                        }
                    }

                    // Cleared on every non-future intercept, including the skipped first one, so
                    // only that first call is ignored.
                    isFirst = false
                    return false
                }
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {}

        })

        findViewById<ImageView>(R.id.iv_instructions).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Tapping the icon flips the sport section. Collapsed means the
                    // punch_card_record icon and a one-line limit; expanded means the dep_icon
                    // icon.
                    if (sportResOpen) {
                        sportResOpen = false
                        findViewById<ImageView>(R.id.iv_instructions).setImageResource(R.drawable.punch_card_record)
                        findViewById<TextView>(R.id.sport_content).maxLines = 1
                    } else {
                        sportResOpen = true
                        findViewById<ImageView>(R.id.iv_instructions).setImageResource(R.drawable.dep_icon)
                        // Expanding sets maxHeight to the screen height in pixels, while
                        // collapsing goes back to maxLines of 1.
                        findViewById<TextView>(R.id.sport_content).maxHeight = resources.displayMetrics.heightPixels
                    }
                }
            }
        )

        // Same toggle as the sport section, applied to stool_content with its own flag and icon.
        findViewById<ImageView>(R.id.iv_instructions_stool).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (stoolResOpen) {
                        stoolResOpen = false
                        findViewById<ImageView>(R.id.iv_instructions_stool).setImageResource(R.drawable.punch_card_record)
                        findViewById<TextView>(R.id.stool_content).maxLines = 1
                    } else {
                        stoolResOpen = true
                        findViewById<ImageView>(R.id.iv_instructions_stool).setImageResource(R.drawable.dep_icon)
                        findViewById<TextView>(R.id.stool_content).maxHeight = resources.displayMetrics.heightPixels
                    }
                }
            }
        )

        // Same toggle again, applied to tv_information_diet and iv_instructions_diet.
        findViewById<ImageView>(R.id.iv_instructions_diet).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (dietResOpen) {
                        dietResOpen = false
                        findViewById<ImageView>(R.id.iv_instructions_diet).setImageResource(R.drawable.punch_card_record)
                        findViewById<TextView>(R.id.tv_information_diet).maxLines = 1
                    } else {
                        dietResOpen = true
                        findViewById<ImageView>(R.id.iv_instructions_diet).setImageResource(R.drawable.dep_icon)
                        findViewById<TextView>(R.id.tv_information_diet).maxHeight = resources.displayMetrics.heightPixels
                    }
                }
            }
        )


        viewModel?.run {
            // A null or empty value hides both the sport text and its icon. Otherwise the text is
            // shown, and the icon is shown only once layout proves the text was truncated.
            sportContentEvent?.observe(this@PunchClockRecordAt, Observer<String> { obj ->
                run {
                    fun updateSport(obj:String?) {
                        if (TextUtils.isEmpty(obj)) {
                            findViewById<ImageView>(R.id.iv_instructions).visibility = View.GONE
                            findViewById<TextView>(R.id.sport_content).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.sport_content).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.sport_content).text = obj

                            // The check waits for a global layout because getLayout and
                            // getLineCount reflect the new text only after it has been measured.
                            val vto = findViewById<TextView>(R.id.sport_content)!!.getViewTreeObserver()

                            // show the expand icon only when the text is cut off
                            vto!!.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val layout = findViewById<TextView>(R.id.sport_content)!!.getLayout()

                                    val lines = findViewById<TextView>(R.id.sport_content)!!.getLineCount()
                                    if (0 < layout.getEllipsisCount(lines -1)) {
                                        findViewById<ImageView>(R.id.iv_instructions).visibility = View.VISIBLE
                                        findViewById<ImageView>(R.id.iv_instructions).setImageResource(R.drawable.punch_card_record)
                                        sportResOpen = false
                                    }
                                }
                            })
                        }
                    }
                    updateSport(obj)
                }
            })
        }


        viewModel?.run {
            // Same flow as the sport observer, applied to stool_content, iv_instructions_stool and
            // stoolResOpen.
            stoolContentEvent?.observe(this@PunchClockRecordAt, Observer<String> { obj ->
                run {
                    fun updateStool(obj:String?) {
                        if (TextUtils.isEmpty(obj)) {
                            findViewById<ImageView>(R.id.iv_instructions_stool).visibility = View.GONE
                            findViewById<TextView>(R.id.stool_content).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.stool_content).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.stool_content).text = obj

                            val vto = findViewById<TextView>(R.id.stool_content)!!.getViewTreeObserver()

                            vto!!.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val layout = findViewById<TextView>(R.id.stool_content)!!.getLayout()

                                    val lines = findViewById<TextView>(R.id.stool_content)!!.getLineCount()
                                    if (0 < layout.getEllipsisCount(lines -1)) {
                                        findViewById<ImageView>(R.id.iv_instructions_stool).visibility = View.VISIBLE
                                        findViewById<ImageView>(R.id.iv_instructions_stool).setImageResource(R.drawable.punch_card_record)
                                        stoolResOpen = false
                                    }
                                }
                            })
                        }
                    }
                    updateStool(obj)
                }
            })
        }

        viewModel?.run {
            // Same flow again, applied to tv_information_diet, iv_instructions_diet and
            // dietResOpen.
            dietContentEvent?.observe(this@PunchClockRecordAt, Observer<String> { obj ->
                run {
                    fun updateDiet(obj:String?) {
                        if (TextUtils.isEmpty(obj)) {
                            findViewById<ImageView>(R.id.iv_instructions_diet).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_information_diet).visibility = View.GONE
                        } else {
                            findViewById<TextView>(R.id.tv_information_diet).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_information_diet).text = obj

                            val vto = findViewById<TextView>(R.id.tv_information_diet)!!.getViewTreeObserver()

                            vto!!.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val layout = findViewById<TextView>(R.id.tv_information_diet)!!.getLayout()

                                    val lines = findViewById<TextView>(R.id.tv_information_diet)!!.getLineCount()
                                    if (0 < layout.getEllipsisCount(lines -1)) {
                                        findViewById<ImageView>(R.id.iv_instructions_diet).visibility = View.VISIBLE
                                        findViewById<ImageView>(R.id.iv_instructions_diet).setImageResource(R.drawable.punch_card_record)
                                        dietResOpen = false
                                    }
                                }
                            })
                        }
                    }
                    updateDiet(obj)
                }
            })
        }

        viewModel?.run {
            // The Unit payload only signals the event; each emission moves the calendar back one
            // month.
            refreshCalendarEvent?.observe(this@PunchClockRecordAt, Observer<Unit> { obj ->
                run {
                    fun refreshCalendar(obj:Unit?) {
                        findViewById<CalendarView>(R.id.calendarView).scrollToPre()
                    }
                    refreshCalendar(obj)
                }
            })
        }

        viewModel?.run {
            // Each emission of resetCalendarEvent moves the calendar forward one month, the
            // counterpart of refreshCalendarEvent.
            resetCalendarEvent?.observe(this@PunchClockRecordAt, Observer<Unit> { obj ->
                run {
                    fun resetCalendar(obj:Unit?) {
                        findViewById<CalendarView>(R.id.calendarView).scrollToNext()
                    }
                    resetCalendar(obj)
                }
            })
        }

        viewModel?.run {
            // Each ShareVO from the view model is passed straight to ShareUtils.share, with this
            // activity as the host.
            shareEvent?.observe(this@PunchClockRecordAt, Observer<ShareVO> { obj ->
                run {
                    fun shareVo(vo: ShareVO) {
                        ShareUtils.share(this@PunchClockRecordAt, vo)
                    }
                    shareVo(obj)
                }
            })
        }


    }
}
