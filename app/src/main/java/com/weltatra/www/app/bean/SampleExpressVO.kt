package com.weltatra.www.app.bean

/** A mailed sample's parcel and its route. */
data class SampleExpressVO(val express_company_name: String?, val express_no: String?, val route_info: List<RouteInfo>)
