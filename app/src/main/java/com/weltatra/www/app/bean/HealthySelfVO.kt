package com.weltatra.www.app.bean

/** The health self-test result: its picture and the result and advice texts. */
data class HealthySelfVO(val img_url: String? = null, val resultDesc: String? = null, val suggestDesc: String? = null)
