package com.weltatra.www.app.bean

/** A sub-health row: 1 the system's indicators (title: the beat text), 2 a titled list of texts. */
class SubHealthData(
        val type: Int,
        systemName: String? = null,
        val item: List<Item>? = null,
        val title: String? = null,
        content: List<String>? = null
) {
    /**
     * systemName is kept as systemCode, and content as explaiin.
     */
    val systemCode = systemName
    val explaiin = content
}
