package com.weltatra.www.app.bean

/** A row of my orders, with the goods recommended under it. */
data class OrderItemVO(
    val order_code: String,
    val status: String?,
    val status_text: String?,
    val goods_name: String?,
    val goods_price: String?,
    val goods_img_url: String?,
    val total_quantity: String?,
    val total_amount: String?,
    val delivery_type: String?,
    val sampling_no_bind_status: String?,
    val recommend_goods: List<RecommendGood>
)
