/*
 * Binds each Service of a store to a row: a rounded image, the name, and the price with the
 * currency symbol in front of it.
 */
package com.weltatra.www.app.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.Service
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.app.util.ResourceUtils

/** A store's services on its home page: image, name and price. */
class ShopServiceListAdapter : BaseQuickAdapter<Service, BaseViewHolder>(R.layout.shop_service_item_layout) {
    override fun convert(helper: BaseViewHolder, item: Service) {
        // The 4 dp corner radius is converted to pixels before loading. The price text below is
        // the symbol plus item.price exactly as received, with no formatting.
        GlideImageLoader.loadRoundedImage(mContext, helper.getView(R.id.iv_service), item.image_url, ResourceUtils.dp2px(4f))
        helper.setText(R.id.tv_service_name, item.name)
                .setText(R.id.tv_service_price, mContext.getString(R.string.money_symbol) + item.price)
    }
}
