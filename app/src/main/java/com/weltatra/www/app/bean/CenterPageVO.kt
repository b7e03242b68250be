package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/** The message centre: the system notices row and the assistant row. */
data class CenterPageVO(val notify: Notify? = null, val robot: Robot? = null)

/** One message-centre row: the last message and the unread count. */
open class Notify(var last_msg: String? = null, var num: Int = 0) : BaseObservable() {
    /**
     * The text form of num for binding. An Int bound straight to android:text would be read as a
     * string resource id.
     */
    val numStr: String get() = num.toString()
}

/**
 * Adds nothing to Notify; the assistant row has the same last message and unread count.
 */
class Robot : Notify()
