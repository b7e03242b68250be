/*
 * Fills each item_history_layout row from one DetectorVO: the name, a gender and birthday line, a
 * selected or unselected icon, and a head icon chosen by gender. The update icon and the whole row
 * are registered as child clicks so the host can tell them apart.
 */
package com.weltatra.www.app.bindnumber.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.DetectorVO

class HistoryListAp : BaseRetryAdapter<DetectorVO, BaseViewHolder>(R.layout.item_history_layout) {
    override fun convert(helper: BaseViewHolder, item: DetectorVO?) {
        helper.setText(R.id.tv_history_name, item?.realname)
            .setText(R.id.tv_history_sex, "${item?.gender_text}  ${item?.birthday_text}")
            .addOnClickListener(R.id.iv_to_update)
            .addOnClickListener(R.id.cl_item_history)
        // item is forced non-null here, so a null item throws. Each branch sets the icon, so a
        // reused row never keeps the previous state.
        if (item!!.is_checked) {
            helper.setImageResource(R.id.iv_select, R.drawable.login_choice)
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.login_no_choice)
        }
        // Only the exact string "MALE" gives the boy icon. Any other value, such as "male", gets
        // the girl icon.
        if (item.gender=="MALE"){
            helper.setImageResource(R.id.iv_head, R.drawable.bound_person_boy)
        }else{
            helper.setImageResource(R.id.iv_head, R.drawable.bound_person_girl)
        }
    }
}
