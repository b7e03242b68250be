package com.weltatra.www.app.bean

/** The user's own plan tip of the day. */
data class UserTips(val title: String? = null, val content: String? = null)
