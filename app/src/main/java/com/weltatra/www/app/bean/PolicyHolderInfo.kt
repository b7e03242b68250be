package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable
import com.weltatra.www.app.R
import com.weltatra.www.app.util.ResourceUtils

/** The insured person of an order; contain_xnh tells whether rural cooperative insurance is included. */
data class PolicyHolderInfo(
    val name: String?,
    val mobile: String?,
    val idcard: String?,
    val idcard_expired_date: String?,
    val contain_xnh: Boolean
) : BaseObservable() {
    /**
     * Data binding reads this as containXnhStr; true gives order_xnh_yes, false order_xnh_no.
     */
    fun getContainXnhStr() = ResourceUtils.getString(if (contain_xnh) R.string.order_xnh_yes else R.string.order_xnh_no)
}
