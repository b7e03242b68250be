package com.weltatra.www.app.bean

/** One wallet: withdrawable balance, estimated (not yet settled) revenue and the total; amounts as decimal strings. */
data class WalletVO(val balance: String?, val estimate: String?, val total_balance: String?)
