/*
 * `init` ties each view type to its layout, and `convert` branches on the holder's type. Types 1
 * to 3 build a fresh nested adapter on every bind and attach it to the row's `rv_list`. Type 5
 * picks its description and image according to whether the self-test is done. A type with no
 * branch binds nothing.
 */
package com.weltatra.www.app.home.adapter

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.HealthyData
import com.weltatra.www.app.shop.activity.StoreListAt
import com.weltatra.www.app.util.GlideImageLoader

/**
 * The Health tab's rows: 1 mall goods, 2 science articles, 3 recommended clinics (the last,
 * empty store is "see more"), 4 footer, 5 the self-test.
 */
class HealthyListAdapter : BaseMultiItemQuickAdapter<HealthyData, BaseViewHolder>(null) {
    /**
     * A type not registered here has no layout, so these numbers must match the item types the
     * data reports.
     */
    init {
        addItemType(1, R.layout.item_healthy_goods)
        addItemType(2, R.layout.item_healthy_news)
        addItemType(3, R.layout.item_healthy_store)
        addItemType(4, R.layout.item_footer_layout)
        addItemType(5, R.layout.item_healthy_self)
    }

    override fun convert(helper: BaseViewHolder, item: HealthyData) {
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tv_tree_shop_title, item.title).addOnClickListener(R.id.tv_tree_shop_title)
                // `toMutableList()` hands the nested adapter a copy, and a null goods list passes
                // null.
                TreeShopMallAp().apply { setNewData(item.goodsList?.toMutableList()) }.bindToRecyclerView(helper.getView(R.id.rv_list))
            }
            2 -> {
                helper.setText(R.id.tv_article_title, item.title).addOnClickListener(R.id.tv_article_title)
                ArticleListAdapter().apply { setNewData(item.newsList?.toMutableList()) }.bindToRecyclerView(helper.getView(R.id.rv_list))
            }
            3 -> {
                helper.setText(R.id.tv_title, item.title)
                val stores = StoreListAdapter()
                stores.setNewData(item.storeList)
                // Every child click in the store list opens `StoreListAt` the same way, with
                // `is_select` false and an empty `store_code`, whichever row was clicked.
                stores.setOnItemChildClickListener { _, _, _ ->
                    mContext.startActivity(Intent(mContext, StoreListAt::class.java)
                            .putExtra("is_select", false).putExtra("store_code", ""))
                }
                stores.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rv_list))
            }
            4 -> helper.setText(R.id.tv_footer_title, item.title)
            5 -> {
                val self = item.selfData
                // `isSelf` is nullable, so only an explicit true counts as done.
                val done = item.isSelf == true
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_self_desc, if (done) TextUtils.join("\n", self?.result_desc.orEmpty()) else "")
                        .addOnClickListener(R.id.ll_self_item)
                // Loads `result_img` after the self-test and `default_img` before it. Either may
                // be null.
                GlideImageLoader.loadImage(mContext, helper.getView<ImageView>(R.id.iv_self),
                        if (done) self?.result_img else self?.default_img)
            }
        }
    }
}
