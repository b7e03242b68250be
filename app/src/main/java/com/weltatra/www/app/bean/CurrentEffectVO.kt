package com.weltatra.www.app.bean

/** The use feedback given (id > 0) or not yet given; each answer is GOOD, BAD, UNCHANGING or UNKNOWN. */
data class CurrentEffectVO(
    val id: Int?,
    val weight_effect: String?,
    val feces_shape: String?,
    val sleep_state: String?,
    val skin_state: String?,
    val blood_sugar: String?,
    val blood_pressure: String?
)

/** A feedback row: its question, the answer chosen and whether it has only three answers. */
data class FeedbackVO(val title: String, var selectType: String?, val isHide: Boolean)
