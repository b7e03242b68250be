package com.weltatra.www.app.bean

/** What the web page's getTokenInfo bridge returns: the token, the page, the time and their signature. */
data class HsmTokenInfoVO(
        var token: String,
        var path: String,
        var timestamp: String,
        var signature: String
)
