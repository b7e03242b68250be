/*
 * Wraps an ApiException as a function that returns its error message each time it is invoked.
 */
package com.weltatra.www.app.bindnumber.vm

import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException

class ItemTextLambda(private val apiException: ApiException):()->String {
    override fun invoke(): String = getSourceText()


    fun getSourceText(): String = apiException.errorMessage()
}
