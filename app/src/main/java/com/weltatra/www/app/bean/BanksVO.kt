package com.weltatra.www.app.bean

/** A bank that accounts can be opened at. */
data class BanksVO(val bank_name: String?, val bank_icon: String?)
