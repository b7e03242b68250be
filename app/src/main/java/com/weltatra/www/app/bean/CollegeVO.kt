package com.weltatra.www.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One clinic-tab row: 1 clinicians, 2 products, 3 reports title, 4 a report, 5 footer. */
data class CollegeVO(
        val type: Int,
        val title: String? = null,
        val staffList: List<Staff>? = null,
        val goodsList: List<Goods>? = null,
        val reportInfo: SampVO? = null
) : MultiItemEntity {
    /**
     * The adapter chooses the row layout from type, so it must be one of the codes 1 to 5.
     */
    override fun getItemType() = type
}
