package com.weltatra.www.app.bean

/** Header of a report or body-system page: title, system code, item count text, opinion and report time. */
data class SystemBeanVO(
        var title: String?,
        var system_name: String?,
        var number: String?,
        var opinion: String?,
        var reportTime: String? = null
)
