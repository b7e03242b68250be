/*
 * Turns an ApiException into a string supplier that yields its error message on each invocation.
 */
package com.weltatra.www.app.bindnumber.vm

import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException

class ItemTitleLambda(private val apiException: ApiException):()-> String {
    override fun invoke(): String = getSourceText()

     fun getSourceText(): String = apiException.errorMessage()
}
