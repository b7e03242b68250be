/*
 * Opens the invoice screen for one order and passes the order code from the launching intent's
 * "order_code" extra into OpenInvoiceVM.
 */
package com.weltatra.www.app.order.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.OpenInvoiceAtBinding
import com.weltatra.www.app.order.vm.OpenInvoiceVM

class OpenInvoiceAt : BaseInjectActivity<OpenInvoiceAtBinding, OpenInvoiceVM>() {
    var orderCode: String = ""
    override fun initViewModel(): OpenInvoiceVM? {
        // orderCode is read when the factory is built, so it holds the extra only if initParam has
        // already run; otherwise it stays empty.
        return ViewModelProviders.of(this, OpenInvoiceVM.OpenInvoiceVMFactory(orderCode, this)).get(OpenInvoiceVM::class.java)

    }

    override fun initParam() {
        super.initParam()
        val intent = intent

        val extras = intent.extras
        if (extras != null) {
            // A missing key gives null, which toString turns into the text "null" rather than an
            // empty string.
            orderCode = extras.getString("order_code").toString()
        }
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.open_invoice_at
    }

}
