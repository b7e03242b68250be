package com.weltatra.www.app.bean

/** Posted when the user's city was saved. */
class UpdateCity(val city: String)
