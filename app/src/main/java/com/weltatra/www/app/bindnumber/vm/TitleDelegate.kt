/*
 * Adapts an ApiException into a zero-argument function yielding its error message, the same text
 * DescriptionDelegate returns.
 */
package com.weltatra.www.app.bindnumber.vm

import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException

class TitleDelegate(private val apiException: ApiException) : () -> String {
    override fun invoke(): String = getText()

    fun getText(): String {
        return apiException.errorMessage()
    }
}
