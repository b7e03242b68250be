package com.weltatra.www.app.bindnumber.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.FieldVO

/** The sub-questions of a block: the question and the chosen answer. */
class QuestionnaireItem1Ap : BaseRetryAdapter<FieldVO.Children, BaseViewHolder>(R.layout.question_item1_item_layout) {
    override fun convert(helper: BaseViewHolder, item: FieldVO.Children?) {
        // With a null item both texts are set to null, which a TextView shows as empty.
        helper.setText(R.id.tv_title, item?.title).setText(R.id.tv_content, item?.valueContent)
    }
}
