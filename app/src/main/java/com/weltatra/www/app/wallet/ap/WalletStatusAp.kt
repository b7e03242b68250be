/*
 * Shows one list of wallet transactions, binding each row's amount with a sign and colour chosen
 * by the adapter's fixed statusType, plus its action name and creation time.
 */
package com.weltatra.www.app.wallet.ap

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.TransactionVO

class WalletStatusAp(val statusType: String): BaseRetryAdapter<TransactionVO, BaseViewHolder>(R.layout.wallet_status_item_layout){

    override fun convert(helper: BaseViewHolder, item: TransactionVO?) {
        bindTransaction(helper, item)
    }


    /**
     * Every row in one adapter gets the same sign, because statusType is fixed at construction.
     * For example, with "WITHDRAW" an amount of 5 shows as "-", then the money symbol, then 5. For
     * any other statusType the amount text and colour are not set here.
     */
    protected fun bindTransaction(helper: BaseViewHolder, vo: TransactionVO?){
        when(statusType){
            "INCOME" -> {
                helper.setText(R.id.tv_amount, "+" + mContext.getString(R.string.money_symbol) + vo?.amount)
                    .setTextColor(R.id.tv_amount, ContextCompat.getColor(mContext,R.color.color_48B79C))
            }
            "OUTLAY","WITHDRAW" -> {
                helper.setText(R.id.tv_amount, "-" + mContext.getString(R.string.money_symbol) + vo?.amount)
                    .setTextColor(R.id.tv_amount, ContextCompat.getColor(mContext,R.color.text3))
            }
        }
        // The row container is registered as a child click, so taps reach the host through the
        // adapter's item-child click listener rather than the plain item click.
        helper.addOnClickListener(R.id.cl_wallet_item)
            .setText(R.id.tv_status_title, vo?.action_name)
            .setText(R.id.tv_create_time, vo?.created_at)
    }
}
