/*
 * Inflates the tree shop mall layout and lets its view model drive the refresh layout: a
 * finishRefresh event ends the pull-to-refresh animation, and a noMoreData event marks load-more
 * as exhausted.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.TreeShopMallAtBinding
import com.weltatra.www.app.home.vm.TreeShopMallVM
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class TreeShopMallAt : BaseInjectActivity<TreeShopMallAtBinding, TreeShopMallVM>() {

    override fun initViewObservable() {
        super.initViewObservable()
        // These observers are bound to this activity's lifecycle, so events are only delivered
        // while it is started.
        viewModel?.finishRefresh?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
        })
        viewModel?.noMoreData?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.tree_shop_mall_at
    }

    override fun initVariableId(): Int {
        return 19
    }
}
