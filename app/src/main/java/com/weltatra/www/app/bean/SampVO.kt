package com.weltatra.www.app.bean

/** One of the user's reports, as the clinic tab lists it. */
data class SampVO(
        val report_id: String? = null,
        val sampling_id: Int = 0,
        val report_type: String? = null,
        val name: String? = null,
        val gender: String? = null,
        val report_name: String? = null,
        val report_at: String? = null
)
