/*
 * Binds TestVO items into list rows: it registers a click on the row container and sets the text
 * and colour of tv_name from the item's type and isHealth. Type 1 shows the plain title, coloured
 * by health. Any other type shows the title in text2 and, when not healthy, appends a warning icon
 * drawn inline with CenteredImageSpan.
 */
package com.weltatra.www.app

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.TestVO
import com.weltatra.www.app.weight.CenteredImageSpan

class TestAdapter(): BaseRetryAdapter<TestVO, BaseViewHolder>(R.layout.system_itme_layout) {
    override fun convert(helper: BaseViewHolder?, item: TestVO?) {
       bindItem(helper, item)
    }

    protected fun bindItem(holder: BaseViewHolder?, vo: TestVO?) {
        // This first colour is always overwritten by one of the branches below.
        holder?.addOnClickListener(R.id.ll_item)?.setTextColor(
            R.id.tv_name,
            if (vo?.type==0) ContextCompat.getColor(mContext,R.color.text2) else ContextCompat.getColor(mContext,R.color.color_83A5D1)
        )
        val textViewStatus = holder?.getView<TextView>(R.id.tv_name)
        if (vo?.type==1) {
            textViewStatus?.text = vo.systemTitle
            holder?.setTextColor(R.id.tv_name, if(vo.isHealth) ContextCompat.getColor(mContext,R.color.color_83A5D1) else ContextCompat.getColor(mContext,R.color.improve))
        } else {
            // A null item lands here, because a null type is not 1, and vo!! then throws.
            if(vo!!.isHealth) {
                textViewStatus?.text = vo.systemTitle
            } else {
                // The two placeholder characters after the title are covered by the icon span. For
                // a 5-character title, the span runs from index 5 to 7.
                val spannable = SpannableString("${vo.systemTitle}图标")
                val drawable = mContext.resources.getDrawable(R.drawable.home_danger_tips)
                // Bounds at the drawable's own size let the span measure and draw it.
                drawable.setBounds(
                    0, 0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                val imageSpan = CenteredImageSpan(drawable)
                spannable.setSpan(
                    imageSpan,
                    vo.systemTitle!!.length,
                    spannable.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                textViewStatus?.text = spannable
            }
            holder?.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext,R.color.text2))
        }
    }
}
