package com.weltatra.www.app.address.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.AddressListVO

/** The address book: a row shows name, mobile, the full address and a default tag; the row and its edit icon are clickable. */
class AddressListAdapter : BaseRetryAdapter<AddressListVO, BaseViewHolder>(R.layout.item_address_list) {
    init {
        showEmptyView()
    }

    /**
     * Null address parts print as nothing. The default tag shows only when is_default is exactly
     * "YES". Clicks on iv_edit and cl_item go to the adapter's child-click listener.
     */
    override fun convert(helper: BaseViewHolder, item: AddressListVO) {
        val a = item.address_info.address
        helper.setText(R.id.tv_name, "${item.name}  ${item.mobile}")
            .setText(R.id.tv_address, a.province.orEmpty() + a.city.orEmpty() + a.district.orEmpty() + a.detail.orEmpty())
            .setGone(R.id.tv_default, item.is_default == "YES")
            .addOnClickListener(R.id.iv_edit, R.id.cl_item)
    }
}
