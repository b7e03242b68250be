/*
 * Holds one report's details as mutable, non-null constructor properties; score and percent are
 * kept as strings, and share_info nests a ShareVO.
 */
package com.weltatra.www.app.bean

class ReportDetailVO(var name: String,
                var score: String,
                var summary: String,
                var nutrition_advice: String,
                var sport_advice: String,
                var report_url: String,
                var status: String,
                var percent: String,
                var is_view: Boolean,
                var share_info: ShareVO
                )
