/*
 * Drives a paged list of science articles: refresh sets pageNum to 1 and load-more advances it,
 * and both then call getAtricleList, which asks the repository for 20 items per page. A first-page
 * result replaces the adapter's data, while later pages are appended. Any page shorter than 20
 * posts completeLoadMore so the view can stop offering more. The no-network, error and completion
 * paths each stop both indicators, and failures step pageNum back so the same page is requested
 * again. onCreate starts the first load through autoRefresh.
 */
package com.weltatra.www.app.home.vm

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ArticleListVO
import com.weltatra.www.app.home.adapter.ArticleListAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.request
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver as HttpRxObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * @Description: 科学文献界面
 */
class ArticleListVM : BaseRefreshViewModel() {
    // 标题
    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.science_article))

    // 标题
    val title = CommonToolbar(titleStr)

    val adapter = ArticleListAdapter()

    // 仓库
    private val dataSource = HomeRepository(HomeRemoteDataSource())

    // 刷新事件
    var onRefresh: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            // Going back to page 1 makes the success handler replace the list instead of appending
            // to it.
            pageNum = 1
            getAtricleList()
        }
    })

    // 加载更多
    var onLoadMore: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            // pageNum rises before the request and is rolled back when the load fails, so the next
            // load-more asks for the failed page again.
            pageNum++
            getAtricleList()
        }
    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)

        // 开始刷新
        autoRefresh.call()
    }

    // 页数
    var pageNum = 1
    // 加载更多结束
    val completeLoadMore = SingleLiveEvent<Boolean>()

    // 请求文章列表
    fun getAtricleList() {
        // 无网络
        if (!CommonUtils.isNetworkConnected()) {
            // With no connection the request is skipped. Both indicators are stopped because
            // either a refresh or a load-more may have started this call, and a load-more's
            // increment is undone.
            toastResource(R.string.network_error_info)
            finishRefresh.call()
            finishLoadMore.call()
            if (pageNum > 1) {
                pageNum--
            }
            return
        }

        // 请求参数
        val params = mapOf("page" to pageNum, "page_size" to 20)

        // 请求
        request<IResponse<ArticleListVO>>(
            dataSource.getArticleList(CommonUtils.createJson(Gson().toJson(params))),
            this@ArticleListVM
        )
            .subscribe(object : HttpRxObserver<IResponse<ArticleListVO>>(), View.OnClickListener {
                override fun onError(e: ApiException) {
                    toast { e.errorMessage() }

                    finishRefresh.call()
                    finishLoadMore.call()

                    // The observer is passed as the retry view's click listener, so tapping retry
                    // runs onClick below and calls autoRefresh.
                    if (adapter.data.isNullOrEmpty() || pageNum == 1) {
                        adapter.showRetryView(this)
                    }

                    if (pageNum > 1) {
                        pageNum--
                    }
                }

                override fun onSuccess(data: IResponse<ArticleListVO>) {
                    // result is null when either the response body or its inner data is null, and
                    // the branches below treat null like an empty page.
                    val result = data.data?.data
                    when (pageNum) {
                        1 -> {
                            if (result.isNullOrEmpty()) {
                                adapter.showEmptyView()
                                completeLoadMore.postValue(true)
                                adapter.setNewData(result)
                            } else if (result.isNotEmpty()) {
                                // Fewer than 20 items means the last page has been reached. For
                                // example, 12 items on page 1 posts true and still shows them.
                                if (result.size < 20) {
                                    completeLoadMore.postValue(true)
                                }
                                adapter.setNewData(result)
                            }
                        }
                        else -> {
                            // On a later page, a null, empty or short result, say 7 items, ends
                            // load-more. Only a non-empty result is appended to the existing list.
                            if (result.isNullOrEmpty() || result.size < 20)
                                completeLoadMore.postValue(true)
                            if (!result.isNullOrEmpty())
                                adapter.addData(result)
                        }
                    }
                }

                // Completion stops both the refresh and load-more indicators, whichever one
                // started this request.
                override fun onComplete() {
                    finishRefresh.call()
                    finishLoadMore.call()
                }

                override fun onClick(view: View?) {
                    autoRefresh.call()
                }

            })
    }
}
