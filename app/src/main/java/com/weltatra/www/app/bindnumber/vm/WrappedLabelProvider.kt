/*
 * Exposes an ApiException's errorMessage as a ()->String, reading it again on every call.
 */
package com.weltatra.www.app.bindnumber.vm

import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException

internal class WrappedLabelProvider(private val exception:ApiException):()->String {
    override fun invoke() = message

    val message:String
        get() = exception.errorMessage()
}
