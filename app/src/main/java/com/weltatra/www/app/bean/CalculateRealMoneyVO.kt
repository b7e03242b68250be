package com.weltatra.www.app.bean

/** The server's reckoning for an amount: what arrives after the fee. */
data class CalculateRealMoneyVO(val real_money: String?, val fee: String?)
