package com.weltatra.www.app.bean

/** The answer to binding a kit: type OK (newly bound), BIND (already bound to the user), EXISTS or SUPPLIER. */
data class CreateBindVO(
        val type: String?,
        val sampling_order_id: Int,
        val consumer_id: Int,
        val detect_item_name: String?,
        val sampling_order_status: String?,
        val express_status: String?
)
