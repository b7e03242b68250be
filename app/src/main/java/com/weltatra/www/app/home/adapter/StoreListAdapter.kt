/*
 * Binds each Store to a card in a horizontal list. It sets the title, picks margins by position
 * and loads the rounded head image. The last position hides the image and shows the "see more"
 * view, whose clicks go to the adapter's child click listener. Tapping the card opens ShopDetailAt
 * with the store code.
 */
package com.weltatra.www.app.home.adapter

import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.Store
import com.weltatra.www.app.shop.activity.ShopDetailAt
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class StoreListAdapter : BaseRetryAdapter<Store, BaseViewHolder>(R.layout.item_store_layout) {

    override fun convert(helper: BaseViewHolder, item: Store?) {
        val iv_store = helper.getView<ImageView>(R.id.iv_store)
        // Holders are recycled, so visibility is reset first; otherwise a holder last used for the
        // final item would keep its image hidden.
        helper.setGone(R.id.ll_see_more, false)
            .setVisible(R.id.iv_store, true)
        val ll = helper.getView<LinearLayout>(R.id.ll_item)
        val layoutParameter = ll.layoutParams as RecyclerView.LayoutParams
        helper.setText(R.id.tv_title, item?.name)
        // With one item, position 0 is also the last, but this branch wins, so no "see more"
        // appears.
        if (helper.layoutPosition == 0) {
            layoutParameter.setMargins(DensityUtil.dp2px(mContext, 15f), 0, DensityUtil.dp2px(mContext, 10f), 0)
        } else if (helper.layoutPosition == itemCount - 1) {
            // The last item shows the "see more" entry instead of the store image
            layoutParameter.setMargins(0, 0, DensityUtil.dp2px(mContext, 15f), 0)
            helper.setGone(R.id.iv_store, false)
                .setVisible(R.id.ll_see_more, true)
        } else {
            layoutParameter.setMargins(0, 0, DensityUtil.dp2px(mContext, 10f), 0)
        }
        ll.layoutParams = layoutParameter
        // False only on the last position, so that cell never loads an image.
        if (iv_store.visibility == View.VISIBLE) {
            GlideImageLoader.loadRoundedImage(mContext, iv_store, item?.head_image, DensityUtil.dp2px(mContext, 4f))
        }
        ll.setOnClickListener {
            val bundle = Bundle()
            // A null item passes a null store_code extra.
            bundle.putString("store_code", item?.store_code)
            val mIntent = Intent(mContext, ShopDetailAt::class.java)
            mIntent.putExtras(bundle)
            mContext.startActivity(mIntent)
        }
        helper.addOnClickListener(R.id.ll_see_more)
    }
}
