package com.weltatra.www.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** What to share: title, description, link and an optional image URL. Passed in a Bundle as "shareInfo". */
@Parcelize
@SuppressLint("ParcelCreator")
data class ShareVO(
        var title: String,
        var desc: String,
        var url: String,
        var image: String?
) : Parcelable
