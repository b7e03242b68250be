/*
 * Binds each store row: the adapter's flag decides whether the selection icon is shown, and a flow
 * layout is filled with label views.
 */
package com.weltatra.www.app.shop.adapter

import android.view.LayoutInflater
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.base.adapter.BaseRetryAdapter
import com.weltatra.www.app.bean.Service
import com.weltatra.www.baselibrary.weight.flowlayout.FlowLayout

class ShopListAp(var isSelect:Boolean) : BaseRetryAdapter<Service, BaseViewHolder>(R.layout.store_list_item_layout) {
    override fun convert(helper: BaseViewHolder, item: Service) {
        helper.setGone(R.id.iv_select,isSelect)
        val flowLayout = helper.getView<FlowLayout>(R.id.tv_label)
        // Row views are reused, so clearing first stops labels from an earlier row from piling up;
        // the loop then adds three identical labels, because 0..2 is inclusive.
        flowLayout.removeAllViews()
        for (i in 0..2) {
            val tv: TextView = LayoutInflater.from(mContext).inflate(R.layout.shop_label_item_layout, flowLayout,
                false) as TextView
            tv.setText("菌群检测")
            flowLayout.addView(tv)
        }


    }
}
