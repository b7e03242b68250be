package com.weltatra.www.app.bean

/** The user's app configuration; the Java-style accessor is the one callers use. */
class UserConfigVO(private val is_clinic_user: Boolean = false) {
    /**
     * A missing flag means not a clinic user.
     */
    fun is_clinic_user() = is_clinic_user
}
