package com.weltatra.www.app.util

import com.haibin.calendarview.Calendar

/** Calendar-day helpers for the screens with a CalendarView (months are 1-based). */
object DateUtils {

    /** Negative, zero or positive as [a] is before, on or after [b]; a missing day counts as earliest. */
    fun compareDate(a: Calendar?, b: Calendar?): Int = key(a).compareTo(key(b))

    /**
     * This gives the same result as compareDate.
     */
    fun compareDates(a: Calendar?, b: Calendar?) = compareDate(a, b)

    /**
     * This gives the same result as compareDate.
     */
    fun compareCalendar(a: Calendar?, b: Calendar?) = compareDate(a, b)

    /**
     * For example, year 1, month 2, day 3 gives 10203. Integer order follows calendar order
     * because month and day each stay under 100. A null becomes 0, below any year from 1 on.
     */
    private fun key(c: Calendar?) = if (c == null) 0 else c.year * 10000 + c.month * 100 + c.day

    /** The number of days in [month] of [year]. */
    fun getMonthDays(year: Int, month: Int): Int {
        val c = java.util.Calendar.getInstance()
        // clear() drops the current time fields, so only the year and month set next count.
        c.clear()
        // java.util.Calendar months are 0-based, so month 2 becomes 1. In a leap year that gives
        // 29.
        c.set(year, month - 1, 1)
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
    }

    /**
     * These four all return getMonthDays.
     */
    fun daysInMonth(year: Int, month: Int) = getMonthDays(year, month)
    fun getDaysInMonth(year: Int, month: Int) = getMonthDays(year, month)
    fun getMonthMaxDay(year: Int, month: Int) = getMonthDays(year, month)
    fun getMaxDay(year: Int, month: Int) = getMonthDays(year, month)

    /** Minutes as "hours:minutes" without padding, e.g. 90 → "1:30", 45 → "0:45". */
    fun formatMinutes(minutes: Int) = "${minutes / 60}:${minutes % 60}"

    /** The current time in milliseconds, as text. */
    fun currentTimestamp() = System.currentTimeMillis().toString()
}
