package com.weltatra.www.app.wallet.ap

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.TransactionVO

/** Estimated revenue rows: +amount, name and time. */
class EstimatedRevenueAp : BaseRetryAdapter<TransactionVO, BaseViewHolder>(R.layout.wallet_status_item_layout) {
    override fun convert(helper: BaseViewHolder, item: TransactionVO) {
        // The amount text is shown as the server sends it, prefixed by "+" and the money symbol.
        // For example, "12.50" becomes "+", the symbol, then "12.50".
        helper.setText(R.id.tv_amount, "+" + mContext.getString(R.string.money_symbol) + item.amount)
                .setTextColor(R.id.tv_amount, ContextCompat.getColor(mContext, R.color.color_48B79C))
                .setText(R.id.tv_status_title, item.action_name)
                .setText(R.id.tv_create_time, item.created_at)
    }

    /** Makes the empty view (set by the view model) retry on a tap. */
    fun setEmptyClickListener(listener: View.OnClickListener) {
        // emptyView is null until one is set, so calling this earlier does nothing.
        emptyView?.setOnClickListener(listener)
    }
}
