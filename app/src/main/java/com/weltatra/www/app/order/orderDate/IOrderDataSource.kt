/*
 * Declares the order backend as one method per call. Each method takes a ready JSON RequestBody
 * and returns an Observable of IResponse wrapping the result type. OrderApiImpl implements it
 * against the network, and OrderRepository delegates to whatever implementation it is given, so
 * view models depend only on this interface.
 */
package com.weltatra.www.app.order.orderDate

import com.weltatra.www.app.bean.EvaluateStaffVO
import com.weltatra.www.app.bean.ExpressTrackVO
import com.weltatra.www.app.bean.InvoiceConfirmVO
import com.weltatra.www.app.bean.InvoiceDetailVO
import com.weltatra.www.app.bean.OrderDetailVO
import com.weltatra.www.app.bean.OrderListInfoVO
import com.weltatra.www.app.bean.SampleExpressVO
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/** The backend calls for orders, invoices, logistics and evaluations; each body is the view model's JSON. */
interface IOrderDataSource {
    fun getOrderList(body: RequestBody): Observable<IResponse<OrderListInfoVO>>
    fun getOrderDetail(body: RequestBody): Observable<IResponse<OrderDetailVO>>
    fun getInvoiceConfirm(body: RequestBody): Observable<IResponse<InvoiceConfirmVO>>
    /**
     * The payload is typed Unit?, so callers only tell success from error.
     */
    fun postInvoiceApply(body: RequestBody): Observable<IResponse<Unit?>>
    fun getInvoiceDetail(body: RequestBody): Observable<IResponse<InvoiceDetailVO>>
    fun sampleExpress(body: RequestBody): Observable<IResponse<SampleExpressVO>>
    fun expressTrack(body: RequestBody): Observable<IResponse<ExpressTrackVO>>
    fun getEvaluateStaff(body: RequestBody): Observable<IResponse<EvaluateStaffVO>>
    /**
     * Like postInvoiceApply, this carries no payload of interest, but here it is typed as non-null
     * Unit.
     */
    fun submitEvaluate(body: RequestBody): Observable<IResponse<Unit>>
}
