package com.weltatra.www.app.address.addressData

import okhttp3.RequestBody

/** The view models' name for the remote address data source. */
typealias AddressRemoteDataSource = AddressDataSource

/** The address calls under the names the view models use. */
class AddressRepository(private val source: IAddressDataSource) {
    /**
     * Each method passes straight through; addAddress calls createAddress and editAddress calls
     * updateAddress.
     */
    fun getAddressList(body: RequestBody) = source.addressList(body)
    fun addAddress(body: RequestBody) = source.createAddress(body)
    fun editAddress(body: RequestBody) = source.updateAddress(body)
    fun deleteAddress(body: RequestBody) = source.deleteAddress(body)
}
