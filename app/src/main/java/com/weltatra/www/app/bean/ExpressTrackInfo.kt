package com.weltatra.www.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** One step of a parcel's track. */
@Parcelize
@SuppressLint("ParcelCreator")
data class ExpressTrackInfo(val event_at: String?, val event_msg: String?) : Parcelable
