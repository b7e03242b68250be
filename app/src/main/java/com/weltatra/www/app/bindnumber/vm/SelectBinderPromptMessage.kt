/*
 * Supplies the fixed select-binder prompt; invoking the object yields message.
 */
package com.weltatra.www.app.bindnumber.vm

internal object SelectBinderPromptMessage:()->String {
    override fun invoke() = message

    val message:String
        get() = "请选择绑定人"
}
