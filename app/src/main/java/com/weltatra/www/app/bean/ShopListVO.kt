package com.weltatra.www.app.bean

/** The mall's goods. */
data class ShopListVO(val list: List<ShopVO>? = null)
