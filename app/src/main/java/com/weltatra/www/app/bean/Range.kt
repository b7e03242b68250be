package com.weltatra.www.app.bean

/** Glucose thresholds in mmol/L: at or below less, or above danger, is dangerous; min..max is normal; the rest is high. */
data class Range(val less: String, val min: String, val max: String, val higher: String, val danger: String)

/** A time slot of a day (fasting, after breakfast, …) with its record, if there is one. */
data class Record(val record_name: String?, val record_code: String?, val blood_sugar: Double?, var isSelect: Boolean = false)

/** A day's glucose slots, with the range, tip and unit. */
data class BloodGlucoseDayVO(val bs_code: String?, val range: Range?, val tip: String?, val unit: String?, val list: List<Record>?)

/** A row of the blood-sugar table: the day and its values by slot (empty when not measured). */
data class BloodGlucoseFormVO(val record_date: String?, val values: List<String>?)
