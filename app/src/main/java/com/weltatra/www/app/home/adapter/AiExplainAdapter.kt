/*
 * Each row puts its string, as given, into `tv_title` of `item_text_layout`. The adapter holds no
 * other state.
 */
package com.weltatra.www.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R

/** Sub-health advice or explanations, one text a row. */
class AiExplainAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_layout) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_title, item)
    }
}
