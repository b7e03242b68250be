package com.weltatra.www.app.bean

/** An indicator's value, range and flag (L, H, N, O), its explanation and history. */
data class ItemInfo(
        val value: String? = null,
        val range: String? = null,
        val unit: String? = null,
        val metric: String? = null,
        val info: String = "",
        val value_flag: String? = null,
        val value_flag_text: String? = null,
        val final_value: String? = null,
        val reference: List<Any>? = null,
        val data_history: List<String>? = null
)
