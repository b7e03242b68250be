/*
 * Wraps an ApiException so invoking returns its errorMessage, fetched anew on every read.
 */
package com.weltatra.www.app.bindnumber.vm

import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException

/**
 * 包装文本提供类
 */
internal class WrappedTextProvider(private val exception:ApiException):()->String {
    override fun invoke() = message

    val message:String
        get() = exception.errorMessage()
}
