/*
 * Gives the shop view models one entry point to the shop calls by forwarding each request,
 * unchanged, to a ShopApiClient.
 */
package com.weltatra.www.app.shop.shopData

import com.weltatra.www.app.bean.CreateOrderVO
import com.weltatra.www.app.bean.OrderConfirmVO
import com.weltatra.www.app.bean.OrderIsPayVO
import com.weltatra.www.app.bean.PayParamsInfo
import com.weltatra.www.app.bean.ShopDetailVO
import com.weltatra.www.app.bean.StoreListVO
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * The client is passed in rather than built here, and the shop view models each create their own
 * with ShopApiClient(). No method adds caching, mapping or error handling, so the Observable
 * returned is the client's own.
 */
class ShopRepository(private val client: ShopApiClient) {
    fun storeList(body: RequestBody): Observable<IResponse<StoreListVO>> = client.storeList(body)

    fun storeDetail(body: RequestBody): Observable<IResponse<ShopDetailVO>> = client.storeDetail(body)

    fun orderConfirm(body: RequestBody): Observable<IResponse<OrderConfirmVO>> = client.orderConfirm(body)

    fun createOrder(body: RequestBody): Observable<IResponse<CreateOrderVO>> = client.createOrder(body)

    fun payParams(body: RequestBody): Observable<IResponse<PayParamsInfo?>> = client.payParams(body)

    fun orderStatus(body: RequestBody): Observable<IResponse<OrderIsPayVO?>> = client.orderStatus(body)

    fun appointment(body: RequestBody): Observable<IResponse<Unit>> = client.appointment(body)
}
