package com.weltatra.www.app.bean

/** A test indicator with its value (item_info) and the report it came from. */
data class Item(
        val item_name: String = "",
        val item_status: String? = null,
        val item_status_text: String? = null,
        val item_info: ItemInfo? = null,
        val item_from_report: String? = null,
        val item_from_report_id: String? = null
)
