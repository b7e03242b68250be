package com.weltatra.www.app.bean

/** A bio-test indicator; unlike Item, its item_info is always there. */
data class BioItem(
        val item_name: String = "",
        val item_status: String? = null,
        val item_status_text: String? = null,
        val item_info: ItemInfo = ItemInfo(),
        val item_from_report: String? = null,
        val item_from_report_id: String? = null
)
