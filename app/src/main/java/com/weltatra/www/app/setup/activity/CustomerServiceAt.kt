/*
 * Runs the contact-customer-service screen, whose problem list gets a separately inflated header
 * bound to its own view model. initViewObservable builds that header first, then listens for the
 * header's copy events and passes the emitted text to ActivityUtils.copyText with a confirmation
 * message.
 */
package com.weltatra.www.app.setup.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.CustomerServiceAtBinding
import com.weltatra.www.app.databinding.CustomerServiceHeadBinding
import com.weltatra.www.app.setup.vm.CustomerServiceHeadVM
import com.weltatra.www.app.setup.vm.CustomerServiceVM
import com.weltatra.www.app.util.ActivityUtils

/**
 * 联系客服
 */
class CustomerServiceAt : BaseInjectActivity<CustomerServiceAtBinding, CustomerServiceVM>() {

    /**
     * Stays null until initListHead runs, and is read afterwards to subscribe to copy events.
     */
    var customerServiceHeadVM: CustomerServiceHeadVM? = null

    override fun initViewObservable() {
        super.initViewObservable()
        // This call must come before the observe call below; otherwise customerServiceHeadVM is
        // still null and the safe call silently skips the subscription.
        initListHead()
        customerServiceHeadVM?.getCopyEvent()?.observe(this, Observer {
            ActivityUtils.copyText(this, it, "复制公众号成功")
        })
    }

    private fun initListHead() {
        // Inflated with no parent and left unattached, then handed to the problem adapter as a
        // header below.
        val view = LayoutInflater.from(this).inflate(R.layout.customer_service_head, null, false)
        val binding = DataBindingUtil.bind<CustomerServiceHeadBinding>(view)

        customerServiceHeadVM = getHeadViewModel()

        binding?.viewModel = customerServiceHeadVM
        // Lets LiveData bound in the header layout follow this activity's lifecycle.
        binding?.lifecycleOwner = this

        viewModel?.problemAdapter?.addHeaderView(view)
    }

    private fun getHeadViewModel(): CustomerServiceHeadVM {
        return ViewModelProviders
            .of(this, CustomerServiceHeadVM.CustomerServiceHeadVMFactory())[CustomerServiceHeadVM::class.java]
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.customer_service_at
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int {
        return 25
    }
}
