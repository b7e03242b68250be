package com.weltatra.www.baselibrary.network

import com.weltatra.www.baselibrary.util.CommonUtils
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import java.io.File
import java.util.concurrent.TimeUnit

/** The HTTP cache pieces HttpClient adds to its OkHttp client. */
object NetworkHelper {

    /** Without a network, asks for the cached answer only. */
    fun offlineCacheInterceptor(): Interceptor = Interceptor { chain ->
        var request = chain.request()
        // Checked on every request, so the behaviour follows the network as it comes and goes.
        if (!CommonUtils.isNetworkAvailable()) {
            // With nothing cached, OkHttp answers 504 rather than going to the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        chain.proceed(request)
    }

    /** Lets answers be cached for cacheTime seconds. */
    fun networkCacheInterceptor(cacheTime: Long): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request()).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", CacheControl.Builder().maxAge(cacheTime.toInt(), TimeUnit.SECONDS).build().toString())
            .build()
    }

    /** The disk cache in the app's cache folder; cacheSize is in bytes. */
    fun cache(cacheSize: Long): Cache = Cache(File(CommonUtils.app.cacheDir, "http"), cacheSize)
}
