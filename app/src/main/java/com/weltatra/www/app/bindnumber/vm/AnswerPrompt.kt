/*
 * Supplies a fixed prompt as a zero-argument function; invoking it returns getPrompt's text.
 */
package com.weltatra.www.app.bindnumber.vm

object AnswerPrompt : () -> String {
    override fun invoke(): String = getPrompt()

    fun getPrompt(): String {
        return "请回答当前问题"
    }

}
