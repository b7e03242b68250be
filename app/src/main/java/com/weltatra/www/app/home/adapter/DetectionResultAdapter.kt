/*
 * Shows one detection item per row, with its name and a status label whose text and color come
 * from `item_status`. Each row also has a divider that is hidden on the last row. `convert` passes
 * the holder and item on to `bindDetectionResult`. Taps on a row go to the base adapter's
 * child-click callback.
 */
package com.weltatra.www.app.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.Item
import com.weltatra.www.app.util.ResourceUtils

class DetectionResultAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_detection_result_layout) {
    override fun convert(holder: BaseViewHolder?, item: Item) {
        bindDetectionResult(holder, item)
    }

    private fun bindDetectionResult(holder: BaseViewHolder?, item: Item) {
        if (holder != null) {
            holder.setText(R.id.tv_type_name, item.item_name)
        }
        // Only "SUB_HEALTH", "DISEASE" and "HEALTH" set the status text and color. For example,
        // "HEALTH" shows the health string in color_48B79C.
        if (item.item_status == "SUB_HEALTH") {
            holder?.setText(R.id.tv_status, ResourceUtils.getString(R.string.sub_health))?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.color_FF9D4D))
        } else if (item.item_status == "DISEASE") {
            holder?.setText(R.id.tv_status, ResourceUtils.getString(R.string.dangerous))?.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.text3))
        } else if (item.item_status == "HEALTH") {
            holder?.setText(R.id.tv_status, ResourceUtils.getString(R.string.health))?.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.color_48B79C))
        }

        // With `setGone(id, false)` the divider is gone, and with `true` it is visible. For
        // example, with 5 items the row at position 4 has no divider and rows 0 to 3 show one.
        if (holder != null && holder.layoutPosition == itemCount-1) {
            holder.setGone(R.id.line, false)
        } else {
            holder?.setGone(R.id.line, true)
        }

        holder?.addOnClickListener(R.id.cl_item)
    }

}
