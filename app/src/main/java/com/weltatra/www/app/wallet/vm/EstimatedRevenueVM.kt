/*
 * Shows a paged list of estimated revenue for one account type. onCreate attaches an empty-state
 * view to the adapter and fires the first refresh, and the refresh and load-more commands set
 * pageNum before calling getEstimateList. getEstimateList posts account_type, page and page_size
 * as JSON through the wallet repository, bound to this view model's lifecycle. Its observer
 * replaces or extends the adapter's rows. pageNum is the shared state: success leaves it as set,
 * while lost network or an error steps it back by one when it is above 1.
 */
package com.weltatra.www.app.wallet.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.EstimateVO
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.wallet.walletData.WalletDataSource
import com.weltatra.www.app.wallet.walletData.WalletRepository
import com.weltatra.www.app.wallet.ap.EstimatedRevenueAp
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver as HttpRxObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class EstimatedRevenueVM(var context: Context, var accountType: String) : BaseRefreshViewModel() {
    val titleStr = MutableLiveData<String>(ResourceUtils.provider.string(R.string.profit))
    val title = CommonToolbar(titleStr)
    var emptyView: View? = null
    val adapter = EstimatedRevenueAp()
    private val dataSource = WalletRepository(WalletDataSource())
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // A view inflated with a null parent loses its root layout params, so they are set by hand
        // on the next line.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty2_layout, null)
        emptyView!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val emptyText: TextView = emptyView!!.findViewById(R.id.empty_text)
        emptyText.text = ResourceUtils.provider.string(R.string.profit_hint)
        adapter.setEmptyView(emptyView)
        // Fires the refresh-start event only after the empty view is attached, so an empty first
        // result already has a view to show.
        refreshStart().call()
    }

    //下拉刷新
    var onRefresh: BindingCommand<Unit> = BindingCommand(BindingAction {
        // Resetting to 1 makes onSuccess replace the adapter's rows instead of appending to them.
        pageNum = 1
        getEstimateList()
    })

    //上拉加载
    var onLoadMore: BindingCommand<Unit> = BindingCommand(BindingAction {
        // pageNum is raised before the request and rolled back on error, so a failed
        // load-more asks for the same page again.
        pageNum += 1
        getEstimateList()
    })
    /**
     * One-based page index; 1 means the first page.
     */
    var pageNum = 1
    val completeLoadMore = SingleLiveEvent<Boolean>()

    /**
     * 请求参数：
     * "account_type": 账号类型
     * "page": 页数
     * "page_size": 每页条数（20）
     */
    fun getEstimateList() {
        // When offline, both indicators are stopped and a load-more increment is undone. For
        // example, pageNum 3 returns to 2, while 1 stays 1.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            refreshComplete().call()
            loadMoreComplete().call()
            if (pageNum > 1) pageNum -= 1
            return
        }
        // page_size 20 must match the 20 used in onSuccess to decide when the last page has been
        // reached.
        val body = mapOf("account_type" to accountType, "page" to pageNum, "page_size" to 20)
        RequestHelper.bindLifecycle(
            dataSource.getEstimateList(
                CommonUtils.createJson(Gson().toJson(body))
            ), this
        )
            .subscribe(object : HttpRxObserver<IResponse<EstimateVO>>(),
                View.OnClickListener {
                // The observer doubles as the empty view's click listener, so tapping the empty
                // view starts a refresh.
                override fun onClick(v: View?) {
                    refreshStart().call()
                }

                override fun onError(e: ApiException) {
                    toast { e.errorMessage() }
                    refreshComplete().call()
                    loadMoreComplete().call()
                    // The retry listener is attached only when the list has no rows or the failed
                    // request was for the first page.
                    if (adapter.data.isNullOrEmpty() || pageNum == 1) {
                        adapter.setEmptyClickListener(this)
                    }
                    if (pageNum > 1) pageNum -= 1
                }

                override fun onSuccess(data: IResponse<EstimateVO>) {
                    // The inner list of the response payload; it is null when the payload itself
                    // is missing.
                    val list = data.data?.data
                    if (pageNum == 1) {
                        // On the first page a null list is treated like an empty one.
                        if (!list.isNullOrEmpty() && list.isNotEmpty()) {
                            // A full first page of 20 leaves load-more open, while 13 rows would
                            // mark loading complete.
                            if (list.size < 20) {
                                completeLoadMore.postValue(true)
                            }
                            adapter.setNewData(list)
                        } else {
                            completeLoadMore.postValue(true)
                            adapter.setNewData(list)
                        }
                    } else {
                        // On later pages, an empty or short page ends load-more, and only a
                        // non-empty page is appended, so the existing rows stay.
                        if (list.isNullOrEmpty() || list.size < 20) {
                            completeLoadMore.postValue(true)
                        }
                        if (!list.isNullOrEmpty()) {
                            adapter.addData(list)
                        }
                    }
                }

                // Stops both indicators after a successful stream; onError stops them on its own
                // path.
                override fun onComplete() {
                    refreshComplete().call()
                    loadMoreComplete().call()
                }
            })
    }

    class EstimatedRevenueVMFactory(var context: Context, var accountType: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Builds the view model from the factory's context and account type, whatever class is
            // requested.
            return EstimatedRevenueVM(context, accountType) as T
        }
    }
}
