package com.weltatra.www.app.bindnumber.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.PickUpTimeVO

/** The pick-up time slots of a day; the checked one is highlighted, a tap on a slot is a child click. */
class PickUpDateAdapter : BaseRetryAdapter<PickUpTimeVO, BaseViewHolder>(R.layout.item_pick_up_date) {
    /**
     * A null item, or a null is_check, draws the slot as unchecked.
     */
    override fun convert(helper: BaseViewHolder, item: PickUpTimeVO?) {
        val checked = item?.is_check == true
        helper.setText(R.id.tv_time, item?.time_content)
            .setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, if (checked) R.color.main_color else R.color.text))
            .setImageResource(R.id.iv_check, if (checked) R.drawable.login_choice else R.drawable.login_no_choice)
            .addOnClickListener(R.id.tv_time)
    }
}
