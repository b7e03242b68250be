package com.weltatra.www.app.api

import com.weltatra.www.app.network.HttpClient

object RetrofitHelper {
    /**
     * The getter runs on every access, so each read asks HttpClient for the service again.
     */
    val apiService: ApiService
        get() = HttpClient.instance().getRetrofitService("https://api.service.example/", ApiService::class.java)
}
