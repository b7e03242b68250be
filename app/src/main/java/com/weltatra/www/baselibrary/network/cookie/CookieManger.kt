package com.weltatra.www.baselibrary.network.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** Keeps the cookies each host sets, in memory, and sends the unexpired ones back to it. */
class CookieManger : CookieJar {
    private val store = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val list = store.getOrPut(url.host()) { ArrayList() }
        // A new cookie replaces the stored one of the same name for this host; the others are
        // kept.
        list.removeAll { old -> cookies.any { it.name() == old.name() } }
        list.addAll(cookies)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Expired cookies are filtered out here but stay in the store.
        return store[url.host()]?.filter { it.expiresAt() > now && it.matches(url) } ?: emptyList()
    }
}
