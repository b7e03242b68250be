/*
 * Fills each recommended-goods row with a rounded image, the name and the price, and makes the row
 * open CurrencyWebAt on the goods page. The page URL is first passed through
 * ActivityUtils.addUserParams. The adapter holds no state of its own; each item's data is read
 * again on every bind.
 */
package com.weltatra.www.app.order.adapter

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.RecommendGood
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class RecommendShopAdapter : BaseRetryAdapter<RecommendGood, BaseViewHolder>(R.layout.shop_recommend_item_layout) {

    override fun convert(helper: BaseViewHolder, item: RecommendGood) {
        // The corner radius is 4dp, converted to pixels for the current screen density.
        GlideImageLoader.loadRoundedImage(
            mContext,
            helper.getView(R.id.iv_recommend_shop),
            item.goods_img_url,
            DensityUtil.dip2px(mContext, 4f)
        )
        helper.setText(R.id.tv_recommend_shop_name, item.goods_name)
            .setText(R.id.tv_recommend_shop_price, ResourceUtils.getString(R.string.money_symbol) + item.goods_price)

        // The listener is set again on every bind, replacing the old one, so a recycled row always
        // opens its current item.
        helper.getView<ConstraintLayout>(R.id.cl_goods_item).setOnClickListener {
            val intent = Intent(mContext, CurrencyWebAt::class.java)
            val bundle = Bundle()
            bundle.apply {
                // Both extras carry the same URL, and addUserParams is called separately for each.
                putString("web_url", ActivityUtils.addUserParams(item.page_url))
                putString("target_page_url", ActivityUtils.addUserParams(item.page_url))

            }
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }

    }

}
