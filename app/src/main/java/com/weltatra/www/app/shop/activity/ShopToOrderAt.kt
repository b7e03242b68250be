/*
 * Order confirmation screen: the shop data parcel from the intent is passed to the view model
 * factory, and the order list is set up to leave scrolling to its parent. Leaving by back asks for
 * confirmation in a dialog.
 */
package com.weltatra.www.app.shop.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.ShopRealNameVO
import com.weltatra.www.app.databinding.AtShopToOrderBinding
import com.weltatra.www.app.shop.vm.ShopToOrderVM
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils

/**
 * 确认订单页面
 */
class ShopToOrderAt : BaseInjectActivity<AtShopToOrderBinding, ShopToOrderVM>() {

    var shopRealName: ShopRealNameVO? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_shop_to_order
    }

    override fun initVariableId(): Int {
        return 10
    }

    override fun initViewModel(): ShopToOrderVM? {
        //使用自定义的 ViewModelFactory 来创建 ViewModel
        val factory = ShopToOrderVM.ShopToOrderVMFactory(
            this, shopRealName!!)
        return ViewModelProviders.of(this, factory)
            .get(ShopToOrderVM::class.java)
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        bundle?.let {

            // If the extras exist but have no shop_info entry, getParcelable gives null and the
            // field stays null.
            shopRealName = bundle.getParcelable("shop_info")
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // 设置 RecyclerView 的性能优化
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter its own
        // size, so it can skip some relayout work.
        recyclerView.setHasFixedSize(true)

        val recyclerViewOrder = findViewById<RecyclerView>(R.id.recyclerView)
        // With nested scrolling turned off, the list does not drive nested scrolling itself and
        // leaves scrolling to the surrounding layout.
        recyclerViewOrder.isNestedScrollingEnabled = false


    }

    override fun onBackPressed() {
        DialogUtils.showDialogBase(this,ResourceUtils.getString(R.string.finish_hint),  ResourceUtils.getString(R.string.cancel),
            ResourceUtils.getString(R.string.sure), object : DialogUtils.OnOptionClickListener{
                // Only this option callback finishes the activity; super.onBackPressed is never
                // called, so back alone never closes the page.
                override fun onOptionClick() {
                    finish()
                }
            })
    }
}
