package com.weltatra.www.app.bean

/**
 * A pick-up time slot: ISO start and end, the slot text, whether it is checked, and the title
 * shown once chosen (day + slot).
 */
data class PickUpTimeVO(
        var start_time: String? = null,
        var end_time: String? = null,
        var time_content: String? = null,
        var is_check: Boolean = false,
        var title: String? = null
)
