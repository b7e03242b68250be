package com.weltatra.www.app.blood.ap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.DrugsItemVO

/** My drugs: a tap on a name picks it, a long press offers to delete it. */
class MyDrugsAp : BaseQuickAdapter<DrugsItemVO, BaseViewHolder>(R.layout.my_drugs_item) {
    /**
     * Click and long press share one view. The screen's two listeners decide between picking and
     * deleting.
     */
    override fun convert(helper: BaseViewHolder, item: DrugsItemVO) {
        helper.setText(R.id.drugs_item, item.medicine_name)
            .addOnClickListener(R.id.drugs_item)
            .addOnLongClickListener(R.id.drugs_item)
    }
}
