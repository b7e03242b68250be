/*
 * Loads the system message list page by page into an adapter, and deletes single messages after a
 * long press and a dialog choice. The onRefresh command resets paging to page 1 and onLoadMore
 * advances it. Both then call getSystemMessageList, which posts the page number with a page size
 * of 20 and either replaces or appends the adapter's rows. pageNum is shared between the commands
 * and the response callbacks, which roll it back when a load fails. onCreate must run first: it
 * attaches the empty view, fires autoRefresh and registers the item listeners.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.SystemMessageVO
import com.weltatra.www.app.home.adapter.SystemMessageAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 *
 *系统消息
 */
class SystemMessageVM : BaseRefreshViewModel {


    /**
     * Inflated in onCreate and handed to the adapter, so it stays null until then.
     */
    var emptyView: View? = null
    /**
     * Set once by the constructor; used to inflate the empty view, open item targets and show the
     * delete dialog.
     */
    var context: Context
    val titleStr: MutableLiveData<String> = MutableLiveData(ResourceUtils.getString(R.string.system_message))
    val title: ToolbarConfig = ToolbarConfig(titleStr)
    val systemMessageAdapter: SystemMessageAdapter = SystemMessageAdapter()
    private val dataSource: HomeRepository = HomeRepository(HomeRemoteDataSource())

    /**
     * Clears the end-of-list flag so that load more works again after an earlier page marked the
     * end, then asks for page 1.
     */
    var onRefresh: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            completeLoadMore.postValue(false)
            pageNum = 1
            getSystemMessageList()
        }
    })
    var onLoadMore: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            // The page number is advanced before the request is sent. A failed load steps it
            // back, so the next load asks for the same page again.
            pageNum += 1
            getSystemMessageList()
        }
    })
    /**
     * One-based page index read and changed by both commands and by the response callbacks.
     */
    var pageNum: Int = 1
    /**
     * Posted true when a page returns fewer than 20 items, which tells the view that no further
     * pages exist.
     */
    val completeLoadMore: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    private fun getSystemMessageList() {
        // With no network no request is sent. A load-more page is rolled back as on error, and
        // both the refresh and load-more indicators are stopped.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            if (pageNum > 1) pageNum -= 1
            finishRefresh.call()
            finishLoadMore.call()
        } else {
            // The page size 20 must match the 20 that onSuccess compares against to detect the
            // last page. The map goes through Gson and then createJson to become the request body.
            val map = mapOf("page" to pageNum, "page_size" to 20)

            // The observer is also the retry view's click listener, so tapping retry fires
            // autoRefresh.
            RequestHelper.request(dataSource.getSystemMessageList(CommonUtils.createJson(Gson().toJson(map))), this)
                .subscribe(object : ResponseObserver<IResponse<List<SystemMessageVO>>>(),
                    View.OnClickListener {
                    override fun onSuccess(data: IResponse<List<SystemMessageVO>>) {
                        val result = data.data
                        // If the response carries null data, the list is left unchanged;
                        // onComplete still stops the indicators.
                        result?.let {
                            // Page 1 replaces the adapter contents and later pages append to them.
                            // For example, a first page of 20 items keeps load more open, while
                            // one of 13 items marks the end.
                            if (pageNum == 1) {
                                // An empty first page still sets an empty list, so the adapter can
                                // show emptyView, and it marks the end.
                                if (result.isNullOrEmpty()) {
                                    completeLoadMore.postValue(true)
                                    systemMessageAdapter.setNewData(result)
                                } else if (result.isNotEmpty()) {
                                    if (result.size < 20) {
                                        completeLoadMore.postValue(true)
                                    }
                                    systemMessageAdapter.setNewData(result)
                                }
                            } else {
                                // For example, page 3 returning 0 items marks the end and adds
                                // nothing.
                                if (result.isNullOrEmpty() || result.size < 20)
                                    completeLoadMore.postValue(true)

                                if (!result.isNullOrEmpty())
                                    systemMessageAdapter.addData(result)
                            }
                        }
                    }

                    override fun onComplete() {
                        finishRefresh.call()
                        finishLoadMore.call()
                    }

                    override fun onError(e: ApiException) {
                        // Hides the loading dialog and stops both indicators whichever kind of
                        // load failed.
                        loadDialog.value = false
                        toast { e.errorMessage() }
                        finishRefresh.call()
                        finishLoadMore.call()
                        // The retry view replaces the list only when nothing is shown yet or the
                        // failed load was page 1. A failed later page keeps the rows already
                        // loaded.
                        if (systemMessageAdapter.data.isNullOrEmpty() || pageNum == 1) {
                            systemMessageAdapter.showRetryView(this)
                        }
                        if (pageNum > 1) pageNum -= 1
                    }

                    //重试
                    override fun onClick(v: View?) = autoRefresh.call()
                })
        }
    }

    /**
     * Sends the server id, and only after success removes the row at position. That position was
     * captured at long-press time, so it must still point at the same row.
     */
    private fun deleteMessage(notifyId: Int, position: Int) {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            finishRefresh.call()
            finishLoadMore.call()
        } else {
            val map = mapOf("notify_id" to notifyId)

            RequestHelper.request(dataSource.deleteMessage(CommonUtils.createJson(Gson().toJson(map))), this)
                .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                    override fun onStart() {
                        super.onStart()

                    }

                    override fun onSuccess(data: IResponse<Unit>) {
                        // The row is removed locally only after the server confirms; on error it
                        // stays and a toast is shown.
                        systemMessageAdapter.remove(position)

                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: ApiException) {
                        toast { e.errorMessage() }
                    }

                })
        }
    }

    constructor(context: Context) {
        this.context = context
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)

        // The -1 values are MATCH_PARENT in both directions, so the empty view fills the list
        // area.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty2_layout, null).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            findViewById<ImageView>(R.id.empty_image).setImageResource(R.drawable.no_system_news)
            findViewById<TextView>(R.id.empty_text).text = ResourceUtils.getString(R.string.no_system_news_hint)
        }
        systemMessageAdapter.setEmptyView(emptyView)
        // Fired after the empty view is set, so an empty first page can display it.
        autoRefresh.call()
        systemMessageAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.ll_item_message -> {
                        //点击跳转
                        ActivityUtils.setIftarget(context, systemMessageAdapter.data.get(position).iftarget)
                    }
                }
            }

        })

        systemMessageAdapter.setOnItemChildLongClickListener(object : BaseQuickAdapter.OnItemChildLongClickListener {
            override fun onItemChildLongClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ): Boolean {
                when (view.id) {
                    R.id.ll_item_message -> {
                        // Deletion starts only when an option in the dialog is chosen; the passed
                        // string is ignored.
                        DialogUtils.showDialogLongDelete(context, object : DialogUtils.OnOptionTwoClickListener {
                            override fun onOptionClick(str: String) {
                                deleteMessage(systemMessageAdapter.data.get(position).id, position)
                            }
                        })
                    }
                }
                // Returning true marks the long press as handled.
                return true
            }

        })
    }

    /**
     * Needed because the view model takes a Context. It ignores modelClass and always returns a
     * SystemMessageVM cast to T.
     */
    class SystemMessageVMFactory : ViewModelProvider.Factory {
        var context: Context

        constructor(context: Context) {
            this.context = context
        }

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return SystemMessageVM(context) as T
        }
    }


}
