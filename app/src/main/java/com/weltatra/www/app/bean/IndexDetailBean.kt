package com.weltatra.www.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/** One indicator opened in its detail screen (passed as "bean"): name, flag L/H/N, value, range, explanation, knowledge. */
@Parcelize
@SuppressLint("ParcelCreator")
class IndexDetailBean(
        val reportType: String,
        val valueFlag: String?,
        val finalValue: String?,
        val range: String?,
        val info: String?,
        val unit: String?,
        val reference: @RawValue List<*>?
) : Parcelable {
    /**
     * These getters expose the constructor values under the names the detail screen reads.
     */
    val title get() = reportType
    val status get() = valueFlag
    /**
     * Never null: a missing finalValue reads as "".
     */
    val final_value get() = finalValue ?: ""
    val normalRange get() = range
    val unscramble get() = info
}
