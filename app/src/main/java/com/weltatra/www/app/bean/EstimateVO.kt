package com.weltatra.www.app.bean

/** One page of estimated revenue. */
data class EstimateVO(val data: List<TransactionVO>?)
