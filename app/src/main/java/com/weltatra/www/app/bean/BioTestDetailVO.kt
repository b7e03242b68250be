package com.weltatra.www.app.bean

/** A body system's bio-test: its indicators and summary texts. */
data class BioTestDetailVO(
        val item: List<BioItem>? = null,
        val system_text: String? = null,
        val system_name: String? = null,
        val report_explain: String? = null
)
