package com.weltatra.www.app.bean

/** A clinic product. */
data class Goods(val cover_img_url: String? = null, val price: String? = null, val page_url: String? = null)
