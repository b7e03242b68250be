package com.weltatra.www.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The WeChat profile as the server takes it (sent with Gson as "wechat_info", so the field names
 * are the request keys). Built as ThreeDataInfo(unionid, openid, name, iconurl, gender).
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class ThreeDataInfo(
        var unionid: String?,
        var openid: String?,
        var user_name: String?,
        var avatar: String?,
        var sex: String?
) : Parcelable
