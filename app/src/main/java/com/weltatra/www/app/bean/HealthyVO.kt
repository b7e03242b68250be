package com.weltatra.www.app.bean

/** The Health tab: banners, mall goods, the self-test, articles and recommended clinics. */
data class HealthyVO(
        val banner_list: List<Banner>? = null,
        val goods_list: List<ShopVO>? = null,
        val self_test_info: SelfTestInfo? = null,
        val news_list: List<News>? = null,
        val store_list: List<Store>? = null
)
