package com.weltatra.www.app.bean

/** The share data a shop's web page sends with app://shareInfo:<json>. */
data class GoodsShareInfo(
        val share_title: String,
        val share_desc: String,
        val share_url: String,
        val share_image_url: String?
)
