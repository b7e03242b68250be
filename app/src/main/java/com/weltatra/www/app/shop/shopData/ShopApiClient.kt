/*
 * Wraps the shop's server calls. Each method passes the caller's JSON body to the matching
 * RetrofitHelper API service method and returns it through getObservableWithRetry as an Observable
 * of IResponse. Nothing is cached or shared between calls. ShopRepository forwards to these
 * methods, and the store detail, confirm-order and store list view models subscribe to the
 * results.
 */
package com.weltatra.www.app.shop.shopData

import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.bean.CreateOrderVO
import com.weltatra.www.app.bean.OrderConfirmVO
import com.weltatra.www.app.bean.OrderIsPayVO
import com.weltatra.www.app.bean.PayParamsInfo
import com.weltatra.www.app.bean.ShopDetailVO
import com.weltatra.www.app.bean.StoreListVO
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/** The shop's backend calls: stores, the confirm-order data, orders, pay parameters and paid state. */
class ShopApiClient {
    fun storeList(body: RequestBody): Observable<IResponse<StoreListVO>> =
            getObservableWithRetry(RetrofitHelper.getApiService().getStoreList(body))

    fun storeDetail(body: RequestBody): Observable<IResponse<ShopDetailVO>> =
            getObservableWithRetry(RetrofitHelper.getApiService().getStoreDetail(body))

    fun orderConfirm(body: RequestBody): Observable<IResponse<OrderConfirmVO>> =
            getObservableWithRetry(RetrofitHelper.getApiService().getOrderConfirm(body))

    fun createOrder(body: RequestBody): Observable<IResponse<CreateOrderVO>> =
            getObservableWithRetry(RetrofitHelper.getApiService().createOrder(body))

    /**
     * This call and orderStatus are typed with a nullable payload, so subscribers must handle a
     * response whose data is null.
     */
    fun payParams(body: RequestBody): Observable<IResponse<PayParamsInfo?>> =
            getObservableWithRetry(RetrofitHelper.getApiService().getPayParams(body))

    fun orderStatus(body: RequestBody): Observable<IResponse<OrderIsPayVO?>> =
            getObservableWithRetry(RetrofitHelper.getApiService().getOrderStatus(body))

    fun appointment(body: RequestBody): Observable<IResponse<Unit>> =
            getObservableWithRetry(RetrofitHelper.getApiService().appointment(body))
}
