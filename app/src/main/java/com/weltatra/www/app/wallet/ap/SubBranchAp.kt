/*
 * Both row kinds share one layout. Each row hides the part that does not match its type, and both
 * parts are registered as child-click views, so the handler tells the kinds apart by the clicked
 * view.
 */
package com.weltatra.www.app.wallet.ap

import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.BranchBanksVO
import com.weltatra.www.app.util.GlideImageLoader

/** Branches of a bank (type 0: icon and name) and the trailing "type the branch in" row (type 1). */
class SubBranchAp(data: List<BranchBanksVO>?) : BaseRetryAdapter<BranchBanksVO, BaseViewHolder>(R.layout.sub_branch_item_layout, data) {
    override fun convert(helper: BaseViewHolder, item: BranchBanksVO) {
        val isBranch = item.type == 0
        // BaseViewHolder.setGone shows the view when the flag is true. Type 0 shows cl_bank_item
        // and hides ll_input_item, and any other type shows only the input row.
        helper.setGone(R.id.cl_bank_item, isBranch)
                .setGone(R.id.ll_input_item, !isBranch)
                .setText(R.id.tv_branch_name, item.branch_bank)
                .addOnClickListener(R.id.cl_bank_item, R.id.ll_input_item)
        // Only branch rows load an icon, because the input row keeps its icon container hidden.
        if (isBranch) GlideImageLoader.loadCircleImage(mContext, helper.getView(R.id.iv_bank_icon), item.bank_icon)
    }
}
