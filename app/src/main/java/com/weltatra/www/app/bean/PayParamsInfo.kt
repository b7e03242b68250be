package com.weltatra.www.app.bean

/**
 * The server-signed parameters for one payment attempt; which part is set depends on the channel
 * (weltatra_weixin: wechat_pay_params; yeepay: the mini-program or the quick-pay page).
 */
class PayParamsInfo(
        val wechat_pay_params: WeChatPayParamsInfo,
        val yeepay_weapp_pay_params: YeepayWeappPayParams?,
        val yeepay_ncpay_pay_params: YeepayNcpayPayParams?
)

/**
 * Set only for yeepay's mini-program route; both fields may be null.
 */
class YeepayWeappPayParams(val goods_name: String?, val order_code: String?)

/**
 * The quick-pay page to open; null for the other routes.
 */
class YeepayNcpayPayParams(val url: String?)
