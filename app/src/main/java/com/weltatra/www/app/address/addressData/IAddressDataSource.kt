package com.weltatra.www.app.address.addressData

import com.weltatra.www.app.bean.AddressListVO
import com.weltatra.www.baselibrary.network.IResponse
import io.reactivex.Observable
import okhttp3.RequestBody

/** The backend calls for the address book; each body is the JSON the view model builds. */
interface IAddressDataSource {
    /**
     * The Unit calls bring back no payload, only the envelope; addressList alone returns data.
     */
    fun createAddress(body: RequestBody): Observable<IResponse<Unit>>
    fun addressList(body: RequestBody): Observable<IResponse<List<AddressListVO>>>
    fun deleteAddress(body: RequestBody): Observable<IResponse<Unit>>
    fun updateAddress(body: RequestBody): Observable<IResponse<Unit>>
}
