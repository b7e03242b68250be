package com.weltatra.www.app.bean

/**
 * A body-system chip on the home page. type 1 = selected, 0 = not.
 * systemTitle and isHealth are the names TestAdapter reads for name and health.
 */
data class TestVO(
        var type: Int,
        var name: String,
        var system: String,
        var health: Boolean
) {
    /**
     * These read through, so changing name or health changes them too.
     */
    val systemTitle: String get() = name
    val isHealth: Boolean get() = health
}
