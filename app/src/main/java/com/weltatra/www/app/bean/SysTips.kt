package com.weltatra.www.app.bean

/** The system's reminder of the day. */
data class SysTips(val title: String? = null, val content: String? = null)
