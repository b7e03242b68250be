package com.weltatra.www.app.bean

/** A store's home page: banner images, texts and its services. */
data class ShopDetailVO(
        val store_code: String? = null,
        val name: String? = null,
        val desc: String? = null,
        val address: String? = null,
        val mobile: String? = null,
        val service_time: String? = null,
        val images: List<String>? = null,
        val labels: List<String>? = null,
        val services: List<Service>? = null
)
