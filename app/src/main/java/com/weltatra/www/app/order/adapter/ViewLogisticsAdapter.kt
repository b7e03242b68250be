/*
 * Draws a logistics timeline from a list of RouteInfo entries. Every bind first resets the row to
 * the default look: a 10dp gray dot, hint-coloured text and a visible connector line. It then
 * overrides that look for the first and last positions. The reset has to come first because rows
 * are recycled, and an edge row's look would otherwise carry over to a middle row. The same
 * layoutParams object is changed in place and assigned back so the new size is applied.
 */
package com.weltatra.www.app.order.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.RouteInfo
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class ViewLogisticsAdapter : BaseRetryAdapter<RouteInfo, BaseViewHolder>(R.layout.item_logistics_list) {

    override fun convert(helper: BaseViewHolder, info: RouteInfo?) {

        val iv_spot = helper.getView<ImageView>(R.id.iv_spot)
        val params = iv_spot.layoutParams
        params.height = DensityUtil.dip2px(mContext, 10f)
        params.width = DensityUtil.dip2px(mContext, 10f)
        iv_spot.layoutParams = params

        helper.setTextColor(R.id.tv_state_content, ContextCompat.getColor(mContext, R.color.text_hint2))
            .setTextColor(R.id.tv_logistics_time, ContextCompat.getColor(mContext, R.color.text_hint2))
        // When info is null, both text views are set to null text.
        helper.setText(R.id.tv_state_content, info?.route_msg).setText(R.id.tv_logistics_time, info?.route_at_text)
        helper.setVisible(R.id.line, true)

        // Position 0 is the top entry. It gets a 14dp icon and the normal text colour. In a
        // one-item list only this branch runs, so the connector line stays visible.
        if (helper.layoutPosition == 0) {
            params.height = DensityUtil.dip2px(mContext, 14f)
            params.width = DensityUtil.dip2px(mContext, 14f)
            iv_spot.layoutParams = params
            iv_spot.setImageResource(R.drawable.logistics_tra)

            helper.setTextColor(R.id.tv_state_content, ContextCompat.getColor(mContext, R.color.text))
                .setTextColor(R.id.tv_logistics_time, ContextCompat.getColor(mContext, R.color.text))
        } else if (helper.layoutPosition == itemCount - 1) {
            // The last row gets a 14dp icon, and setGone(..., false) sets the connector line to
            // GONE, because nothing follows it.
            params.height = DensityUtil.dip2px(mContext, 14f)
            params.width = DensityUtil.dip2px(mContext, 14f)
            iv_spot.layoutParams = params
            iv_spot.setImageResource(R.drawable.logistics_unshipped)
            helper.setGone(R.id.line, false)
        } else {
            // Middle rows keep the 10dp size set above and show only the gray dot.
            iv_spot.setImageResource(R.drawable.gray_oval)
        }
    }

}
