/*
 * Models one Health-tab row: a required title plus optional goods, article, clinic or self-test
 * content, all null by default.
 */
package com.weltatra.www.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One Health-tab row: 1 mall goods, 2 articles, 3 clinics, 4 footer, 5 self-test. */
data class HealthyData(
        val type: Int,
        val title: String,
        val goodsList: List<ShopVO>? = null,
        val selfData: SelfTestInfo? = null,
        val isSelf: Boolean? = null,
        val newsList: List<News>? = null,
        val storeList: List<Store>? = null
) : MultiItemEntity {
    /**
     * The adapter picks the row layout from type.
     */
    override fun getItemType() = type
}
