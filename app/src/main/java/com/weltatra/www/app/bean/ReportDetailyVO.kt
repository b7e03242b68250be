package com.weltatra.www.app.bean

/** One day of the health plan: plan start, day number (0: no plan) and the day's tips. */
data class ReportDetailyVO(
        val start_date: String? = null,
        val days: Int = 0,
        val sys_tips: SysTips = SysTips(),
        val user_tips: UserTips? = null
)
