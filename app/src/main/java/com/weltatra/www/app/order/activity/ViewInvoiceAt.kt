/*
 * Reads the order code from the launching intent and builds ViewInvoiceVM through its factory, so
 * the view model is created with that code. initViewModel uses the orderCode that initParam has
 * set.
 */
package com.weltatra.www.app.order.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ViewInvoiceAtBinding
import com.weltatra.www.app.order.vm.ViewInvoiceVM

/** The invoice of the order given as extra "order_code". */
class ViewInvoiceAt : BaseInjectActivity<ViewInvoiceAtBinding, ViewInvoiceVM>() {
    private var orderCode = ""

    override fun initParam() {
        // If the extras bundle or the key is missing, orderCode keeps the empty default.
        orderCode = intent.extras?.getString("order_code") ?: ""
    }

    override fun initViewModel(): ViewInvoiceVM? =
        ViewModelProviders.of(this, ViewInvoiceVM.ViewInvoiceVMFactory(orderCode)).get(ViewInvoiceVM::class.java)

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.view_invoice_at

    override fun initVariableId() = 19
}
