package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

/**
 * An order with its goods, consignee, insured person, bound sampling numbers (one per unit of
 * total_quantity for SELF_DELIVERY orders), services, recommended goods and whether an invoice was
 * applied for.
 */
data class OrderDetailVO(
    val order_code: String?,
    val status: String?,
    val status_text: String?,
    val delivery_type: String?,
    val payment_at: String?,
    val payment_fee: String?,
    val payment_platform_text: String?,
    val post_fee: String?,
    val discount_money: String?,
    val total_amount: String?,
    val total_quantity: String?,
    val remark: String?,
    val is_invoiced: Boolean,
    val goods_info: OrderGoodsInfo?,
    val consignee_info: ConsigneeInfo?,
    val policy_holder_info: PolicyHolderInfo?,
    val sampling_nos: List<String>?,
    val services: List<Service>?,
    val recommend_goods: List<RecommendGood>?
) : BaseObservable()
