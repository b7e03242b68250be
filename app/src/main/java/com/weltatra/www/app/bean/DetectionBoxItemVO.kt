package com.weltatra.www.app.bean

/** A bound test box of an order, or (dataAvailable false) the row saying how many more can be bound. */
data class DetectionBoxItemVO(val samplineNO: String, val contentHint: String, val dataAvailable: Boolean)
