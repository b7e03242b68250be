/*
 * Shows stores in pages of 20 and tracks the current page in page. onCreate loads page 1, refresh
 * resets to 1, load more increments, and load fetches whichever page is current. Results replace
 * the list on page 1 and are appended after that. Events tell the view when refresh or load more
 * has finished and when the end is reached. Each store is marked selected only in select mode and
 * only when its code equals storeCode.
 */
package com.weltatra.www.app.shop.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.StoreListVO
import com.weltatra.www.app.home.adapter.ShopListAdapter
import com.weltatra.www.app.shop.activity.ShopDetailAt
import com.weltatra.www.app.shop.shopData.ShopApiClient
import com.weltatra.www.app.shop.shopData.ShopRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * The store list, 20 a page. In select mode (from confirm order) a tap posts the Store and closes;
 * otherwise it opens the store's page. storeCode marks the store already chosen.
 */
class StoreListVM(val isSelect: Boolean, val storeCode: String) : BaseViewModel() {
    val toolbarConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.store_list)))
    val adapter = ShopListAdapter(isSelect)
    private val repository = ShopRepository(ShopApiClient())
    /**
     * 1-based. It moves before each request and moves back after a failed load more, so the same
     * page is asked for next time.
     */
    private var page = 1

    val finishRefreshEvent = SingleLiveEvent<Unit>()
    val finishLoadMoreEvent = SingleLiveEvent<Unit>()
    val resetNoMoreDataEvent = SingleLiveEvent<Unit>()
    /** True when the last page came back short: the list has no more data. */
    val enableLoadMoreEvent = MutableLiveData<Boolean?>()

    val refreshCommand = BindingCommand<Unit>(BindingAction { page = 1; load() })
    /**
     * Increments before loading; for example, after pages 1 and 2 the next load asks for page 3.
     */
    val loadMoreCommand = BindingCommand<Unit>(BindingAction { page++; load() })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Uses child-view clicks, not row clicks. position indexes adapter.data as last set or
        // appended.
        adapter.setOnItemChildClickListener { _, _, position ->
            val store = adapter.data[position]
            if (isSelect) {
                // The Store goes out on EventBus, where ShopToOrderVM receives it in onStore, and
                // then this screen closes.
                EventBus.getDefault().post(store)
                finish()
            } else {
                startActivity(ShopDetailAt::class.java, Bundle().apply { putString("store_code", store.store_code) })
            }
        }
        load()
    }

    private fun load() {
        val body = mapOf("page" to page, "page_size" to 20)
        RequestHelper.request(repository.storeList(CommonUtils.createJson(Gson().toJson(body))), this)
                .subscribe(object : ResponseObserver<IResponse<StoreListVO>>() {
                    override fun onSuccess(data: IResponse<StoreListVO>) {
                        val list = data.data?.list.orEmpty()
                        // Every row in the page is reset, so only a matching row is marked.
                        // Outside select mode, nothing is marked.
                        list.forEach { it.isSelection = isSelect && it.store_code == storeCode }
                        if (page == 1) {
                            adapter.setNewData(list)
                            // The empty view shows only when the first page is empty. An empty
                            // later page just adds nothing.
                            if (list.isEmpty()) adapter.showEmptyView()
                        } else adapter.addData(list)
                        // For example, 45 stores give pages of 20, 20 and 5. Only the third page
                        // is short, so the flag turns true, and because it is past page 1,
                        // resetNoMoreDataEvent also fires.
                        enableLoadMoreEvent.value = list.size < 20
                        if (list.size < 20 && page > 1) resetNoMoreDataEvent.call()
                    }

                    override fun onError(e: ApiException) {
                        // Page 1 is never decremented, so a failed refresh retries page 1. A
                        // failed page 3 goes back to 2, and the next load more asks for 3 again.
                        if (page > 1) page--
                        toast { e.errorMessage() }
                        // Both the error and completion paths end the refresh and load-more
                        // indicators, so they stop whichever way the request ends.
                        finishRefreshEvent.call()
                        finishLoadMoreEvent.call()
                    }

                    override fun onComplete() {
                        finishRefreshEvent.call()
                        finishLoadMoreEvent.call()
                    }
                })
    }

    class StoreListVMFactory(val isSelect: Boolean, val storeCode: String) : ViewModelProvider.Factory {
        /**
         * Always builds StoreListVM with the given flag and code, whatever class is asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = StoreListVM(isSelect, storeCode) as T
    }
}
