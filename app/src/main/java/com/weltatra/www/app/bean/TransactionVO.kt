package com.weltatra.www.app.bean

/** A wallet transaction or estimated-revenue row; service_code opens its detail. */
data class TransactionVO(val amount: String?, val action_name: String?, val created_at: String?, val service_code: String? = null)
