package com.weltatra.www.app.bean

/** An address chosen (or, with empty fields, deleted) for the order page, posted on the EventBus. */
class UpdataAddress(
    val addressId: String,
    val name: String,
    val mobile: String,
    val province: String,
    val city: String,
    val district: String,
    val detail: String
)
