package com.weltatra.www.app.bean

/**
 * A store (clinic). Store() with nothing set is the list's trailing "see more" entry.
 * isSelection is local state for the pick list, not sent by the server.
 */
data class Store(
        var name: String? = null,
        var address: String? = null,
        var mobile: String? = null,
        var head_image: String? = null,
        var store_code: String? = null,
        var isSelection: Boolean? = false
)
