/*
 * Shows one clinician per Staff item in a horizontal list, with a circular avatar, the real name
 * and the title. `convert` passes the holder and item on to `bindStaff`, which sets the spacing
 * for the card's position and then fills its views.
 */
package com.weltatra.www.app.home.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.Staff
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil
import android.widget.ImageView

class ClinicianAp : BaseRetryAdapter<Staff, BaseViewHolder>(R.layout.clinician_item_layout) {

    override fun convert(holder: BaseViewHolder, `object`: Staff?) {
        bindStaff(holder, `object`)
    }


    protected fun bindStaff(helper: BaseViewHolder, b: Staff?) {
        val bean = b
        val clContainer: ConstraintLayout = helper.getView(R.id.cl_clinician_item)
        val params = clContainer.layoutParams as RecyclerView.LayoutParams
        // Only the first card gets a 15dp left inset, and every card gets a 15dp right margin.
        // Both branches set all margins, so recycled holders are reset.
        if (helper.layoutPosition == 0) {
            params.setMargins(DensityUtil.dip2px(mContext, 15f), 0, DensityUtil.dip2px(mContext, 15f), 0)
        } else {
            params.setMargins(0, 0, DensityUtil.dip2px(mContext, 15f), 0)
        }
        clContainer.layoutParams = params
        val imageView: ImageView = helper.getView(R.id.iv_clinician_head)
        GlideImageLoader.loadCircleImage(mContext, imageView, bean?.avatar)
        // `setText` returns the holder, so the name and duties calls can be chained on one line.
        helper.setText(R.id.tv_clinician_name, bean?.real_name).setText(R.id.tv_clinician_duties, bean?.title)
    }
}
