/*
 * Hosts the estimated revenue list. account_type from the extras goes into the view model factory
 * along with the activity. After that, the activity only forwards the view model's refresh and
 * paging events to refreshLayout. Starting a refresh, finishing a refresh, finishing a load-more
 * and setting the no-more-data state each come from a separate event.
 */
package com.weltatra.www.app.wallet.at

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.EstimatedRevenueAtBinding
import com.weltatra.www.app.wallet.vm.EstimatedRevenueVM
import kotlinx.android.synthetic.main.estimated_revenue_at.*

class EstimatedRevenueAt : BaseInjectActivity<EstimatedRevenueAtBinding, EstimatedRevenueVM>() {

    // This keeps its empty default when there are no extras or no "account_type" string, and it
    // must be set before createViewModel reads it.
    var accountType: String = ""

    override fun initViewModel(): EstimatedRevenueVM? {
        return createViewModel()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.estimated_revenue_at
    }

    override fun initParam() {
        super.initParam()
        intent.extras?.let { bundle ->
            bundle.getString("account_type")?.let {
                accountType = it
            }
        }
    }

    fun createViewModel() : EstimatedRevenueVM?{
        return ViewModelProviders.of(this, EstimatedRevenueVM.EstimatedRevenueVMFactory(this, accountType)).get(
            EstimatedRevenueVM::class.java)
    }


    override fun initVariableId(): Int {
        // 布局中ViewModel变量的BR id
        return 19
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // refreshStart is a call rather than a field, so the LiveData it returns is observed here
        // to start the first refresh automatically.
        viewModel?.refreshStart()?.observe(this, Observer { refreshLayout.autoRefresh() })
        viewModel?.finishRefreshEvent?.observe(this, Observer {
            refreshLayout.finishRefresh()
        })

        viewModel?.finishLoadMoreEvent?.observe(this , Observer {
            refreshLayout.finishLoadMore()
        })

        viewModel?.noMoreDataEvent?.observe(this , Observer{
            // Unlike completeLoadMore, this ends the current load-more and also marks that there
            // is no more data.
            refreshLayout.finishLoadMoreWithNoMoreData()
        })

        viewModel?.completeLoadMore?.observe(this , Observer {
            // A null value is ignored. True blocks further loading and false allows it again.
            if (null != it) {
                refreshLayout.setNoMoreData(it)
            }
        })
    }
}
