package com.weltatra.www.app.bean

/** The stored authentication: status "SIGNED", or the contract page still to sign. */
data class AuthenticateSuccessVO(val status: String?, val contract_sign_url: String?)
