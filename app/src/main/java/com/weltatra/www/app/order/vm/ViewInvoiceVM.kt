/*
 * Loads an order's invoice detail over the network and exposes it to a screen through live data,
 * plus a command that opens the logistics screen. onCreate starts the request once. The response
 * fills the invoice detail, the express button flag and the consignee info together, and the
 * express command later reads the stored detail to build its arguments. The loading dialog flag is
 * raised when the request starts and cleared on success, error and completion. The nested factory
 * passes the order code into the constructor.
 */
package com.weltatra.www.app.order.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ConsigneeInfo2
import com.weltatra.www.app.bean.ExpressTrackInfo
import com.weltatra.www.app.bean.InvoiceDetailVO
import com.weltatra.www.app.order.orderDate.OrderApiImpl
import com.weltatra.www.app.order.orderDate.OrderRepository
import com.weltatra.www.app.order.activity.ViewLogisticsAt
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class ViewInvoiceVM(var orderCode: String) : BaseViewModel() {

    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.view_invoice))
    val title = CommonToolbar(titleStr)

    /**
     * Repository built per view model instance; every invoice request in this class goes through
     * it.
     */
    private val dataSource = OrderRepository(OrderApiImpl())

    /**
     * These three mediators are set only in onSuccess, so they stay null until the first response
     * arrives.
     */
    val invoiceDetailInfo = MediatorLiveData<InvoiceDetailVO>()
    val expressBtn = MediatorLiveData<Boolean>()
    val userInfo = MediatorLiveData<ConsigneeInfo2>()

    /**
     * Builds the logistics screen arguments from whatever detail is stored at click time; before
     * any response the express info is put as null.
     */
    val clickExpress = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            val value = invoiceDetailInfo.value
            val b = Bundle()
            b.putInt("source", 2)
            b.putParcelable("express_info", value?.express_info)
            // The track list is copied into an ArrayList; if the detail has not loaded yet or
            // carries no track list, an empty list is passed and the logistics screen shows its
            // empty state.
            b.putParcelableArrayList("express_track_info", ArrayList<ExpressTrackInfo>(value?.express_track_info.orEmpty()))
            startActivity(ViewLogisticsAt::class.java, b)
        }
    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        getInvoiceConfirm()
    }

    fun getInvoiceConfirm() {
        // The network check runs before any request, so when offline only a toast is shown and the
        // live data keep their previous values.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }

        // The request body is a JSON object with a single order_code key, e.g. {"order_code":"A1"}
        // for order code A1.
        val params = mapOf("order_code" to orderCode)
        RequestHelper.request(dataSource.getInvoiceDetail(CommonUtils.createJson(Gson().toJson(params))), this)
                .subscribe(object : ResponseObserver<IResponse<InvoiceDetailVO>>() {
                    override fun onStart() {
                        super.onStart()
                        loadDialog.value = true
                    }

                    override fun onSuccess(data: IResponse<InvoiceDetailVO>) {
                        loadDialog.value = false
                        val result = data.data
                        invoiceDetailInfo.value = result
                        // If the response carries no data, all three fields are set to null,
                        // clearing any earlier values.
                        expressBtn.value = result?.show_express_btn
                        userInfo.value = result?.consignee_info
                    }

                    override fun onError(e: ApiException) {
                        loadDialog.value = false
                        toast {
                            e.errorMsg
                        }
                    }

                    // Clears the dialog flag again, so it ends false whichever terminal callback
                    // runs.
                    override fun onComplete() {
                        loadDialog.value = false
                    }
                })
    }


    class ViewInvoiceVMFactory(var orderCode: String) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a ViewInvoiceVM for the stored order code.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewInvoiceVM(orderCode) as T
    }
}
