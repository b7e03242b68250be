/*
 * Implements IAddressDataSource by sending each address request body to the matching ApiService
 * call and wrapping that call with getObservableWithRetry. All four methods take a prebuilt
 * RequestBody, and each call fetches the service anew from RetrofitHelper.
 */
package com.weltatra.www.app.address.addressData

import com.weltatra.www.app.api.RetrofitHelper
import com.weltatra.www.app.bean.AddressListVO
import com.weltatra.www.app.network.retrofit.getObservableWithRetry
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

class AddressDataSource : IAddressDataSource {
    override fun createAddress(body: RequestBody): Observable<IResponse<Unit>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().createAddress(body))
    }

    override fun addressList(body: RequestBody): Observable<IResponse<List<AddressListVO>>> {
        // Only the list call carries a payload; create, delete and update return IResponse of
        // Unit.
        return getObservableWithRetry(RetrofitHelper.getApiService().getAddressList(body))
    }

    override fun deleteAddress(body: RequestBody): Observable<IResponse<Unit>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().deleteAddress(body))
    }

    override fun updateAddress(body: RequestBody): Observable<IResponse<Unit>> {
        return getObservableWithRetry(RetrofitHelper.getApiService().updateAddress(body))
    }
}
