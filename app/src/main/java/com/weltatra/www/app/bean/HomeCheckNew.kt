package com.weltatra.www.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A home-tab indicator row: type 1 title, 2 an indicator, 4 not tested. typeStatus 1 colours by
 * value flag (bio test), 2 by status (sub-health).
 */
class HomeCheckNew(val type: Int, val title: String? = null, val typeStatus: Int = 0, val content: Content? = null) :
        MultiItemEntity {
    /**
     * The adapter chooses the row layout from type: 1, 2 or 4.
     */
    override fun getItemType() = type

    /**
     * Value-flag fields colour the row when typeStatus is 1, status fields when it is 2.
     */
    class Content(
            val item_name: String? = null,
            val item_status: String? = null,
            val item_status_text: String? = null,
            val value_flag: String? = null,
            val value_flag_text: String? = null
    )
}
