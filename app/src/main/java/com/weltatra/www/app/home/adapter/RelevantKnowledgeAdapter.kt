/*
 * Rows accept any object and show its `toString()` in `tv_title`, so items that are not strings
 * display in their string form.
 */
package com.weltatra.www.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R

/** An indicator's related knowledge, one text a row. */
class RelevantKnowledgeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_text_layout) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.setText(R.id.tv_title, item.toString())
    }
}
