/*
 * A view model that loads orders of one status page by page into MyOrderAdapter for a refreshable
 * list. Pull-to-refresh, load-more and an UpdateOrderList bus event each set pageNum and then call
 * getOrderList. getOrderList posts page, page_size 20 and status as JSON, and GetOrderListObserver
 * then replaces or appends the adapter data and signals when paging is over. pageNum is shared
 * state that a failed later page steps back, so the next load-more asks for the same page again.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.weltatra.www.app.order.vm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.OrderListInfoVO
import com.weltatra.www.app.bean.UpdateOrderList
import com.weltatra.www.app.order.orderDate.OrderApiImpl
import com.weltatra.www.app.order.orderDate.OrderRepository
import com.weltatra.www.app.order.activity.OrderDetailAt
import com.weltatra.www.app.order.activity.ViewLogisticsAt
import com.weltatra.www.app.order.adapter.MyOrderAdapter
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.autodispose.bindLifecycle
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver as HttpRxObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * type is sent as the "status" filter of every request; context is used only to inflate the empty
 * view.
 */
class OrderTypeVM(var type: String, var context: Context) : BaseRefreshViewModel() {
    private val dataSource = OrderRepository(OrderApiImpl())
    /**
     * A 1-based page index; after two load-mores from a fresh list it is 3, so the next request
     * asks for page 3.
     */
    var pageNum = 1
    /**
     * Posted true when a page comes back with fewer than 20 items or none, telling the view that
     * no further pages remain.
     */
    val completeLoadMore = SingleLiveEvent<Boolean>()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        EventBus.getDefault().register(this)
        val myOrderEmpty = LayoutInflater.from(context)
            .inflate(R.layout.empty2_layout, null)
        // -1 is MATCH_PARENT for both width and height, so the empty view fills the list area.
        myOrderEmpty.layoutParams = ViewGroup.LayoutParams(-1, -1)
        myOrderEmpty.findViewById<ImageView>(R.id.empty_image)
            .setImageResource(R.drawable.no_more_order)
        myOrderEmpty.findViewById<TextView>(R.id.empty_text).text = "您还没有订单噢~"
        orderAdapter.setEmptyView(myOrderEmpty)
        // Both the status button and the whole item open the detail screen, while the logistics
        // button opens the logistics screen with source 1; position indexes the adapter data
        // directly.
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_btn_status, R.id.cl_item -> {
                    val bundle = Bundle()
                    //订单编号
                    bundle.putString("order_code", orderAdapter.data[position].order_code)
                    startActivity(
                        OrderDetailAt::class.java, bundle
                    )
                }
                R.id.tv_view_logistics -> {
                    //查看物流
                    val bundle = Bundle()
                    bundle.putInt("source", 1)
                    //订单编号
                    bundle.putString("order_code", orderAdapter.data[position].order_code)
                    startActivity(
                        ViewLogisticsAt::class.java, bundle
                    )
                }
            }
        }
    }

    /**
     * Delivered on the main thread; it resets to the first page so the whole list is reloaded
     * rather than appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOrderList(event: UpdateOrderList) {
        pageNum = 1
        getOrderList()
    }

    //订单列表适配器
    val orderAdapter = MyOrderAdapter()

    var onRefresh: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            pageNum = 1
            getOrderList()
        }
    })


    /**
     * The page is incremented before the request; the no-network branch and onError step it back
     * on failure.
     */
    var onLoadMore: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            pageNum += 1
            getOrderList()
        }
    })


    /**
     * 获取订单列表
     */
    fun getOrderList() {
        // With no network no request is made, and both the refresh and load-more indicators are
        // stopped because either one may be running.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            if (pageNum > 1) pageNum -= 1
            finishRefresh.call()
            finishLoadMore.call()
            return
        }
        val myMap = mapOf(
            "page" to pageNum,
            "page_size" to 20,
            "status" to type
        )
        val json = Gson().toJson(myMap)
        val requestBody = CommonUtils.createJson(json)
        dataSource.getOrderList(requestBody).bindLifecycle(this)
            .subscribe(GetOrderListObserver())
    }

    /**
     * Also acts as the retry view's click listener, so tapping retry starts an automatic refresh.
     */
    inner class GetOrderListObserver : HttpRxObserver<IResponse<OrderListInfoVO>>(),
        View.OnClickListener {

        override fun onClick(v: View?) {
            autoRefresh.call()
        }

        override fun onError(e: ApiException) {
            toast { e.errorMessage() }
            finishRefresh.call()
            finishLoadMore.call()
            // The retry view appears when the list has nothing to keep or the first page failed; a
            // failed page 3 over existing data only rolls pageNum back to 2.
            if (orderAdapter.data.isNullOrEmpty() || pageNum == 1)
                orderAdapter.showRetryView(this)
            if (pageNum > 1) pageNum -= 1
        }

        override fun onSuccess(data: IResponse<OrderListInfoVO>) {
            val dataList = data.data?.list
            // A first page of 20 items leaves load-more enabled, while 7 items, or none, also
            // posts completeLoadMore; a later page with no items appends nothing.
            if (pageNum == 1) {
                if (dataList.isNullOrEmpty()) {
                    completeLoadMore.postValue(true)
                    orderAdapter.setNewData(dataList ?: mutableListOf())
                } else {
                    if (dataList.size < 20) completeLoadMore.postValue(true)
                    orderAdapter.setNewData(dataList)
                }
            } else {
                if (dataList.isNullOrEmpty() || dataList.size < 20)
                    completeLoadMore.postValue(true)
                if (!dataList.isNullOrEmpty())
                    orderAdapter.addData(dataList)
            }
        }

        /**
         * Both indicators are stopped whichever one started the load.
         */
        override fun onComplete() {
            finishRefresh.call()
            finishLoadMore.call()
        }
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    /**
     * A factory is needed because the default provider cannot pass type and context to the
     * constructor.
     */
    class OrderTypeVMFactory(val type: String, var context: Context) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return OrderTypeVM(type, context) as T
        }

    }

}
