package com.weltatra.www.app.bean

/** The health self-test: a default image until it is done, then the result image and texts. */
data class SelfTestInfo(
        val default_img: String? = null,
        val result_img: String? = null,
        val result_desc: List<String>? = null
)
