/*
 * Shows each ItemX as a row with its item_name, plus a status text and icon picked from
 * item_status; convert only delegates to bindStatus, and taps on the row container are reported
 * through the adapter's child-click listener.
 */
package com.weltatra.www.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ItemX
import com.weltatra.www.app.util.ResourceUtils

class AiAdapter : BaseQuickAdapter<ItemX, BaseViewHolder>(R.layout.item_ai_child) {
    override fun convert(helper: BaseViewHolder?, item: ItemX) {
        bindStatus(helper, item)

    }
    protected fun bindStatus(holder: BaseViewHolder?, item: ItemX) {
        holder?.setText(R.id.tv_organ, item.item_name)
        // Only these three status strings set the text and icon; for any other value,
        // tv_status_desc and iv_status keep whatever the view already showed.
        when (item.item_status) {
            "SUB_HEALTH" -> holder?.setText(R.id.tv_status_desc, ResourceUtils.provider.getString(R.string.sub_health))?.setImageResource(R.id.iv_status, R.drawable.ai_subhealth)
            "DISEASE" -> holder?.setText(R.id.tv_status_desc, ResourceUtils.provider.getString(R.string.dangerous))?.setImageResource(R.id.iv_status, R.drawable.ai_danger)
            "HEALTH" -> holder?.setText(R.id.tv_status_desc, ResourceUtils.provider.getString(R.string.health))?.setImageResource(R.id.iv_status, R.drawable.ai_healthy)
        }
        holder?.addOnClickListener(R.id.ll_item)
    }
}
