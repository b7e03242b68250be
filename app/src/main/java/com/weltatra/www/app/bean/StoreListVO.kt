/*
 * Wraps a list of Store rows; list is null by default.
 */
package com.weltatra.www.app.bean

data class StoreListVO(val list: List<Store>? = null)
