/*
 * Payment screen for an order: it reads the order code, platform channel and total amount from the
 * intent extras, passes the first two to the view model through a custom factory, shows the amount
 * with a currency symbol, and asks for confirmation before leaving on back.
 */
package com.weltatra.www.app.shop.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.OrderPaymentAtBinding
import com.weltatra.www.app.shop.vm.OrderPaymentVM
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils

class OrderPaymentAt : BaseInjectActivity<OrderPaymentAtBinding, OrderPaymentVM>() {

    var orderCode: String = ""
    var platformChannel: String = ""
    var totalAmount: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.order_payment_at
    }

    override fun initVariableId(): Int {
        return 19
    }

    /**
     * Uses orderCode and platformChannel as they stand when this runs, so they are only non-empty
     * if initParam has already filled them.
     */
    override fun initViewModel(): OrderPaymentVM? {
        //使用自定义的 ViewModelFactory 来创建 ViewModel
        val factory = OrderPaymentVM.OrderPaymentVMFactory(
            orderCode, platformChannel, this)
        return ViewModelProviders.of(this, factory)
            .get(OrderPaymentVM::class.java)
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        bundle?.let {
            // Each !! throws if that key is absent from a non-null extras bundle; with no extras
            // at all, the three fields stay empty strings.
            platformChannel = bundle.getString("platform_channel")!!
            totalAmount = bundle.getString("totalAmount")!!
            orderCode = bundle.getString("order_code")!!
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        val tvTotalAmount = findViewById<TextView>(R.id.tv_totalAmount)
        // The money_symbol string is put before the raw amount, so "99.00" is shown with the
        // symbol in front of it.
        tvTotalAmount.text = ResourceUtils.getString(R.string.money_symbol) + totalAmount

    }

    override fun onBackPressed() {
        DialogUtils.showDialogBase2(this,ResourceUtils.getString(R.string.waiver_payment),  ResourceUtils.getString(R.string.waiver_payment_hint),
            ResourceUtils.getString(R.string.continue_payment),ResourceUtils.getString(R.string.confirm_leave) , object : DialogUtils.OnOptionTwoClickListener{
                override fun onOptionClick(type: String) {
                    // Only option "2" finishes the activity; super.onBackPressed is never called,
                    // so the other choice leaves the payment screen open.
                    if (type == "2"){
                        finish()
                    }
                }
            })
    }
}
