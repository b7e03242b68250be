package com.weltatra.www.app.bean

/** A service a store offers: its name, price, image and the web page (ShopServiceAt) that sells it. */
data class Service(
        val name: String? = null,
        val price: String? = null,
        val image_url: String? = null,
        val page_url: String? = null
)
