package com.weltatra.www.app.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.Service

/** The services of an order (confirm order, order detail): name and price per row. */
class OrderServiceAd : BaseQuickAdapter<Service, BaseViewHolder>(R.layout.order_service_item_layout) {
    override fun convert(helper: BaseViewHolder, item: Service) {
        helper.setText(R.id.tv_service_name, item.name)
                .setText(R.id.tv_service_price, mContext.getString(R.string.money_symbol) + item.price)
    }
}
