package com.weltatra.www.app.bean

/** A mall product. */
data class ShopVO(
        val cover_img_url: String? = null,
        val goods_name: String? = null,
        val price: String? = null,
        val page_url: String? = null
)
