/*
 * Unread message count, 0 by default.
 */
package com.weltatra.www.app.bean

data class UserCenterVO(val msg_unread_num: Int = 0)
