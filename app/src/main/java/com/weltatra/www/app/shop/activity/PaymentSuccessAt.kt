/*
 * Payment success screen whose view-order button opens either the order list or the detail of the
 * order whose code came in the intent, then closes this screen.
 */
package com.weltatra.www.app.shop.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.PaymentSuccessAtBinding
import com.weltatra.www.app.order.activity.MyOrderAt
import com.weltatra.www.app.order.activity.OrderDetailAt
import com.weltatra.www.app.shop.vm.PaymentSuccessVM

class PaymentSuccessAt : BaseInjectActivity<PaymentSuccessAtBinding, PaymentSuccessVM>() {

    var orderCode: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.payment_success_at
    }

    override fun initVariableId(): Int {
        return 8
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        bundle?.let {

            // Throws if extras exist without order_code; with no extras, orderCode stays empty,
            // which later sends the button to the order list.
            orderCode = bundle.getString("order_code")!!
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 查看订单按钮点击事件
        val tvViewOrder = findViewById<TextView>(R.id.tvViewOrder)
        tvViewOrder.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // An empty code has no detail page to open, so the general order list is shown
                // instead.
                if (TextUtils.isEmpty(orderCode)){
                    //查看订单
                    val intent = Intent(this@PaymentSuccessAt, MyOrderAt::class.java)
                    startActivity(intent)
                }else{
                    val goodsBundle = Bundle()
                    // Forwards the code under the same order_code key that this screen reads.
                    goodsBundle.putString("order_code", orderCode)
                    val intent = Intent(this@PaymentSuccessAt, OrderDetailAt::class.java)
                    intent.putExtras(goodsBundle)
                    startActivity(intent)
                }

                // Runs on both branches, so the success page is removed and pressing back on the
                // next screen does not return here.
                finish()
            }
        })

    }
}
