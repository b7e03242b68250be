package com.weltatra.www.app.bean

/** The assistant's unread reminder text; empty when there is none. */
data class UnreadMsgData(val text: String? = null)
