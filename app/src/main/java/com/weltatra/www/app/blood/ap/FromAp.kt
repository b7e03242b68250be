package com.weltatra.www.app.blood.ap

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BloodGlucoseFormVO

/** A row of the blood-sugar table: the day, then one cell per time slot. */
class FromAp : BaseQuickAdapter<BloodGlucoseFormVO, BaseViewHolder>(R.layout.form_item) {
    override fun convert(helper: BaseViewHolder, item: BloodGlucoseFormVO) {
        val row = helper.itemView as ViewGroup
        // Every child must be a TextView. Cell 0 shows "MM-dd" from "yyyy-MM-dd". Cell i shows
        // values[i-1], and is empty when values is shorter.
        for (i in 0 until row.childCount) {
            (row.getChildAt(i) as TextView).text = if (i == 0) item.record_date?.takeLast(5) else item.values?.getOrNull(i - 1)
        }
    }
}
