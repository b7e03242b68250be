package com.weltatra.www.app.bean

/** The result a contract-signing web page reports through app://sign. */
data class SignVO(var sign_status: Boolean)
