package com.weltatra.www.app.bean

/** The detail of one transaction (a withdrawal shows its bank card and status); type is INCOME, OUTLAY or WITHDRAW. */
data class TransactionDetailVO(
        val action_name: String?,
        val bank_card_desc: String?,
        val created_at: String?,
        val transaction_code: String?,
        val withdraw_status: String?,
        val type: String? = null
)
