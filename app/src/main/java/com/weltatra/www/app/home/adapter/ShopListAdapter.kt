/*
 * Binds the store list. Each row is either a store card or, for an entry with no head image and no
 * store code, a separate clickable placeholder view. Both paths register child clicks, on
 * ll_click_view or cl_item, for the hosting screen to handle. isSelect decides whether the
 * selection tick shows at all, and each store's isSelection chooses the checked or unchecked icon.
 */
package com.weltatra.www.app.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.Store
import com.weltatra.www.app.util.GlideImageLoader
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class ShopListAdapter (var isSelect: Boolean) : BaseRetryAdapter<Store, BaseViewHolder>(R.layout.item_shop_list) {

	override fun convert(helper: BaseViewHolder, store: Store?) {
		// With both head_image and store_code empty, the card is hidden and only the placeholder
		// view shows.
		if (TextUtils.isEmpty(store?.head_image) && TextUtils.isEmpty(store?.store_code)) {
			helper.setGone(R.id.cl_item,false)
					.setGone(R.id.ll_click_view,true)
					.addOnClickListener(R.id.ll_click_view)
		} else {
			helper.setGone(R.id.cl_item,true)
					.setGone(R.id.ll_click_view,false)
			var iv_icon = helper.getView<ImageView>(R.id.iv_icon)
			// The image is drawn with corners rounded by 4dp converted to pixels.
			GlideImageLoader.loadRoundedImage(mContext, iv_icon, store?.head_image, DensityUtil.dp2px(mContext, 4f))
			helper.setText(R.id.tv_title,store?.name)
					.setText(R.id.tv_address, store?.address)
					.setText(R.id.tv_number, "电话：${store?.mobile}")
					.setGone(R.id.iv_select, isSelect)
					.setImageResource(R.id.iv_select,if (store?.isSelection!!)R.drawable.login_choice else R.drawable.login_no_choice)
					.addOnClickListener(R.id.cl_item)
			// The phone line is hidden when mobile is empty. Without this, the text would read
			// only the prefix followed by the empty value.
			if (TextUtils.isEmpty(store.mobile))
				helper.setGone(R.id.tv_number,false)
			else
				helper.setGone(R.id.tv_number,true)
		}
	}
}
