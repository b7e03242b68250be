package com.weltatra.www.app.bean

/** Each body system's health: HEALTH, SUB_HEALTH, DISEASE or WITHOUT. */
data class SystemStatus(
        val nervous_system: String = "",
        val circulatory_system: String = "",
        val immune_system: String = "",
        val respiratory_system: String = "",
        val digestive_system: String = "",
        val endocrine_system: String = "",
        val locomotor_system: String = ""
)
