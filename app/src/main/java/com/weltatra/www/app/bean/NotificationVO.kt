package com.weltatra.www.app.bean

/**
 * A push message as delivered in the "body" extra; its own "body" object holds what to show.
 * body is a val so a null check smart-casts it.
 */
data class NotificationVO(val body: Body? = null) {
    /**
     * All fields are nullable with defaults, so a body missing any key still parses.
     */
    data class Body(
            var title: String? = null,
            var text: String? = null,
            var ticker: String? = null,
            var custom: String? = null
    )
}
