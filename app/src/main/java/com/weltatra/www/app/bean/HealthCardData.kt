package com.weltatra.www.app.bean

/** A health card row: 1 a check item, 2 a check item with an icon, 3 a meal with its diet choice. */
data class HealthCardData(
    val type: Int,
    var isSelect: Boolean? = false,
    val title: String? = null,
    val icon: Int? = null,
    val isClick: Boolean? = true,
    var selectTitle: String? = null
)

/** A day's check-in: its time and the sport, stool and diet texts. */
data class CheckInVO(val time: String?, val sport: String?, val stool: String?, val diet: String?)

/** The days of a month with a check-in ("yyyy-MM-dd"). */
data class CheckInMonthVO(val days: List<String>?)
