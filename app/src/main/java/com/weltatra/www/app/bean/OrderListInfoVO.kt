package com.weltatra.www.app.bean

/** One page of my orders. */
data class OrderListInfoVO(val list: List<OrderItemVO>?)
