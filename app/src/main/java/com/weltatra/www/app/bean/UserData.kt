package com.weltatra.www.app.bean

/** Login response: the bare token (stored with a "Bearer " prefix) and the user. */
data class UserData(
        var token: String,
        var user: User
) {
    /**
     * Declared non-null with no defaults, unlike most beans here.
     */
    data class User(
            var user_code: String,
            var mobile: String,
            var nickname: String,
            var avatar: String,
            var bind_wechat: Boolean,
            var share_code: String
    )
}
