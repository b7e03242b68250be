package com.weltatra.www.app.bean

import com.google.gson.annotations.SerializedName

/** A WeChat PayReq as the server signed it. */
class WeChatPayParamsInfo(
        val appid: String?,
        val partnerid: String?,
        val prepayid: String?,
        val noncestr: String?,
        val timestamp: String?,
        @SerializedName("package") val packageX: String?,
        val sign: String?
)
