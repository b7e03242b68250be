package com.weltatra.www.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R

/** The month pop-up list (DialogUtils.setPopWindow): a tap on a month goes to the child-click listener. */
class MonthListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_month_list) {

    /**
     * A null month shows as empty text. Only tv_month is a click target.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_month, item).addOnClickListener(R.id.tv_month)
    }
}
