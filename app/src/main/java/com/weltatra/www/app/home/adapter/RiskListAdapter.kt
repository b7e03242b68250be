package com.weltatra.www.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R

/** The report analysis's risks, one text a row. */
class RiskListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_layout) {
    /**
     * Each string goes as is into tv_title of the shared text row.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_title, item)
    }
}
