package com.weltatra.www.app.bean

/** The push token the server keeps for this user. */
class HmsTokenV0(private val hms_token: String? = null) {
    /**
     * The field is private, so callers read the token only through this getter.
     */
    fun getHms_token() = hms_token
}
