/*
 * Fetches check-in data for one month and one day through HealthRepository and `fetch`, then
 * pushes the results into the LiveData fields that the screen binds. `onCreate` loads the current
 * month and today. `loadDayRecords` stores the requested day and the returned record, so that a
 * later title click can build a `ShareVO` from that same pair. The start and end commands only
 * raise calendar events and load nothing themselves. Month and day loads are independent of each
 * other, and each overwrites its own fields when its answer arrives.
 */
package com.weltatra.www.app.healthinfo.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.CheckInVO
import com.weltatra.www.app.bean.ShareVO
import com.weltatra.www.app.blood.fetch
import com.weltatra.www.app.blood.jsonBody
import com.weltatra.www.app.healthinfo.datasoure.HealthDataSourceImpl
import com.weltatra.www.app.healthinfo.datasoure.HealthRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.app.weight.ToolbarStyle
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.util.DateUtil
import java.util.Calendar
import java.util.Date

/**
 * The check-in history: how many days of the shown month have a check-in, and the chosen day's
 * sport, stool and diet, which can be shared.
 */
class PunchClockRecordVM : BaseViewModel() {
    /**
     * All loads in this view model go through this one repository.
     */
    private val dataSource = HealthRepository(HealthDataSourceImpl())
    /**
     * Holds the first 10 characters of the last requested date. It stays empty until the first
     * `loadDayRecords` call.
     */
    private var day = ""
    /**
     * Holds the last day answer. It is null before any answer arrives and when the day has no
     * check-in, and in both cases the title click shares nothing.
     */
    private var record: CheckInVO? = null

    val toolbarConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.punch_clock_record)), style = ToolbarStyle.White)
    /** The chosen day (and its check-in time); the month's count. */
    val time = MediatorLiveData<String>()
    /**
     * Holds the month count text. The count is the number of entries in the answer's `days`, or 0
     * when the answer or its list is null.
     */
    val remark = MediatorLiveData<String>()
    /** Summaries of the sport, stool and diet sections. */
    val line1Text = MediatorLiveData<String>()
    val line2Text = MediatorLiveData<String>()
    val cardText = MediatorLiveData<String>()
    /**
     * Set to the opposite of `labelVisible`, so only one of the content and the empty label is
     * shown.
     */
    val contentVisible = MediatorLiveData<Boolean>()
    val labelVisible = MediatorLiveData<Boolean>()
    /**
     * The icons never change after `init`, so they only need to be set once.
     */
    val startIconRes = MediatorLiveData<Int>()
    val endIconRes = MediatorLiveData<Int>()

    /**
     * These three carry the raw section texts, with "" in place of null, for the screen to
     * observe.
     */
    val sportContentEvent = MutableLiveData<String>()
    val stoolContentEvent = MutableLiveData<String>()
    val dietContentEvent = MutableLiveData<String>()
    /** Shows the month before, or after. */
    val refreshCalendarEvent = SingleLiveEvent<Unit>()
    val resetCalendarEvent = SingleLiveEvent<Unit>()
    val shareEvent = SingleLiveEvent<ShareVO>()

    val startClickCommand = BindingCommand<Unit>(BindingAction { refreshCalendarEvent.call() })
    val endClickCommand = BindingCommand<Unit>(BindingAction { resetCalendarEvent.call() })
    val titleClickCommand = BindingCommand<Unit>(BindingAction {
        // Returns without sharing when no day has loaded yet or the loaded day had no check-in.
        record?.let {
            /**
             * `listOfNotNull` drops the missing sections before joining. For example, day
             * "2020-03-05", sport "run", stool null and diet "rice" give three lines:
             * "2020-03-05\nrun\nrice".
             */
            shareEvent.value = ShareVO(ResourceUtils.getString(R.string.punch_clock_record),
                listOfNotNull(day, it.sport, it.stool, it.diet).joinToString("\n"), "", null)
        }
    })

    init {
        startIconRes.value = R.drawable.punch_pre
        endIconRes.value = R.drawable.punch_next
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Passes the offset that `DateUtil.monthsBetween` gives from "2019-11" to the current
        // month, and `loadMonthRecords` adds that offset back onto November 2019.
        loadMonthRecords(DateUtil.monthsBetween("2019-11", DateUtil.formatDateTime(Date(), "yyyy-MM")), 0)
        // Builds the date with the suffix that `loadDayRecords` expects. That method keeps only
        // the first 10 characters for display.
        loadDayRecords(DateUtil.formatDate(Date()) + "T00:00:00Z")
    }

    /** Loads the month [from] months after 2019-11 ([to] more months lead to the current one). */
    fun loadMonthRecords(from: Int, to: Int) {
        val c = Calendar.getInstance()
        // `clear()` zeroes every field, so the calendar holds exactly 2019-11-01 at midnight and
        // keeps no time or day from now.
        c.clear()
        c.set(2019, Calendar.NOVEMBER, 1)
        // Adding months rolls over years, so `from` = 3 gives 2020-02. Starting on day 1 means no
        // month-end overflow can occur.
        c.add(Calendar.MONTH, from)
        fetch(dataSource.getCheckInMonth(jsonBody("month" to DateUtil.formatDateTime(c.time, "yyyy-MM")))) {
            remark.value = ResourceUtils.getString(R.string.punch_month_count, it?.days?.size ?: 0)
        }
    }

    /** "n items" for a text of items joined by [separator]. */
    private fun count(text: String?, separator: String) =
        ResourceUtils.getString(R.string.punch_items, text?.split(separator)?.count { it.isNotEmpty() } ?: 0)

    /** Loads the day "yyyy-MM-ddT00:00:00Z". */
    fun loadDayRecords(date: String) {
        // "2020-03-05T00:00:00Z" becomes "2020-03-05". A string shorter than 10 characters is kept
        // whole.
        day = date.take(10)
        fetch(dataSource.getCheckInDay(jsonBody("date" to date))) {
            record = it
            // Gives "2020-03-05 08:30" when the record has a time, and only the day when the
            // record or its time is null.
            time.value = day + (it?.time?.let { t -> " $t" } ?: "")
            labelVisible.value = it == null
            contentVisible.value = it != null
            // Sport items are counted on "、" and diet items on the full-width "；", so each section
            // must use its own separator.
            line1Text.value = count(it?.sport, "、")
            // Stool is shown as returned rather than counted, and it is null when there is no
            // record.
            line2Text.value = it?.stool
            cardText.value = count(it?.diet, "；")
            sportContentEvent.value = it?.sport ?: ""
            stoolContentEvent.value = it?.stool ?: ""
            dietContentEvent.value = it?.diet ?: ""
        }
    }
}
