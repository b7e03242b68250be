package com.weltatra.www.app.bean

/** What the legacy home header shows. */
class HomePageHeadData(
        val system_name: String? = null,
        val system_status: SystemStatus? = null,
        val tips: String? = null,
        checkStatus: String? = null
) {
    /**
     * Exposed under the server's field name, taken from the camelCase constructor parameter.
     */
    val check_status = checkStatus
}
