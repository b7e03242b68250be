package com.weltatra.www.app.bean

/**
 * One test index row of a report, flattened from an item and its item_info.
 * item_name and info are handed to dialogs that take non-null text.
 */
data class BioProjectIndex(
        var item_name: String,
        var item_status: String?,
        var item_status_text: String?,
        var range: String?,
        var unit: String?,
        var value: String?,
        var metric: String?,
        var info: String,
        var value_flag: String?,
        var value_flag_text: String?,
        var final_value: String?,
        var item_from_report: String? = null,
        var item_from_report_id: String? = null,
        var reference: List<*>?
)
