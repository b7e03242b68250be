/*
 * Shows the system message list with pull-to-refresh and load-more, driven by SystemMessageVM. The
 * activity builds the view model through its factory, then in initViewObservable subscribes to
 * five LiveData signals. Each signal calls one method on the layout's refreshLayout, so the view
 * model decides when loading starts, ends or runs out.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.SystemMessageAtBinding
import com.weltatra.www.app.home.vm.SystemMessageVM
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SystemMessageAt : BaseInjectActivity<SystemMessageAtBinding, SystemMessageVM>(){

    override fun initViewModel(): SystemMessageVM? {
        // get returns the SystemMessageVM already held for this activity if one exists, so the
        // factory only runs on first creation.
        return ViewModelProviders.of(this, SystemMessageVM.SystemMessageVMFactory(this))
            .get(SystemMessageVM::class.java)
    }

    override fun initViewObservable() {
        // autoRefresh lets the view model start a refresh itself, showing the header as if the
        // user had pulled.
        viewModel?.autoRefresh?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        })
        // Each observer maps a view model signal onto the shared refreshLayout, so the refresh and
        // load-more indicators close when loading ends.
        viewModel?.finishRefresh?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        })

        viewModel?.finishLoadMore?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        })

        viewModel?.noMoreData?.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        })

        // A null value is skipped, so the layout only gets a non-null result.
        viewModel?.completeLoadMore?.observe(this, Observer {
            if (it != null) {
                // true keeps load-more disabled; false reopens it after
                // finishLoadMoreWithNoMoreData has closed it.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(it)
            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.system_message_at
    }

    override fun initVariableId(): Int {
        return 19
    }


}
