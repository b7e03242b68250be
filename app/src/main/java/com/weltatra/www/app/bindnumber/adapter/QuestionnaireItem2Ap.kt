/*
 * Fills one question_item2_item_layout row for each FieldVO.OptionX: an optional image loaded
 * through GlideImageLoader, a title line with optional content, and a background that marks
 * whether the option is checked. The whole row, ll_item, is registered as a child click, so the
 * host can toggle is_checked and refresh the row.
 */
package com.weltatra.www.app.bindnumber.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.FieldVO
import com.weltatra.www.app.util.GlideImageLoader

class QuestionnaireItem2Ap :
    BaseRetryAdapter<FieldVO.OptionX, BaseViewHolder>(R.layout.question_item2_item_layout) {

    override fun convert(helper: BaseViewHolder, item: FieldVO.OptionX?) {
        val imageView = helper.getView<ImageView>(R.id.iv_icon)
        // The icon is shown and loaded only for a non-empty image; otherwise it is GONE, so it
        // takes no space in the row.
        if (!TextUtils.isEmpty(item?.image)) {
            imageView.visibility = View.VISIBLE
            GlideImageLoader.loadImage(mContext, imageView, item?.image)
        } else {
            imageView.visibility = View.GONE
        }
        // Content goes after the title with two spaces, for example title "A" and content "Daily"
        // give "A  Daily". With empty content only the title shows, and a null title prints as
        // "null".
        if (!TextUtils.isEmpty(item?.content)) {
            helper.setText(R.id.tv_content, "${item?.title}  ${item?.content}")
        } else {
            helper.setText(R.id.tv_content, "${item?.title}")
        }
        // A null item or null is_checked throws here. Both branches set the background, so a
        // reused row drops any old highlight.
        if (item?.is_checked!!) {
            helper.setBackgroundColor(
                R.id.ll_item,
                ContextCompat.getColor(mContext, R.color.color_48B79C_10)
            )
        } else {
            helper.setBackgroundColor(
                R.id.ll_item,
                ContextCompat.getColor(mContext, R.color.transparent)
            )
        }
        helper.addOnClickListener(R.id.ll_item)

    }
}
