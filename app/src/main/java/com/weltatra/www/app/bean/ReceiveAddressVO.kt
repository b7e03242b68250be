package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/** The address an invoice is mailed to; changed in place when another address is picked. */
class ReceiveAddressVO(
    var name: String?,
    var mobile: String?,
    var address_code: String?,
    var address_info: ExtendVO?
) : BaseObservable() {
    /**
     * The two parts are two spaces apart; a null part becomes empty.
     */
    fun getNameMobile() = "${name.orEmpty()}  ${mobile.orEmpty()}"

    /**
     * No separators and nulls are dropped, so A, B, null, D gives "ABD".
     */
    fun getAddressDetail() = address_info?.address?.run {
        province.orEmpty() + city.orEmpty() + district.orEmpty() + detail.orEmpty()
    }.orEmpty()
}
