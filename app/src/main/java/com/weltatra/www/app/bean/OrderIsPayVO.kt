package com.weltatra.www.app.bean

/** Whether the server has recorded the order as paid. */
class OrderIsPayVO(private val is_pay: Boolean? = false) {
    /**
     * A missing or null is_pay counts as not paid.
     */
    fun is_pay(): Boolean = is_pay == true
}
