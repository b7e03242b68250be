package com.weltatra.www.app.bean

/** An order's parcel and its track. */
data class ExpressTrackVO(val express_info: ExpressInfo, val express_track_info: List<ExpressTrackInfo>)
