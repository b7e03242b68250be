package com.weltatra.www.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ToolBean

/** Quick-reply buttons (in a chat message, and the tool row); a tap reaches the child listener (ll_item). */
class MessageButtonAdapter : BaseQuickAdapter<ToolBean, BaseViewHolder>(R.layout.item_message_button) {
    override fun convert(helper: BaseViewHolder, item: ToolBean) {
        // ll_item is the registered child-click target. The owner's child listener gets the row
        // position.
        helper.setText(R.id.tv_name, item.name).addOnClickListener(R.id.ll_item)
    }
}
