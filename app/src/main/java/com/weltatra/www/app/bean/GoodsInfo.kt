package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/** OrderConfirmVO.goods_info; price arrives as a String. Observed as a whole object by the binding. */
data class GoodsInfo(
        var name: String? = null,
        var price: String? = null
) : BaseObservable()
