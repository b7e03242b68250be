package com.weltatra.www.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** AddressListVO.address_info: the address parts and their region codes (province, city, district). */
@Parcelize
@SuppressLint("ParcelCreator")
data class ExtendVO(
        var address: AddressVO,
        var area_code: List<String>?
) : Parcelable
