/*
 * Holds one shared HttpConfig and turns a base URL plus an interface into a Retrofit service.
 * getRetrofitService supplies a default config if none was set, then createrRetrofit builds an
 * OkHttpClient with the configured timeouts, a common-params interceptor, optional caching and a
 * custom DNS, wrapped in Retrofit with Gson conversion and RxJava2 call adapters.
 */
package com.weltatra.www.app.network

import com.weltatra.www.app.network.interceptor.CommonParamsInterceptor
import com.weltatra.www.baselibrary.network.HttpConfig
import com.weltatra.www.baselibrary.network.NetworkHelper
import com.weltatra.www.baselibrary.network.XDns
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpClient private constructor() {

    companion object {
        /**
         * Renames the getter so it does not clash with getInstance() below on the JVM.
         */
        @get:JvmName("instanceProp")
        val instance: HttpClient = HttpClientHolder.holder

        @JvmStatic
        fun getInstance(): HttpClient = instance

    }
    private object HttpClientHolder {
        val holder = HttpClient()
    }


    private var mConfig: HttpConfig? = null

    fun init(config: HttpConfig) {
        this.mConfig = config
    }

    fun setConfig(config: HttpConfig) = init(config)

    /**
     * Reads mConfig with !!, so it throws if called before a config exists; getRetrofitService
     * guards this.
     */
    private fun createrRetrofit(baseurl: String): Retrofit {

        var builder = OkHttpClient.Builder()
        builder.readTimeout(mConfig!!.readTimeOut, TimeUnit.SECONDS)
        builder.connectTimeout(mConfig!!.connectTimeOut, TimeUnit.SECONDS)
        builder.writeTimeout(mConfig!!.writeTimeOut, TimeUnit.SECONDS)
        builder.addInterceptor(CommonParamsInterceptor())

        //离线缓存
        if (mConfig!!.isCache) {
            builder.addInterceptor(NetworkHelper.offlineCacheInterceptor())
        }
        // The disk cache that the offline interceptor reads, and the network interceptor that
        // lets answers into it, come with caching, whatever the debug setting.
        if (mConfig!!.isCache) {
            builder.addNetworkInterceptor(NetworkHelper.networkCacheInterceptor(mConfig!!.cacheTime))
            builder.cache(NetworkHelper.cache(mConfig!!.cacheSize))
        }

        //dns
        builder.dns(XDns(5000))

        val client = builder
                .build()


        return Retrofit.Builder()
                .baseUrl(baseurl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }


    /**
     * Each call builds a new OkHttpClient and Retrofit, so nothing is reused across calls.
     */
    fun <T> getRetrofitService(baseUrl: String, cls: Class<T>): T {
        // Only fills a default config when none was set by init or setConfig; an earlier config is
        // kept.
        if (null == mConfig)
            mConfig = HttpConfig.getInstance().build()

        return createrRetrofit(baseUrl).create(cls)
    }
}
