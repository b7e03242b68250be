package com.weltatra.www.app.bean

/** A quick action of the assistant chat (tool row or message button); its name is sent as the message. */
data class ToolBean(val name: String? = null)
