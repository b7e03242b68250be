package com.weltatra.www.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.android.parcel.Parcelize

/** A tested person (detector) of the user; is_checked marks the one bound to the sample. */
@Parcelize
@SuppressLint("ParcelCreator")
data class DetectorVO(
        var id: Int,
        var realname: String,
        var gender: String,
        var gender_text: String,
        var birthday: String,
        var consumer_id: Int,
        var birthday_text: String,
        var mobile: String,
        var age: Int,
        var wechat_no: String,
        var relation: String,
        var remark: String,
        var is_checked: Boolean
) : BaseObservable(), Parcelable
