package com.weltatra.www.app.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.android.parcel.Parcelize

/**
 * What a shop's web page hands to the confirm-order screen (app://payPage:<json>, extra "shop_info"):
 * the goods and the policy holder. policy_holder_contain_xnh: whether the holder has the rural
 * cooperative medical insurance (null when the goods don't ask).
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class ShopRealNameVO(
        var goods_code: String? = null,
        var goods_img_url: String? = null,
        var policy_holder_name: String? = null,
        var policy_holder_mobile: String? = null,
        var policy_holder_idcard: String? = null,
        var policy_holder_idcard_expired_content: String? = null,
        var policy_holder_contain_xnh: Boolean? = null
) : BaseObservable(), Parcelable {
    /**
     * Data binding reads this as policy_holder_contain_xnhText. Only true gives "是"; false and
     * null (goods that don't ask) both give "否", a literal rather than a string resource.
     */
    fun getPolicy_holder_contain_xnhText(): String =
            if (policy_holder_contain_xnh == true) "是" else "否"
}
