package com.weltatra.www.app.bean

/** What an invoice for an order would be: the goods, the invoice and the default mailing address. */
data class InvoiceConfirmVO(val goods_info: GoodsInfo2?, val invoice_info: InvoiceInfo?, val default_address: ReceiveAddressVO?)
