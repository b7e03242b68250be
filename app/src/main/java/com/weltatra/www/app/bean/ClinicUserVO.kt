package com.weltatra.www.app.bean

/** The user's clinic with its clinicians and products. */
data class ClinicUserVO(
        val store_info: StoreInfo? = null,
        val staff_list: List<Staff>? = null,
        val goods_list: List<Goods>? = null
)
