/*
 * Runs a refreshable, paged list screen: the base activity inflates the layout, builds the view
 * model through its factory, and then calls initViewObservable. That method turns view-model
 * events into calls on refreshLayout, so each end of a refresh or page load stops the matching
 * spinner, and a finish event marks the list as complete.
 */
package com.weltatra.www.app.blood.at

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.blood.vm.MyDrugsVM
import com.weltatra.www.app.databinding.MyDrugsAtBinding
import kotlinx.android.synthetic.main.my_drugs_at.*

class MyDrugsAt : BaseInjectActivity<MyDrugsAtBinding, MyDrugsVM>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.my_drugs_at
    }

    override fun initVariableId(): Int {
        return 19
    }
    // The factory gets this activity, and ViewModelProviders keeps the same view model for this
    // activity across configuration changes.
    override fun initViewModel(): MyDrugsVM? {
        val factory = MyDrugsVM.MyDrugsVMFactory(this)
        return ViewModelProviders.of(this, factory)[MyDrugsVM::class.java]
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.finishRefreshEvent()?.observe(this, Observer {

            // Each event maps to one refresh-layout call, so the mapping lives in these observers
            // only.
            refreshLayout.finishRefresh()
        })
        viewModel?.finishLoadMoreEvent()?.observe(this, Observer {

            refreshLayout.finishLoadMore()
        })
        // Unlike finishLoadMore, this call also marks the list as having no further pages to load.
        viewModel?.getFinishEvent()?.observe(this, Observer {
            refreshLayout.finishLoadMoreWithNoMoreData()
        })
        // A null value is skipped, so only a posted true or false reaches setNoMoreData.
        viewModel?.completeLoadMore?.observe(this, Observer { finishRefreshing -> if (finishRefreshing != null) refreshLayout.setNoMoreData(finishRefreshing) })

    }

}
