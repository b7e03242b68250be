package com.weltatra.www.app.bean

/** The flora sample: PROCESSING or REPORTED, with its score and goods page. */
data class SampInfo(
        val status: String? = null,
        val real_name: String? = null,
        val score: Int = 0,
        val goods_url: String? = null
)
