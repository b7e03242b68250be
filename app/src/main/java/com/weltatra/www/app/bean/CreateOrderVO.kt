package com.weltatra.www.app.bean

/** The order the confirm-order screen created: its code, pay channel and the amount to pay. */
data class CreateOrderVO(val order_code: String?, val payment_channel: String?, val total_amount: String?)
