package com.weltatra.www.app.bean

/** Whether a WeChat account is already bound to a mobile number. */
data class VerifyWeChatVO(var is_bind: Boolean? = null)
