/*
 * Holds whether the user has checked in today, false by default.
 */
package com.weltatra.www.app.bean

data class ConfigVO(val today_is_check_in: Boolean = false)
