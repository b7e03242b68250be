package com.weltatra.www.app.bean

/** EventBus event to the information wizard: 0-2 show that step, 3 means all is done. */
data class NoticePerfectInformationVO(val type: Int)
