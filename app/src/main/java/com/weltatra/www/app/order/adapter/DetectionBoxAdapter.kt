/*
 * Shows a list of detection boxes, each either a filled box with its sampling number or a dashed
 * placeholder with a hint. setDate copies the given items into the adapter's own list, may add a
 * placeholder, and passes that list to setNewData. convert then picks the layout from
 * dataAvailable.
 */
package com.weltatra.www.app.order.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.DetectionBoxItemVO

class DetectionBoxAdapter: BaseRetryAdapter<DetectionBoxItemVO, BaseViewHolder>(R.layout.detection_box_item_layout) {
    var list = mutableListOf<DetectionBoxItemVO>()
    /**
     * When true, filled boxes show the delete icon. setDate overwrites this before the list is
     * bound.
     */
    var isUpdate = true

    override fun convert(helper: BaseViewHolder, item: DetectionBoxItemVO) {
        if (item.dataAvailable) {
            // For a filled box the label counts from 1, so layout position 0 reads 检测盒1：.
            helper.setGone(R.id.tv_box_number, true)
                    .setGone(R.id.tv_sampling_no, true)
                    .setGone(R.id.iv_delete_no, isUpdate)
                    .setGone(R.id.tv_surplus_quantity, false)
                    .setText(R.id.tv_box_number, "检测盒${helper.layoutPosition + 1}：")
                    .setText(R.id.tv_sampling_no, item.samplineNO)
                    .setBackgroundRes(R.id.cl_item_box, R.drawable.health_card_bg)
        } else {
            helper.setGone(R.id.tv_box_number, false)
                    .setGone(R.id.tv_sampling_no, false)
                    .setGone(R.id.iv_delete_no, false)
                    .setGone(R.id.tv_surplus_quantity, true)
                    .setText(R.id.tv_surplus_quantity, item.contentHint)
                    .setBackgroundRes(R.id.cl_item_box, R.drawable.dotted_line_frame)
        }
        helper.addOnClickListener(R.id.cl_item_box)
                    .addOnClickListener(R.id.iv_delete_no)
    }

    fun setDate(maxCount: Int, isUpdate: Boolean, data: MutableList<DetectionBoxItemVO>) {
        this.isUpdate = isUpdate
        // The same list instance is cleared and refilled on every call, so earlier items and any
        // earlier placeholder never stay behind.
        list.clear()
        list.addAll(data)
        // 未满时追加一个占位项，提示剩余可激活数量
        if (data.size < maxCount) {
            // Example: maxCount 3 with one item gives two entries, the last hinting 2 more boxes.
            // At or above maxCount no placeholder is added.
            list.add(DetectionBoxItemVO("", "还可激活${maxCount - data.size}个检测盒", false))
        }
        setNewData(list)
    }
}
