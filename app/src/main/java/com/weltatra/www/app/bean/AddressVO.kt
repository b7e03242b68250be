package com.weltatra.www.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.android.parcel.Parcelize

/** An address's parts (ExtendVO.address); observed as a whole object by the confirm-order binding. */
@Parcelize
@SuppressLint("ParcelCreator")
data class AddressVO(
        var province: String?,
        var city: String?,
        var district: String?,
        var detail: String?
) : BaseObservable(), Parcelable
