package com.weltatra.www.app.bean

/** A row of the logistics list: when, and what happened. */
data class RouteInfo(val route_at_text: String?, val route_msg: String?)
