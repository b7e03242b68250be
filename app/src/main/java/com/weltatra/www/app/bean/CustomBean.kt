package com.weltatra.www.app.bean

/** A routing target (push, banner, menu): type names the screen, data carries its parameters. */
data class CustomBean(
        var type: String? = null,
        var data: Data? = null
) {
    /**
     * Only the fields that the target named by type needs are filled; the rest stay null.
     */
    data class Data(
            var url: String? = null,
            var sampling_order_id: Int? = null,
            var consumer_id: Int? = null,
            var wallet_type: String? = null,
            var service_code: String? = null,
            var report_id: String? = null
    )
}
