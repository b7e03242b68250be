package com.weltatra.www.app.bean

/** The home page: the latest check report by body system, tips, the flora report and the self-test. */
data class HomePageVO(
        val report_info: ReportInfo? = null,
        val tips: String? = null,
        val samp_report: SampReport? = null,
        val self_test_info: SelfTestInfo? = null
) {
    /** check_status: CHECKED or UNCHECK. */
    data class ReportInfo(
            val check_status: String? = null,
            val sub_health_default_image: String? = null,
            val bio_default_image: String? = null,
            val report: Report? = null
    )

    /** system_name: the system to show first; system_status: each system's health. */
    data class Report(val system_name: String? = null, val system_status: SystemStatus? = null, val check_info: CheckInfo? = null)

    /**
     * Each list holds one entry per body system.
     */
    data class CheckInfo(val sub_health_info: List<SubHealthInfo>? = null, val bio_info: List<BioInfo>? = null)

    /** system_status WITHOUT: not tested. */
    data class SubHealthInfo(val system_name: String? = null, val system_status: String? = null, val item: List<ItemX?>? = null)

    /**
     * The bio-test indicators of one body system.
     */
    data class BioInfo(val system_name: String? = null, val system_status: String? = null, val item: List<Item>? = null)

    /**
     * The flora sample, or default_img when there is no sample to show.
     */
    data class SampReport(val info: SampInfo? = null, val default_img: String? = null)
}
