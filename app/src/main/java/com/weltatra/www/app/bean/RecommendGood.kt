package com.weltatra.www.app.bean

/** Recommended goods, opened as a web page. */
data class RecommendGood(
    val goods_img_url: String?,
    val goods_name: String?,
    val goods_price: String?,
    val page_url: String?
)
