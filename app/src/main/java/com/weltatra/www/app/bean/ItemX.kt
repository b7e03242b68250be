package com.weltatra.www.app.bean

/** A sub-health indicator. */
data class ItemX(val item_name: String? = null, val item_status: String? = null)
