package com.weltatra.www.app.bean

/** One page of the drug list. */
data class DrugsVO(val data: List<DrugsItemVO>?)

/** A drug name; also the EventBus event that hands a picked drug to the medication record. */
data class DrugsItemVO(val id: Int, val medicine_name: String)

/** A medication record: when, which drugs, pictures (urls) and remarks. */
data class MedicationVO(
    val bs_code: String?,
    val record_code: String?,
    val record_time: String?,
    val drugs: List<DrugsItemVO>?,
    val pictures: List<String>?,
    val remark: String?
)
