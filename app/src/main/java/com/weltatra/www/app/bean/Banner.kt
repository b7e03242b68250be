package com.weltatra.www.app.bean

/** A banner image and the page it opens. */
data class Banner(val image_url: String? = null, val link_url: String? = null)
