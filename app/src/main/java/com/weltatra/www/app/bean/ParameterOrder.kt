package com.weltatra.www.app.bean

/** The sample the information wizard works on. */
data class ParameterOrder(
        var sampling_no: String,
        var samplingType: String,
        var samplingOrderId: Int,
        var consumerId: Int,
        var order: Boolean
)
