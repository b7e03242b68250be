/*
 * Binds one rating card per staff member, with five RatingBars whose changes are written straight
 * back into the bound EvaluateStaffBean. Labels are passed through ActivityUtils.justifyString
 * with width 6, and item.type switches the wording of two of them. Each rating change also shows a
 * verdict from getRatingText, or hides the hint when that verdict is empty.
 */
package com.weltatra.www.app.order.adapter

import android.text.TextUtils
import android.widget.RatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.EvaluateStaffBean
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class EvaluateAdapter : BaseRetryAdapter<EvaluateStaffBean, BaseViewHolder>(R.layout.evaluate_item_layout) {

    override fun convert(helper: BaseViewHolder, item: EvaluateStaffBean) {
        //设置间距
        val params = helper.getView<ConstraintLayout>(R.id.cl_evaluate_item)?.layoutParams
                as RecyclerView.LayoutParams
        // Recycled views keep their old params, so both branches set all four margins. Each side
        // gets 10dp, and the bottom is 20dp only on the final position and 0 elsewhere.
        if (helper.layoutPosition == itemCount - 1) {
            params.setMargins(
                    DensityUtil.dip2px(mContext, 10f),
                    DensityUtil.dip2px(mContext, 10f),
                    DensityUtil.dip2px(mContext, 10f),
                    DensityUtil.dip2px(mContext, 20f)
            )
        } else {
            params.setMargins(
                    DensityUtil.dip2px(mContext, 10f),
                    DensityUtil.dip2px(mContext, 10f),
                    DensityUtil.dip2px(mContext, 10f),
                    0
            )
        }
        GlideImageLoader.loadCircleImage(mContext, helper.getView(R.id.iv_head), item.avatar)
        helper.setText(R.id.service_attitude, ActivityUtils.instance.justifyString(mContext.resources.getString(R.string.service_attitude), 6))
                .setText(R.id.process_speed, ActivityUtils.instance.justifyString(mContext.resources.getString(R.string.process_speed), 6))
                .setText(R.id.dress_code, ActivityUtils.instance.justifyString(mContext.resources.getString(R.string.dress_code), 6))

        // Type 1 shows speciality and interpretation-report labels. Type 2 reuses the same two
        // views for service quality and carefulness, so rb_speciality and rb_interpretation_report
        // still store into speciality and interpretationReport.
        if (item.type == 1) {
            helper.setText(R.id.speciality, ActivityUtils.instance.justifyString(mContext.resources.getString(R.string.speciality), 6))
                    .setText(R.id.interpretation_report, ActivityUtils.instance.justifyString(mContext.resources.getString(R.string.interpretation_report), 6))
        } else if (item.type == 2) {
            helper.setText(R.id.speciality, ActivityUtils.instance.justifyString(mContext.resources.getString(R.string.service_quality), 6))
                    .setText(R.id.interpretation_report, ActivityUtils.instance.justifyString(mContext.resources.getString(R.string.carefulness_work), 6))
        }
        // tv_occupation shows typeStatus text as given, whatever item.type is.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_occupation, item.typeStatus)
        // The old listener is removed before the rating is set. A recycled view still holds the
        // listener from its previous item, and setting the rating would otherwise write this
        // item's value into that earlier bean. The new listener is attached only afterwards, and
        // all five bars follow this same three-step order.
        helper.getView<RatingBar>(R.id.rb_service_attitude).setOnRatingBarChangeListener(null)
        helper.getView<RatingBar>(R.id.rb_service_attitude).rating = item.serviceAttitude
        helper.getView<RatingBar>(R.id.rb_service_attitude)
                .setOnRatingBarChangeListener { _, rating, _ ->
            item.serviceAttitude = rating
            // The hint is shown only for a non-empty verdict. For example, 4.0 gives 好 and shows
            // it, while 0 gives an empty string and hides the hint.
            val text = getRatingText(rating)
            helper.setText(R.id.tv_service_attitude_hint, text)
                    .setGone(R.id.tv_service_attitude_hint, !TextUtils.isEmpty(text))
        }
        helper.getView<RatingBar>(R.id.rb_speciality).setOnRatingBarChangeListener(null)
        helper.getView<RatingBar>(R.id.rb_speciality).rating = item.speciality
        helper.getView<RatingBar>(R.id.rb_speciality)
                .setOnRatingBarChangeListener { _, rating, _ ->
                    item.speciality = rating
                    val text = getRatingText(rating)
                    helper.setText(R.id.tv_speciality_hint, text)
                            .setGone(R.id.tv_speciality_hint, !TextUtils.isEmpty(text))
                }
        helper.getView<RatingBar>(R.id.rb_interpretation_report).setOnRatingBarChangeListener(null)
        helper.getView<RatingBar>(R.id.rb_interpretation_report).rating = item.interpretationReport
        helper.getView<RatingBar>(R.id.rb_interpretation_report)
                .setOnRatingBarChangeListener { _, rating, _ ->
                    item.interpretationReport = rating
                    val text = getRatingText(rating)
                    helper.setText(R.id.tv_interpretation_report_hint, text)
                            .setGone(R.id.tv_interpretation_report_hint, !TextUtils.isEmpty(text))
                }
        helper.getView<RatingBar>(R.id.rb_process_speed).setOnRatingBarChangeListener(null)
        helper.getView<RatingBar>(R.id.rb_process_speed).rating = item.processSpeed
        helper.getView<RatingBar>(R.id.rb_process_speed)
                .setOnRatingBarChangeListener { _, rating, _ ->
                    item.processSpeed = rating
                    val text = getRatingText(rating)
                    helper.setText(R.id.tv_process_speed_hint, text)
                            .setGone(R.id.tv_process_speed_hint, !TextUtils.isEmpty(text))
                }
        helper.getView<RatingBar>(R.id.rb_dress_code).setOnRatingBarChangeListener(null)
        helper.getView<RatingBar>(R.id.rb_dress_code).rating = item.dressCode
        helper.getView<RatingBar>(R.id.rb_dress_code)
                .setOnRatingBarChangeListener { _, rating, _ ->
                    item.dressCode = rating
                    val text = getRatingText(rating)
                    helper.setText(R.id.tv_dress_code_hint, text)
                            .setGone(R.id.tv_dress_code_hint, !TextUtils.isEmpty(text))
                }
    }

    /**
     * Maps exact whole values 1 to 5 to verdicts. Any other value, such as 0 or 3.5, returns an
     * empty string.
     */
    private fun getRatingText(rating: Float) = if (rating == 5f) { "非常好" }
    else if (rating == 4f) { "好" }
    else if (rating == 3f) { "一般" }
    else if (rating == 2f) { "不满意" }
    else if (rating == 1f) { "非常不满意" }
    else {
        ""
    }
}
