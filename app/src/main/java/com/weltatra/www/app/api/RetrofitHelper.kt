package com.weltatra.www.app.api

import com.weltatra.www.app.meta.UrlConstant
import com.weltatra.www.app.network.HttpClient

object RetrofitHelper {
    /**
     * The getter runs on every access, so each read asks HttpClient for the service again. The
     * base URL is UrlConstant.BASE_URL unless the system property "weltatra.base.url" names
     * another server (a local one for runs and tests).
     */
    val apiService: ApiService
        @JvmName("apiServiceProp") get() = HttpClient.getInstance().getRetrofitService(
            System.getProperty("weltatra.base.url") ?: UrlConstant.BASE_URL, ApiService::class.java)

    fun getApiService(): ApiService = apiService
}
