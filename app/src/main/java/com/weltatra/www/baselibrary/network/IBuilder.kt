/*
 * Lists the settings of HttpConfig.Builder. Every setter returns the builder, so calls can be
 * chained.
 */
package com.weltatra.www.baselibrary.network

import com.weltatra.www.baselibrary.network.cookie.CookieManger

/** The settings HttpConfig.Builder offers. */
interface IBuilder {
    fun debug(isDebug: Boolean): HttpConfig.Builder
    fun cache(isCache: Boolean): HttpConfig.Builder
    fun cacheSize(cacheSize: Long): HttpConfig.Builder
    fun cacheTime(cacheTime: Long): HttpConfig.Builder
    /**
     * Each parameter kind comes in two forms: a single key and value, or a map of several.
     */
    fun getRequestParams(key: String, value: String): HttpConfig.Builder
    fun getRequestParams(map: HashMap<String, String>): HttpConfig.Builder
    fun headerParams(key: String, value: String): HttpConfig.Builder
    fun headerParams(map: HashMap<String, String>): HttpConfig.Builder
    fun postRequestParams(key: String, value: String): HttpConfig.Builder
    fun postRequestParams(map: HashMap<String, String>): HttpConfig.Builder
    fun timeOut(timeOut: Long): HttpConfig.Builder
    fun connectTimeout(timeOut: Long): HttpConfig.Builder
    fun readTimeout(timeOut: Long): HttpConfig.Builder
    fun writeTimeout(timeOut: Long): HttpConfig.Builder
    /**
     * Takes the CookieManger that handles cookies.
     */
    fun cookJar(cookieManger: CookieManger): HttpConfig.Builder
}
