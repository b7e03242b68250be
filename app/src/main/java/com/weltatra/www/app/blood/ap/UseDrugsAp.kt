package com.weltatra.www.app.blood.ap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.DrugsItemVO

/** The drugs of a medication record; while editable each can be removed. */
class UseDrugsAp : BaseQuickAdapter<DrugsItemVO, BaseViewHolder>(R.layout.use_drugs_item) {
    var editable = false

    override fun convert(helper: BaseViewHolder, item: DrugsItemVO) {
        // Every row shows the delete icon while editable. The icon is the only click source, so
        // any click removes its row.
        helper.setText(R.id.tv_drug_name, item.medicine_name)
            .setGone(R.id.iv_delete, editable)
            .addOnClickListener(R.id.iv_delete)
    }
}
