package com.weltatra.www.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BioItem

/** A bio-test indicator with its value; "see detail" (tv_see_detail) is a child click. */
class EngenFtAdapter : BaseQuickAdapter<BioItem, BaseViewHolder>(R.layout.item_engen_line) {
    override fun convert(helper: BaseViewHolder, item: BioItem) {
        // A missing value or unit prints as nothing: name X, value 5 and no unit give "X 5".
        // line_search_view is hidden in every row.
        helper.setText(R.id.tv_title, "${item.item_name} ${item.item_info.final_value ?: ""}${item.item_info.unit ?: ""}")
            .setGone(R.id.line_search_view, false)
            .addOnClickListener(R.id.tv_see_detail)
    }
}
