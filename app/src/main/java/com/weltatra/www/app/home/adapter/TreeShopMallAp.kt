/*
 * Binds each ShopVO to a goods card in a horizontal list. It sets margins by position, a bold
 * asset font for the price, the rounded cover image, the name and the price with a currency
 * symbol. Tapping a card opens CurrencyWebAt with the goods URL built from page_url.
 */
package com.weltatra.www.app.home.adapter

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.ShopVO
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class TreeShopMallAp : BaseRetryAdapter<ShopVO, BaseViewHolder>(R.layout.tree_shop_item_layout) {

    override fun convert(helper: BaseViewHolder, item: ShopVO?) {
        val ll = helper.getView<LinearLayout>(R.id.ll_item)
        val layoutParameter = ll.layoutParams as RecyclerView.LayoutParams
        // Every item gets a 15dp start margin, and only the last adds a 15dp end margin. With one
        // item, position 0 takes this branch, so there is no end margin.
        if (helper.layoutPosition == 0) {
            layoutParameter.setMargins(DensityUtil.dp2px(mContext, 15f), 0, 0, 0)
        } else if (helper.layoutPosition == itemCount - 1) {
            layoutParameter.setMargins(DensityUtil.dp2px(mContext, 15f), 0, DensityUtil.dp2px(mContext, 15f), 0)
        } else {
            layoutParameter.setMargins(DensityUtil.dp2px(mContext, 15f), 0, 0, 0)
        }
        ll.layoutParams = layoutParameter
        // The typeface is created from assets again on every bind.
        helper.setTypeface(R.id.tv_goods_price, Typeface.createFromAsset(mContext.assets, "fonts/Roboto-Bold-3.ttf"))
        val iv_goods_icon = helper.getView<ImageView>(R.id.iv_goods_icon)
        GlideImageLoader.loadRoundedImage(mContext, iv_goods_icon, item?.cover_img_url, DensityUtil.dp2px(mContext, 4f))
        helper.setText(R.id.tv_goods_title, item?.goods_name)
            .setText(R.id.tv_goods_price, ResourceUtils.getString(R.string.money_symbol) + "" + item?.price)
        ll.setOnClickListener {
            val it = Intent(mContext, CurrencyWebAt::class.java)
            val bundle = Bundle()
            // The same derived URL is stored under both keys.
            bundle.putString("web_url", ActivityUtils.getGoodsUrl(item?.page_url))
            bundle.putString("target_page_url", ActivityUtils.getGoodsUrl(item?.page_url))
            it.putExtras(bundle)
            mContext.startActivity(it)

        }
    }
}
