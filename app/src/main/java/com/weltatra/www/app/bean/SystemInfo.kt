package com.weltatra.www.app.bean

/** A body system's tab: its title and the code the server knows it by. */
data class SystemInfo(val name: String, val code: String)
