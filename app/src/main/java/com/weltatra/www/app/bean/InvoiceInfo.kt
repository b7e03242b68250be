/*
 * Holds the invoice title type, invoice type and amount texts for an invoice confirmation.
 */
package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable

data class InvoiceInfo(val invoice_title_type_text: String?, val invoice_type_text: String?, val money: String?) : BaseObservable()
