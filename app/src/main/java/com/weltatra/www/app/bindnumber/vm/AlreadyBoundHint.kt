/*
 * Supplies a fixed already-bound notice; invoking the object returns message.
 */
package com.weltatra.www.app.bindnumber.vm

/**
 * 采样码被绑定提示
 */
internal object AlreadyBoundHint:()->String {
    override fun invoke() = message

    val message:String
        get() = "当前采样码已被绑定"
}
