package com.weltatra.www.app.bean

/** The wallet summary on the Mine tab. */
data class Wallet(val balance: String = "0", val estimate_balance: String = "0")
