package com.weltatra.www.app.bean

/** A science article. */
data class News(
        val main_image_url: String? = null,
        val title: String? = null,
        var read_count: Int = 0,
        val information_url: String? = null,
        val paper: String? = null
)
