package com.weltatra.www.app.bean

/** A sample of the user's: status texts, courier and the actions its row offers (btn_action). */
data class SampleVO(
        val id: Int = 0,
        val consumer_id: Int = 0,
        val sampling_no: String? = null,
        val name: String? = null,
        val age: String? = null,
        val status: String? = null,
        val status_text: String? = null,
        val status_desc: String? = null,
        val express_status: String? = null,
        val express_mobile: String? = null,
        val btn_action: List<String>? = null
)
