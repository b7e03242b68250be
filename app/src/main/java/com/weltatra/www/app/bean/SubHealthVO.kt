package com.weltatra.www.app.bean

/** A body system's sub-health result: indicators, the beat text, advice and explanations. */
data class SubHealthVO(
        val item: List<Item>? = null,
        val beat: String? = null,
        val advice: List<String>? = null,
        val info: List<String>? = null
)
