/*
 * Adapts an ApiException to a ()->String; message asks errorMessage afresh on each invoke, caching
 * nothing.
 */
package com.weltatra.www.app.bindnumber.vm

import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException

/**
 * 包装异常提供者
 */
internal class WrappedMessageProvider(private val exception: ApiException):() -> String{
    override fun invoke() = message

    val message:String
        get() = exception.errorMessage()

}
