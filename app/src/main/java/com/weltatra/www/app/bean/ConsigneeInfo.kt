package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/** Who an order is delivered to. */
data class ConsigneeInfo(val name: String?, val mobile: String?, val address: String?) : BaseObservable() {
    /**
     * Name and mobile joined by two spaces, with a null part left empty. For example, name null
     * and mobile "138" gives "  138".
     */
    fun getNameMoblie() = "${name.orEmpty()}  ${mobile.orEmpty()}"
}
