package com.weltatra.www.app.bean

/** EventBus event: a kit's number was added to an order. */
data class AddDetectionBoxItem(val samplingNo: String, val orderCode: String)
