package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/** OrderConfirmVO.default_address; observed as a whole object by the confirm-order binding. */
data class DefaultAddress(
        var name: String? = null,
        var mobile: String? = null,
        var address_code: String? = null,
        var province: String? = null,
        var city: String? = null,
        var district: String? = null,
        var detail: String? = null
) : BaseObservable()
