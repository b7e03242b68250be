package com.weltatra.www.app.healthinfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R

/** Diet rows: "1" is a meal heading (recorded when [type] is 1, else suggested), anything else a food. */
class DietaryAdapter(private val type: Int = 0) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.dietary_item) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // Only the exact string "1" is a heading. Every other item shows the same diet_food text,
        // not the item itself.
        helper.setText(R.id.tv_food, mContext.getString(
            if (item != "1") R.string.diet_food else if (type == 1) R.string.diet_recorded else R.string.diet_suggested))
    }
}
