package com.weltatra.www.app.home.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.baselibrary.weight.magicIndicator.DensityUtil

class ShopIconListAdapter : BaseRetryAdapter<String, BaseViewHolder>(R.layout.item_shop_icon_list){

	/**
	 * The String item is not used; only the row position decides the margins. The first item gets
	 * 15dp left and 10dp right, and the last item gets 15dp right. All others get 10dp right, and
	 * with a single item the first-item rule applies.
	 */
	override fun convert(helper: BaseViewHolder, s: String?) {
		var mLlItem = helper.getView<LinearLayout>(R.id.ll_item)
		var layoutParams: RecyclerView.LayoutParams = mLlItem.layoutParams as RecyclerView.LayoutParams
		if ( helper.layoutPosition == 0 ) {
			layoutParams.setMargins(DensityUtil.dp2px(mContext, 15f), 0, DensityUtil.dp2px(mContext, 10f), 0)
		} else if (helper.layoutPosition == itemCount - 1) {
			layoutParams.setMargins(0, 0, DensityUtil.dp2px(mContext, 15f), 0)
		} else {
			layoutParams.setMargins(0, 0, DensityUtil.dp2px(mContext, 10f), 0)
		}
		// Assigning the params back makes the view take up the new margins.
		mLlItem.layoutParams = layoutParams as ViewGroup.LayoutParams
	}
}
