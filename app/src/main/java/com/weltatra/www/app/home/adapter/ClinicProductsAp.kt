/*
 * Shows one product card per Goods item in a horizontal list. Each card gets spacing based on its
 * position, a rounded cover image and a price label. Tapping a card opens CurrencyWebAt to show
 * the item's page. `convert` only passes the holder and item on to `bindGoods`, which does all the
 * binding with the base adapter's `mContext`.
 */
package com.weltatra.www.app.home.adapter

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.Goods
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil
import android.widget.ImageView

class ClinicProductsAp : BaseRetryAdapter<Goods, BaseViewHolder>(R.layout.clinic_products_item_layout) {

    override fun convert(holder: BaseViewHolder, o: Goods?) {
            bindGoods(holder, o)
    }

    protected fun bindGoods(helper: BaseViewHolder, b: Goods?) {
        val bean = b
        val clContainer: ConstraintLayout = helper.getView(R.id.cl_clinic_products)
        // The cast assumes the card root is the direct child of the RecyclerView, so its layout
        // params are RecyclerView.LayoutParams.
        val params = clContainer.layoutParams as RecyclerView.LayoutParams
        // Both branches set all four margins, so a recycled holder never keeps its old inset.
        // Example: position 0 gets a 15dp left and 10dp right margin, and position 3 gets 0dp left
        // and 10dp right.
        if (helper.layoutPosition == 0) {
            params.setMargins(DensityUtil.dip2px(mContext, 15f), 0, DensityUtil.dip2px(mContext, 10f), 0)
        } else {
            params.setMargins(0, 0, DensityUtil.dip2px(mContext, 10f), 0)
        }
        clContainer.layoutParams = params
        val imageView: ImageView = helper.getView(R.id.iv_products)
        // The corner radius is 4dp, converted to pixels for the current screen density.
        GlideImageLoader.loadRoundedImage(mContext, imageView, bean?.cover_img_url, DensityUtil.dip2px(mContext,4F))

        helper.setText(R.id.tv_goods_price, ResourceUtils.getString(R.string.money_symbol) + bean?.price)

        clContainer.setOnClickListener {
            val intent = Intent(mContext, CurrencyWebAt::class.java)
            val bundle = Bundle()
            // Both extras carry the same page URL after ActivityUtils.addUserParams has run on it.
            // The listener captures this bind's bean, so each card opens its own item.
            bundle.putString("web_url", ActivityUtils.addUserParams(bean?.page_url))
            bundle.putString("target_page_url", ActivityUtils.addUserParams(bean?.page_url))
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
}
