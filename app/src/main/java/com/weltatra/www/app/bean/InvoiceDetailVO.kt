/*
 * Holds an order's invoice details, recipient and courier track for data binding, and
 * getTitleStatusHint turns show_express_btn into a status line.
 */
package com.weltatra.www.app.bean

import androidx.databinding.BaseObservable
import com.weltatra.www.app.R
import com.weltatra.www.app.util.ResourceUtils

/** An order's invoice, with the parcel it was mailed in once sent. */
data class InvoiceDetailVO(
    val amount: String?,
    val apply_at: String?,
    val invoice_title_type_text: String?,
    val invoice_type_text: String?,
    val status_text: String?,
    val show_express_btn: Boolean,
    val consignee_info: ConsigneeInfo2?,
    val express_info: ExpressInfo?,
    val express_track_info: List<ExpressTrackInfo>?
) : BaseObservable() {
    /**
     * Reads string resources through ResourceUtils: true gives the sent hint, false the processing
     * hint.
     */
    fun getTitleStatusHint() =
        ResourceUtils.getString(if (show_express_btn) R.string.invoice_sent_hint else R.string.invoice_processing_hint)
}
