/*
 * Fills each incomplete_item_layout row from one NotCompleteVO: a status title, the sampling
 * number, and a name and mobile line. A status-dependent action label goes on tv_to_status, and
 * that label and tv_delete are registered as child clicks for the host.
 */
package com.weltatra.www.app.bindnumber.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.NotCompleteVO
import com.weltatra.www.app.util.ResourceUtils

class IncompleteListAdapter : BaseRetryAdapter<NotCompleteVO, BaseViewHolder>(R.layout.incomplete_item_layout) {

    override fun convert(helper: BaseViewHolder, item: NotCompleteVO?) {

        helper.setText(R.id.tv_incomplete_title, item?.status_text).setText(R.id.tv_number, "检测盒：${item?.sampling_no}")
            .setText(R.id.tv_name_mobile, "被检测人：${item?.name}  ${item?.mobile}")
            .setGone(R.id.tv_name_mobile, !TextUtils.isEmpty(item?.name) || !TextUtils.isEmpty(item?.mobile))
            .addOnClickListener(R.id.tv_to_status).addOnClickListener(R.id.tv_delete)
        // "EXPRESS" gets the fill_in label, while "ARCHIVE", "INFO" and "CHOOSE" get to_perfect.
        // Any other status or null leaves tv_to_status text unchanged, whether from the layout or
        // a reused row.
        when (item?.status) {
            "EXPRESS" -> helper.setText(R.id.tv_to_status, ResourceUtils.getString(R.string.fill_in))
            "ARCHIVE", "INFO", "CHOOSE" -> helper.setText(
                R.id.tv_to_status,
                ResourceUtils.getString(R.string.to_perfect)
            )

        }

    }
}
