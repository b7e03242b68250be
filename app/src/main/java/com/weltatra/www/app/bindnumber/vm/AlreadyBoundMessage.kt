/*
 * Invoking the object returns message, the fixed already-bound notice text.
 */
package com.weltatra.www.app.bindnumber.vm

/**
 * 采样码被绑定消息
 */
internal object AlreadyBoundMessage : ()->String{

    override fun invoke()= message

    val message:String
        get() = "当前采样码已被绑定"
}
