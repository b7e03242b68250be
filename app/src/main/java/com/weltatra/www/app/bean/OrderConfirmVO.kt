/*
 * Carries order-confirmation data (address, goods, balance, postage, pre-order discount, service
 * store, payment channel) as a BaseObservable for data binding.
 */
package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

class OrderConfirmVO(
    var default_address: DefaultAddress,
    var goods_info: GoodsInfo,
    var balance: String,
    var post_fee: String,
    var is_set_account_password: Int,
    var pre_order_discount_money: String,
    var need_service_store_code: Boolean,
    var service_store_info: Store,
    val payment_channel: String
):BaseObservable()
