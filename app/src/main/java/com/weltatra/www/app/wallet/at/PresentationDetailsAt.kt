/*
 * initParam copies three string extras into fields, turning missing ones into empty strings.
 * initViewModel passes those fields to PresentationDetailsVMFactory. The factory reads the fields
 * when initViewModel runs, so it sees the extras only if initParam has run first.
 */
package com.weltatra.www.app.wallet.at

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.PresentationDetailsAtBinding
import com.weltatra.www.app.wallet.vm.PresentationDetailsVM

/** A transaction's detail (from the wallet lists or a push); extras type, walletType, service_code. */
class PresentationDetailsAt : BaseInjectActivity<PresentationDetailsAtBinding, PresentationDetailsVM>() {
    private var type = ""
    private var walletType = ""
    private var serviceCode = ""

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.presentation_details_at

    override fun initVariableId(): Int = 19

    override fun initParam() {
        // Without an extras bundle all three fields stay empty. An empty type makes the view model
        // take the heading from the loaded detail instead.
        intent.extras?.let {
            type = it.getString("type") ?: ""
            walletType = it.getString("walletType") ?: ""
            serviceCode = it.getString("service_code") ?: ""
        }
    }

    override fun initViewModel(): PresentationDetailsVM? = ViewModelProviders.of(this,
            PresentationDetailsVM.PresentationDetailsVMFactory(type, walletType, serviceCode)).get(PresentationDetailsVM::class.java)
}
