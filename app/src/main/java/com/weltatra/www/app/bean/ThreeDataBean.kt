package com.weltatra.www.app.bean

/** The WeChat profile as returned by the authorisation (keys of the share SDK's result map). */
data class ThreeDataBean(
        var openid: String?,
        var unionid: String?,
        var name: String?,
        var iconurl: String?,
        var gender: String?
)
