/*
 * Shows record time slots as tappable chips in a RecyclerView, and a chip's look follows whether
 * it is selected. convert hands each holder to bindTimeItem, which first sets the chip's outer
 * margins from its position and then styles the label from the record's isSelect flag. Taps on
 * time_item are reported through the adapter's child click listeners.
 */
package com.weltatra.www.app.blood.ap

import android.graphics.Typeface
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.Record
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

/**
 * 时间分割标签
 */
class BloodTimeAp : BaseRetryAdapter<Record, BaseViewHolder>(R.layout.blood_time_item_layout) {
    override fun convert(holder: BaseViewHolder, item: Record) =
        bindTimeItem(holder, item)


    protected fun bindTimeItem(helper: BaseViewHolder, record: Record?) {
        val view = helper.getView<LinearLayout>(R.id.time_item)
        // The cast requires time_item to be the item's root view placed directly in a
        // RecyclerView.
        val params = view.layoutParams as RecyclerView.LayoutParams
        // first and last items get a wider outer margin
        when {
            helper.layoutPosition == 0 -> {
                params.setMargins(DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 5f), DensityUtil.dip2px(mContext, 10f))
            }
            helper.layoutPosition == itemCount - 1 -> {
                params.setMargins(DensityUtil.dip2px(mContext, 5f), DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 10f))
            }
            else -> {
                params.setMargins(DensityUtil.dip2px(mContext, 5f), DensityUtil.dip2px(mContext, 10f), DensityUtil.dip2px(mContext, 5f), DensityUtil.dip2px(mContext, 10f))
            }
        }
        // Assigning the params back makes the view apply the changed margins.
        view.layoutParams = params

        // A selected record gets the time_select_bg background, main_color and bold text. Others
        // get city_bg, text2 and normal weight.
        helper
            .setText(R.id.tv_time_interval, record?.record_name)
            .setBackgroundRes(R.id.tv_time_interval, if (record?.isSelect!!) R.drawable.time_select_bg else R.drawable.city_bg)
            .setTextColor(R.id.tv_time_interval, ContextCompat.getColor(mContext, if (record!!.isSelect) R.color.main_color else R.color.text2))
            .setTypeface(R.id.tv_time_interval, if (record.isSelect) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
            .addOnClickListener(R.id.time_item)
    }
}
