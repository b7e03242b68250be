/*
 * Holds city data: every city grouped under a string key, a list of hot cities, and pos_city.
 */
package com.weltatra.www.app.bean

data class CityVO (
		val all_city_list: Map<String, List<String>>,
		val hot_city_list: List<String>,
		val pos_city: String
)
