package com.weltatra.www.app.bean

/** My clinic: name, address, hours, service tags, phone, images and [lon, lat]. */
data class StoreInfo(
        val service: List<String> = emptyList(),
        val mobile: String? = null,
        val images: List<String>? = null,
        val geo: List<String>? = null,
        val name: String? = null,
        val address: String? = null,
        val service_time: String? = null
)
