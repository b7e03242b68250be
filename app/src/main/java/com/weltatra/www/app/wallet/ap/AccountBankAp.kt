/*
 * List adapter over BanksVO. AccountBankVM fills its data and sets its item-click handling.
 */
package com.weltatra.www.app.wallet.ap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.BanksVO
import com.weltatra.www.app.util.GlideImageLoader

/** The banks to choose from: icon and name. */
class AccountBankAp : BaseQuickAdapter<BanksVO, BaseViewHolder>(R.layout.bank_item_layout) {
    override fun convert(helper: BaseViewHolder, item: BanksVO) {
        // mContext is the adapter's context from BaseQuickAdapter. The icon URL goes to
        // GlideImageLoader.loadCircleImage for iv_bank_icon.
        GlideImageLoader.loadCircleImage(mContext, helper.getView(R.id.iv_bank_icon), item.bank_icon)
        helper.setText(R.id.tv_bank_name, item.bank_name)
    }
}
