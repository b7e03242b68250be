/*
 * Binds each ProblemResultData into a collapsible row whose isOpen flag, toggled by tapping the
 * title, decides whether the content shows and which right-hand icon the title carries.
 */
package com.weltatra.www.app.setup.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.ProblemResultData

class ProblemListAdapter : BaseRetryAdapter<ProblemResultData, BaseViewHolder>(R.layout.item_problem_list) {

    override fun convert(helper: BaseViewHolder, item: ProblemResultData) {
        item.apply {
            helper.setText(R.id.tv_title, str)
            helper.setText(R.id.tv_content, content)
            // Only the last row hides its divider; every other row sets it visible again, so a
            // recycled view never keeps a hidden divider.
            if (helper.layoutPosition == itemCount - 1) {
                helper.setGone(R.id.line, false)
            } else {
                helper.setVisible(R.id.line, true)
            }
            val view = helper.getView<TextView>(R.id.tv_title)
            val drawable: Drawable
            if (isOpen) {
                helper.setVisible(R.id.tv_content, true)
                drawable = mContext.resources.getDrawable(R.drawable.dep_icon)
            } else {
                helper.setGone(R.id.tv_content, false)
                drawable = mContext.resources.getDrawable(R.drawable.ic_mine_arrow_right)
            }
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            view.setOnClickListener {
                // The open state lives on the item, not the view, so it survives recycling;
                // notifyItemChanged re-runs convert to redraw this row.
                isOpen = !isOpen
                notifyItemChanged(helper.layoutPosition)
            }
        }
    }
}
