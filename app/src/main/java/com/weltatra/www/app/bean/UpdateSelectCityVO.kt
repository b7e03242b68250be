/*
 * Wraps one mutable, nullable selectCity string, which is null when the argument is omitted.
 */
package com.weltatra.www.app.bean

class UpdateSelectCityVO(var selectCity: String? = null)
