package com.weltatra.www.app.bean

/** The user's insurance policies. */
data class InsuranceList(val list: List<InsuranceVO>? = null)
