package com.weltatra.www.app.bean

/** The doctor and the nurse who served a sample, to be rated. */
data class EvaluateStaffVO(val doctor: EvaluateStaffInfo?, val nurse: EvaluateStaffInfo?)

data class EvaluateStaffInfo(val name: String?, val avatar: String?)
