package com.weltatra.www.app.bean

/** A lab report: its name, type, explanation, date, items and the original file's target. */
data class ReportInfoVO(
        val report_file_url: CustomBean? = null,
        val report_name: String? = null,
        val report_type: String? = null,
        val report_explain: String? = null,
        val report_at: String? = null,
        val item: List<BioItem>? = null
)
