/*
 * Holds an invoice recipient's contact and address parts, observable for data binding.
 */
package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/** Who an invoice was mailed to. */
data class ConsigneeInfo2(
    val name: String?,
    val mobile: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val detail: String?
) : BaseObservable() {
    /**
     * Joins the parts with no separators, and a null part adds nothing.
     */
    fun getAddressDetail() = province.orEmpty() + city.orEmpty() + district.orEmpty() + detail.orEmpty()
}
