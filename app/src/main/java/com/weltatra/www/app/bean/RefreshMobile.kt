package com.weltatra.www.app.bean

/** Posted when the user's phone number has changed to mobile. */
data class RefreshMobile(var mobile: String)
