/*
 * Supplies an ApiException's error message as a string, read from the exception on every call.
 */
package com.weltatra.www.app.bindnumber.vm

import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException

class ItemLabelLambda(private val apiException: ApiException):()->String {
    override fun invoke(): String = getSourceText()

    fun getSourceText(): String = apiException.errorMessage()

}
