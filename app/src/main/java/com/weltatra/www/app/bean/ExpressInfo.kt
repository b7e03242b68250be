/*
 * Holds a courier name and tracking number, and @Parcelize generates its Parcelable code for
 * Bundles.
 */
package com.weltatra.www.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class ExpressInfo(val express_company_name: String?, val express_no: String?) : Parcelable
