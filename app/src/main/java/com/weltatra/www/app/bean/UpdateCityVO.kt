package com.weltatra.www.app.bean

/** A location result for the city picker: the located city, or null with a failure code (12: location is off). */
class UpdateCityVO(val city: String?, val code: Int)
