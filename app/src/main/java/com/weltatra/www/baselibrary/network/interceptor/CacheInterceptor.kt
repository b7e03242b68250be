/*
 * Decides for each request whether OkHttp goes to the network or its cache, based on
 * CommonUtils.isNetworkAvailable(), then rewrites the response's Cache-Control header to match.
 */
package com.weltatra.www.baselibrary.network.interceptor

import com.weltatra.www.baselibrary.util.CommonUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络缓存配置
 */
class CacheInterceptor(val maxStale: Long = 60*60*24*28) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        // Online requests use FORCE_NETWORK and offline ones use FORCE_CACHE; with FORCE_CACHE and
        // nothing usable cached, OkHttp returns a 504 without calling the server.
        var response: Response = if (CommonUtils.isNetworkAvailable()) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build()
            chain.proceed(request)
        }else{
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            chain.proceed(request)
        }

        // Connectivity is checked again here, so the result can differ from the first check if it
        // changed during the call.
        if (CommonUtils.isNetworkAvailable()) {
            val maxAge = 0
            // 有网络时 设置缓存超时时间0个小时
            response = response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public ,max-age=$maxAge").build()
        } else {
            // 无网络时，设置超时为maxStale（默认4周）
            response = response.newBuilder().removeHeader("Pragma").header("Cache-Control", "public, only-if-cached, max-stale=$maxStale").build()
        }
        return response
    }
}
