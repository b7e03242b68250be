/*
 * Shows a shipment's carrier name, tracking number and route events, either from data the caller
 * passes in or by fetching it through the order repository. onCreate picks the path by source: 2
 * uses the passed expressInfo and expressTrackInfo, and any other value goes to loadLogistics with
 * source as the request type. Both paths set expressName, give RouteInfo rows to viewLogisticsAd
 * and set emptyData. The network paths also switch loadDialog on and off. clickCopy passes the
 * current expressName on through onClickCopy, and the nested factory builds the view model from
 * its constructor arguments.
 */
package com.weltatra.www.app.order.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ExpressInfo
import com.weltatra.www.app.bean.ExpressTrackInfo
import com.weltatra.www.app.bean.ExpressTrackVO
import com.weltatra.www.app.bean.RouteInfo
import com.weltatra.www.app.bean.SampleExpressVO
import com.weltatra.www.app.order.orderDate.OrderApiImpl
import com.weltatra.www.app.order.orderDate.OrderRepository
import com.weltatra.www.app.order.adapter.ViewLogisticsAdapter
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.util.CommonUtils
import java.text.ParseException

/**
 * With source 2, expressTrackInfo must be non-null. With source 0 or 1, orderCode must be
 * non-null, because both request bodies unwrap it with !!.
 */
class ViewLogisticsVM(var orderCode: String? = null, var source: Int, var expressInfo: ExpressInfo? = null, var expressTrackInfo: List<ExpressTrackInfo>? = null) : BaseViewModel()
{
    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.logistics_info))
    val title: CommonToolbar = CommonToolbar(titleStr)
    private val dataSource = OrderRepository(OrderApiImpl())
    val viewLogisticsAd: ViewLogisticsAdapter = ViewLogisticsAdapter()
    /**
     * Holds the company name and tracking number joined by two spaces, e.g. "X" and "123" give "X
     * 123". A null field appears as the text "null", because the string template prints it that
     * way.
     */
    val expressName = MediatorLiveData<String>()
    val onClickCopy = SingleLiveEvent<String>()
    /**
     * Set to true only when a loaded route list is empty, and set to false whenever rows are
     * shown.
     */
    val emptyData = MediatorLiveData<Boolean>()
    val clickCopy: BindingCommand<Unit> = BindingCommand(object : BindingAction
    {
        override fun call()
        {
            // Copies whatever expressName holds at click time, so the value is null before any
            // path has set it.
            onClickCopy.value = expressName.value
        }

    })

    @Throws(ParseException::class)
    override fun onCreate(lifecycleOwner: LifecycleOwner)
    {
        super.onCreate(lifecycleOwner)
        // Starts every creation at false, so the empty state shows only after a path finds an
        // empty list.
        emptyData.value = false
        if (source == 2)
        {
            expressName.value = "${expressInfo?.express_company_name}" + "  " + "${expressInfo?.express_no}"
            // Throws a NullPointerException if source is 2 and expressTrackInfo was not supplied.
            if (expressTrackInfo!!.isNotEmpty())
            {
                emptyData.value = false
                // Turns each ExpressTrackInfo into a RouteInfo that keeps event_at and event_msg,
                // in the original list order.
                val routeInfo: MutableList<RouteInfo> = arrayListOf()
                for (item in expressTrackInfo!!)
                {
                    routeInfo.add(RouteInfo(item.event_at, item.event_msg))
                }
                viewLogisticsAd.setNewData(routeInfo)
            }
            else
            {
                // 空数据
                emptyData.value = true

            }
        }
        else
        {
            // Only types 0 and 1 start a request, so any other source value does nothing beyond
            // the network check.
            loadLogistics(source)
        }
    }

    /**
     * @param type 0 寄送样衣  1 正常订单
     * */
    fun loadLogistics(type: Int)
    {
        // With no network it shows a toast and returns before loadDialog or emptyData change.
        if (!CommonUtils.isNetworkAvailable())
        {
            toastResource(R.string.network_error_info)
            return
        }
        if (type == 0)

        {
            // The body is a JSON object with one key, e.g. {"samp_id":"S1"}.
            val map = mapOf("samp_id" to orderCode!!)
            val dataMap = Gson().toJson(map)
            val body = CommonUtils.createJson(dataMap)
            RequestHelper.request(dataSource.sampleExpress(body), this).subscribe(object : ResponseObserver<IResponse<SampleExpressVO>>()
            {
                override fun onError(e: ApiException)
                {
                    loadDialog.value = false
                    toast { e.errorMsg }
                }

                override fun onComplete()
                {
                    loadDialog.value = false
                }

                // If data.data is null, expressName and emptyData keep their earlier values, so
                // emptyData stays false from onCreate.
                override fun onSuccess(data: IResponse<SampleExpressVO>)
                {
                    loadDialog.value = false
                    val result = data.data
                    result?.let {
                        expressName.value = "${it.express_company_name}" + "  " + "${it.express_no}"
                        if (it.route_info.isNotEmpty())
                        {
                            emptyData.value = false
                            // The sample response already holds RouteInfo items, so they go to the
                            // adapter without conversion.
                            viewLogisticsAd.setNewData(it.route_info)
                        }
                        else
                        {
                            // 空数据
                            emptyData.value = true

                        }
                    }
                }

                // Shows the loading dialog when the request starts; onSuccess, onError and
                // onComplete each clear it.
                override fun onStart()
                {
                    super.onStart()
                    loadDialog.value = true
                }
            })
        }
        else if (type == 1)
        {
            // Same shape as the sample request but keyed by order_code, e.g. {"order_code":"A1"}.
            val map = mapOf("order_code" to orderCode!!)
            val dataMap = Gson().toJson(map)
            val body = CommonUtils.createJson(dataMap)
            RequestHelper.request(dataSource.expressTrack(body), this).subscribe(object : ResponseObserver<IResponse<ExpressTrackVO>>()
            {
                override fun onError(e: ApiException)
                {
                    loadDialog.value = false
                    toast { e.errorMsg }
                }

                override fun onComplete()
                {
                    loadDialog.value = false
                }

                override fun onSuccess(data: IResponse<ExpressTrackVO>)
                {
                    loadDialog.value = false
                    val result = data.data
                    result?.let {
                        // The order response nests the carrier details under express_info, unlike
                        // the flat sample response.
                        expressName.value = "${it.express_info.express_company_name}" + "  " + "${it.express_info.express_no}"
                        if (it.express_track_info.isNotEmpty())
                        {
                            emptyData.value = false
                            val routeInfo: MutableList<RouteInfo> = arrayListOf()
                            for (item in it.express_track_info)
                            {
                                routeInfo.add(RouteInfo(item.event_at, item.event_msg))
                            }
                            viewLogisticsAd.setNewData(routeInfo)
                        }
                        else
                        {
                            // 空数据
                            emptyData.value = true

                        }
                    }
                }

                override fun onStart()
                {
                    super.onStart()
                    loadDialog.value = true
                }
            })
        }

    }

    class ViewLogisticsVMFactory(var orderCode: String? = null, var source: Int, var expressInfo: ExpressInfo? = null, var expressTrackInfo: List<ExpressTrackInfo>? = null) : ViewModelProvider.Factory
    {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T
        {
            // Ignores modelClass and always returns a ViewLogisticsVM through an unchecked cast.
            return ViewLogisticsVM(orderCode, source, expressInfo, expressTrackInfo) as T
        }
    }
}
