/*
 * Holds shared network settings as mutable fields, filled in through a nested fluent Builder: a
 * debug flag, three timeouts, cache switch, size and time, common headers, GET and POST
 * parameters, and a cookie manager. The Builder creates one HttpConfig up front, and each setter
 * writes into it and returns the Builder for chaining. build hands back that same object. Each
 * companion factory method returns a fresh Builder, so configs from separate builders share no
 * state.
 */
package com.weltatra.www.baselibrary.network

import com.weltatra.www.baselibrary.network.cookie.CookieManger

/**
 * HttpConfig : 请求配置
 *
 */
class HttpConfig private constructor() {
    /// 是否是Debug模式
    var isDebug: Boolean = false

    ///  连接超时时间
    var connectTimeOut: Long = DEFAULT_MILLISECONDS
    ///  接收到数据超时时间
    var readTimeOut: Long = DEFAULT_MILLISECONDS
    ///  发送数据的超时时间
    var writeTimeOut: Long = DEFAULT_MILLISECONDS
    ///  是否开启缓存
    var isCache: Boolean = false
    ///  缓存的最大值
    var cacheSize: Long = DEFAULT_CACHE_SIZE
    ///  缓存的时间
    var cacheTime: Long = DEFAULT_CACHE_TIME
    /// 公共请求头
    var mCommonHeaders: HashMap<String, String>? = null
    /// 公共参数，用于GET
    var mCommonGetParams: HashMap<String, String>? = null
    /// 公共参数，用于POST
    var mCommonPostParams: HashMap<String, String>? = null
    /// Cookie管理类
    var cookieJar: CookieManger? = null

    /**
     * Key-value setters create their map on first use. Map setters replace the whole map, dropping
     * entries added earlier by key-value calls.
     */
    class Builder: IBuilder {

        /**
         * This is the only HttpConfig this builder ever returns, so setter calls made after build
         * still change the returned object.
         */
        var httpConfig: HttpConfig = HttpConfig()

        override fun debug(isDebug: Boolean): Builder {
            httpConfig.isDebug = isDebug
            return this
        }

        override fun cache(isCache: Boolean): Builder {
            httpConfig.isCache = isCache
            return this
        }

        override fun cacheSize(cacheSize: Long): Builder {
            httpConfig.cacheSize = cacheSize
            return this
        }

        override fun cacheTime(cacheTime: Long): Builder {
            httpConfig.cacheTime = cacheTime
            return this
        }

        override fun getRequestParams(key: String, value: String): Builder {
            // A repeated key overwrites the earlier value, as HashMap.put does.
            if (httpConfig.mCommonGetParams==null){
                httpConfig.mCommonGetParams = HashMap()
            }
            httpConfig.mCommonGetParams?.put(key, value)
            return this
        }

        /**
         * Stores the caller's map itself, so later edits to it show up in the config, and
         * following key-value calls add into it.
         */
        override fun getRequestParams(map: HashMap<String, String>): Builder {
            httpConfig.mCommonGetParams = map
            return this
        }

        override fun headerParams(key: String, value: String): Builder {
            if (httpConfig.mCommonHeaders==null){
                httpConfig.mCommonHeaders = HashMap()
            }
            httpConfig.mCommonHeaders?.put(key, value)
            return this
        }

        override fun headerParams(map: HashMap<String, String>): Builder {
            httpConfig.mCommonHeaders = map
            return this
        }

        override fun postRequestParams(key: String, value: String): Builder {
            if (httpConfig.mCommonPostParams==null){
                httpConfig.mCommonPostParams = HashMap()
            }
            httpConfig.mCommonPostParams?.put(key, value)
            return this
        }

        override fun postRequestParams(map: HashMap<String, String>): Builder {
            httpConfig.mCommonPostParams = map
            return this
        }

        /**
         * Sets connect, read and write timeouts together; a later connectTimeout, readTimeout or
         * writeTimeout call overrides just that one.
         */
        override fun timeOut(timeOut: Long): Builder {
            httpConfig.connectTimeOut = timeOut
            httpConfig.readTimeOut = timeOut
            httpConfig.writeTimeOut = timeOut
            return this
        }

        override fun connectTimeout(timeOut: Long): Builder {
            httpConfig.connectTimeOut = timeOut
            return this
        }

        override fun readTimeout(timeOut: Long): Builder {
            httpConfig.readTimeOut = timeOut
            return this
        }

        override fun writeTimeout(timeOut: Long): Builder {
            httpConfig.writeTimeOut = timeOut
            return this
        }

        override fun cookJar(cookieManger: CookieManger): Builder {
            httpConfig.cookieJar = cookieManger
            return this
        }

        /**
         * These aliases have the same effect as debug and cache.
         */
        fun setDebug(isDebug: Boolean) = debug(isDebug)

        fun setCache(isCache: Boolean) = cache(isCache)

        /** The disk cache size in MiB (cacheSize takes bytes). */
        fun setCacheSize(megabytes: Long) = cacheSize(megabytes * 1024 * 1024)

        /**
         * Returns the builder's own instance rather than a copy, so calling build twice yields the
         * same object.
         */
        fun build(): HttpConfig = httpConfig

    }

    companion object {

        fun getBuilder(): Builder = Builder()

        fun create(): Builder = Builder()

        /**
         * Despite the name, it returns a new Builder on every call, just like getBuilder and
         * create.
         */
        fun getInstance(): Builder = Builder()

        private const val DEFAULT_MILLISECONDS = 10L
        /**
         * 1024 * 1024 * 10 = 10485760, the same value setCacheSize(10) would store.
         */
        private const val DEFAULT_CACHE_SIZE = (1024 * 1024 * 10).toLong()
        /**
         * 60 * 60 * 24 * 3 = 259200, computed as Int and then widened to Long.
         */
        private const val DEFAULT_CACHE_TIME = (60 * 60 * 24*3).toLong()

    }
}
