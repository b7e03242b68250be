/*
 * Each order call takes the matching method of the Retrofit service and wraps its Observable in
 * getObservableWithRetry, so every call gets the same retry handling.
 */
package com.weltatra.www.app.order.orderDate

import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import okhttp3.RequestBody

/** Sends each call through RetrofitHelper's service, retried by getObservableWithRetry. */
class OrderApiImpl : IOrderDataSource {
    /**
     * This is a getter, not a stored value. RetrofitHelper.getApiService() is called again for
     * each request, so the service is looked up when a call is made, not when this object is
     * built.
     */
    private val api get() = RetrofitHelper.getApiService()

    override fun getOrderList(body: RequestBody) = getObservableWithRetry(api.getOrderList(body))
    override fun getOrderDetail(body: RequestBody) = getObservableWithRetry(api.getOrderDetail(body))
    override fun getInvoiceConfirm(body: RequestBody) = getObservableWithRetry(api.getInvoiceConfirm(body))
    override fun postInvoiceApply(body: RequestBody) = getObservableWithRetry(api.postInvoiceApply(body))
    override fun getInvoiceDetail(body: RequestBody) = getObservableWithRetry(api.getInvoiceDetail(body))
    override fun sampleExpress(body: RequestBody) = getObservableWithRetry(api.sampleExpress(body))
    override fun expressTrack(body: RequestBody) = getObservableWithRetry(api.expressTrack(body))
    override fun getEvaluateStaff(body: RequestBody) = getObservableWithRetry(api.getEvaluateStaff(body))
    override fun submitEvaluate(body: RequestBody) = getObservableWithRetry(api.submitEvaluate(body))
}
