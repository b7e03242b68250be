package com.weltatra.www.app.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.SystemMessageVO

/** System notices; a tap or a long press on a row reaches the child listeners (ll_item_message). */
class SystemMessageAdapter : BaseRetryAdapter<SystemMessageVO, BaseViewHolder>(R.layout.item_system_message) {
    /**
     * Tap and long press use the same view, so the owner tells them apart by which listener fires.
     * created_at is shown as received.
     */
    override fun convert(helper: BaseViewHolder, item: SystemMessageVO) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.created_at)
                .addOnClickListener(R.id.ll_item_message)
                .addOnLongClickListener(R.id.ll_item_message)
    }
}
