/*
 * Shows a list of problem entries, each with a title and expandable content toggled by tv_fold.
 * The open state lives on each ProblemResultData, so a tap flips it and re-binds that row. The
 * type set at construction changes only how the last row is drawn.
 */
package com.weltatra.www.app.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.ProblemResultData

class ProblemListAdapter (var type:Int=0): BaseRetryAdapter<ProblemResultData, BaseViewHolder>(R.layout.item_choice_list) {

    override fun convert(helper: BaseViewHolder, item: ProblemResultData) {
        convertProblem(helper,item)
    }

    protected fun convertProblem(helper: BaseViewHolder, item: ProblemResultData) {
        helper.setText(R.id.tv_title, item.str)
        // On the last row, type 0 shows tv_history and hides the view with the numeric id. Other
        // types hide tv_history and make that view invisible, so it keeps its space. Every other
        // row hides tv_history and shows that view.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            if (type == 0) {
                helper.setVisible(R.id.tv_history, true)
                helper.setGone(2131297533, false)
            } else {
                helper.setGone(R.id.tv_history, false)
                helper.setVisible(2131297533, false)
            }
        } else {
            helper.setGone(R.id.tv_history, false)
            helper.setVisible(2131297533, true)
        }

        val tv_fold = helper.getView<TextView>(R.id.tv_fold)

        val drawable: Drawable
        if (item.isOpen()) {
            helper.setVisible(R.id.tv_content, true)
            drawable = mContext.getResources().getDrawable(R.drawable.triangle_right)
            tv_fold.setText("收起")
        } else {
            helper.setGone(R.id.tv_content, false)
            drawable = mContext.getResources().getDrawable(R.drawable.triangle_lower)
            tv_fold.setText("解析")
        }
        tv_fold.setCompoundDrawablePadding(3)
        tv_fold.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        // A new listener is set on each bind, replacing the old one, so it always toggles the item
        // currently bound. The row position is read at tap time.
        tv_fold.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                item.setOpen(!item.isOpen)
                notifyItemChanged(helper.layoutPosition)
            }
        })

        helper.addOnClickListener(R.id.tv_history)
    }
}
