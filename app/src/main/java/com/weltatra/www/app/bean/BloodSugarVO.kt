package com.weltatra.www.app.bean

/** Extra data of the blood-sugar list: the data web page's router and transfer url. */
data class ExtendsVO(val router: String?, val transfer_url: String?)

/** One page of the blood-sugar list: days with their records, and the extra data. */
data class BloodSugarVO(val extends: ExtendsVO?, val data: MutableList<BloodSugarData>?)

/** One day of the list (record_time is the day's header text) and its records. */
data class BloodSugarData(val bs_code: String?, val record_time: String?, val item: List<BloodSugarRecord>)

/** One record of a day: a glucose value (BLOOD_SUGAR) or a medication (MEDICINE). */
data class BloodSugarRecord(
    val info_type: String?,
    val notice: String?,
    val record_date: String?,
    val record_name: String?,
    val record_code: String?,
    val record_time: String?,
    val state_text: String?,
    val state: String?
)

/** A row of the list: type 1 is a day header (with its records' codes), type 2 a record. */
data class BloodSugarItem(
    val type: Int,
    val bs_code: String?,
    val info_type: String? = null,
    val notice: String? = null,
    val record_date: String? = null,
    val record_name: String? = null,
    val record_code: String? = null,
    val record_time: String? = null,
    val state_text: String? = null,
    val state: String? = null,
    val recordCodeList: MutableList<String> = ArrayList()
)
