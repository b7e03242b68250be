package com.weltatra.www.app.address.addressData

import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.bean.AddressListVO
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * Every call goes through getObservableWithRetry, so failed requests are retried before the error
 * reaches the caller.
 */
class AddressDataSource : IAddressDataSource {
    /**
     * The body is passed through unchanged; building the request payload is the caller's job.
     */
    override fun createAddress(body: RequestBody): Observable<IResponse<Unit>> {
        return RetrofitHelper.apiService.createAddress(body)
            .getObservableWithRetry()
    }

    override fun addressList(body: RequestBody): Observable<IResponse<List<AddressListVO>>> {
        return RetrofitHelper.apiService.getAddressList(body)
            .getObservableWithRetry()
    }

    override fun deleteAddress(body: RequestBody): Observable<IResponse<Unit>> {
        return RetrofitHelper.apiService.deleteAddress(body)
            .getObservableWithRetry()
    }

    override fun updateAddress(body: RequestBody): Observable<IResponse<Unit>> {
        return RetrofitHelper.apiService.updateAddress(body)
            .getObservableWithRetry()
    }
}
