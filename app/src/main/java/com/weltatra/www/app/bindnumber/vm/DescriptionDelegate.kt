/*
 * Adapts an ApiException into a zero-argument function that yields its error message.
 */
package com.weltatra.www.app.bindnumber.vm

import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException

class DescriptionDelegate(private val apiException: ApiException) : () -> String {
    override fun invoke(): String = getText()

    /**
     * The message is read from the exception on each call, not stored.
     */
    fun getText(): String {
        return apiException.errorMessage()
    }
}
