package com.weltatra.www.app.bean

/** What a withdrawal starts from: the bound bank card, the largest amount allowed and the mobile the code goes to. */
data class WithdrawMoneyVO(val bank_name: String?, val bank_card_desc: String?, val max_amount: String?, val mobile: String?)
