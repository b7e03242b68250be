/*
 * Binds one order row: product image, order number, status, unit and total prices prefixed with
 * the currency symbol, and a nested list of recommended goods. Three child views register clicks,
 * so the adapter's child-click listener can tell apart taps on the row, view-logistics and the
 * status button. The logistics and status buttons are shown only for certain delivery and status
 * combinations.
 */
package com.weltatra.www.app.order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.OrderItemVO
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class MyOrderAdapter : BaseRetryAdapter<OrderItemVO, BaseViewHolder>(R.layout.item_order_list) {

    override fun convert(helper: BaseViewHolder, item: OrderItemVO) {
        // The product image is loaded with corners rounded to 4dp.
        GlideImageLoader.loadRoundedImage(
            mContext,
            helper.getView(R.id.iv_order_shop),
            item.goods_img_url,
            DensityUtil.dip2px(mContext, 4f)
        )
        // total_quantity feeds both the x-count and the 共…件 summary text.
        helper.setText(R.id.tv_order_number, "订单号：${item.order_code}")
            .setText(R.id.tv_order_statue, item.status_text)
            .setText(R.id.tv_order_shop_name, item.goods_name)
            .setText(R.id.tv_goods_price, "${ResourceUtils.resourceProvider.getString(R.string.money_symbol)}${item.goods_price}")
            .setText(R.id.tv_goods_number, "x${item.total_quantity}")
            .setText(R.id.tv_shop_number, "共${item.total_quantity}件，合计：")
            .setText(R.id.tv_shop_price, "${ResourceUtils.resourceProvider.getString(R.string.money_symbol)}${item.total_amount}")
            .addOnClickListener(R.id.cl_item)
            .addOnClickListener(R.id.tv_view_logistics)
            .addOnClickListener(R.id.tv_btn_status)
            .setGone(R.id.cl_recommend_shop, item.recommend_goods.isNotEmpty())
            .setGone(R.id.tv_view_logistics, item.delivery_type == "LOGISTICS"&& item.status == "SHIPPED") // 物流配送且已发货时显示查看物流
            .setGone(R.id.tv_btn_status, item.delivery_type == "SELF_DELIVERY"&&( item.sampling_no_bind_status=="NO_BIND"|| item.sampling_no_bind_status=="PART_BIND"))   // 未绑定或部分绑定采样号时显示

        // Each bind creates a fresh RecommendShopAdapter for the recycled inner RecyclerView and
        // fills it from recommend_goods. Nested scrolling is turned off so that scrolling is left
        // to the outer list.
        val recycler = helper.getView<RecyclerView>(R.id.recycler_view_recommend_shop)
        recycler.setHasFixedSize(true)
        recycler.isNestedScrollingEnabled = false
        val adapter = RecommendShopAdapter()
        recycler.adapter = adapter
        adapter.setNewData(item.recommend_goods)
    }
}
