package com.weltatra.www.app.bean

/** A bound sample kit whose information is not complete yet; status is CHOOSE, INFO, ARCHIVE or EXPRESS. */
data class NotCompleteVO(
        val status_text: String?,
        val sampling_no: String?,
        val name: String?,
        val mobile: String?,
        val status: String?,
        val sampling_order_id: Int,
        val consumer_id: Int,
        val detect_item_name: String?
)
