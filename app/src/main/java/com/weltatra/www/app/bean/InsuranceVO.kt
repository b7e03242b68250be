package com.weltatra.www.app.bean

/** An insurance policy; status VALID or not. */
data class InsuranceVO(
        val policy_name: String? = null,
        val policy_holder_name: String? = null,
        val valid_date_range: String? = null,
        val status: String? = null,
        val policy_url: String? = null
)
