/*
 * Lists blood records as a mix of time headers and record entries. BloodRecordTypeDelegate reads
 * each item's type field, this adapter registers a layout for types 1 and 2, and convert hands
 * every holder to bindRecord, which fills the view according to that type.
 */
package com.weltatra.www.app.blood.ap

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BloodSugarItem

class BloodRecordAp : BaseQuickAdapter<BloodSugarItem, BaseViewHolder>(null) {
    init {
        // The delegate must be set first, because the registrations below go to whichever delegate
        // multiTypeDelegate returns.
        setMultiTypeDelegate(BloodRecordTypeDelegate())
        // 1: time header, 2: record entry
        multiTypeDelegate
                .registerItemType(1, R.layout.blood_record_time_layout)
                .registerItemType(2, R.layout.blood_record_item_layout)

    }

    override fun convert(holder: BaseViewHolder, item: BloodSugarItem) = bindRecord(holder, item)


    protected fun bindRecord(holder: BaseViewHolder, data: BloodSugarItem) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tv_record_time, data.record_time)
            }

            2 -> {
                // BLOOD_SUGAR entries get the glucose icon, a visible status (setGone's flag true
                // means visible) and record_name in the time slot. Other entries get the
                // medication icon, a hidden status and record_time. The status is main_color only
                // when state is NORMAL, otherwise text3.
                holder.addOnLongClickListener(R.id.record_item)
                        .addOnClickListener(R.id.record_item)
                        .setImageResource(R.id.iv_record_type, if (data.info_type == "BLOOD_SUGAR") R.drawable.blood_glucose_record else R.drawable.medication_record)
                        .setGone(R.id.tv_record_status, data.info_type == "BLOOD_SUGAR")
                        .setText(R.id.tv_record_status, data.state_text)
                        .setText(R.id.tv_record_time, if (data.info_type == "BLOOD_SUGAR") data.record_name else data.record_time)
                        .setText(R.id.tv_record_content, data.notice)
                        .setTextColor(R.id.tv_record_status, if (data.state == "NORMAL") ContextCompat.getColor(mContext, R.color.main_color) else ContextCompat.getColor(mContext, R.color.text3))

            }
        }
    }
}
