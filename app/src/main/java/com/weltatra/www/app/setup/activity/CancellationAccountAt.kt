/*
 * Runs the account-cancellation screen. Its view model is built through a factory that receives
 * this activity, and each countdown event from the view model starts the count_down view's timer.
 * onDestroy cancels that timer so it does not keep running after the screen is gone.
 */
package com.weltatra.www.app.setup.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.CancellationAccountAtBinding
import com.weltatra.www.app.setup.vm.CancellationAccountVM
import kotlinx.android.synthetic.main.cancellation_account_at.*

class CancellationAccountAt : BaseInjectActivity<CancellationAccountAtBinding, CancellationAccountVM>() {

    override fun initViewModel(): CancellationAccountVM {
        return cancellationAccountVM
    }

    private val cancellationAccountVM: CancellationAccountVM
        // The getter runs on every read, but ViewModelProviders returns the instance already
        // stored for this activity, so the factory creates the view model only once.
        private get() = ViewModelProviders.of(
            this,
            CancellationAccountVM.CancellationAccountVMFactory(this)
        ).get(CancellationAccountVM::class.java)

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.getCountdownEvent()?.observe(this, Observer {
                count_down.startCountdown()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        count_down.cancelCountdown()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.cancellation_account_at
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int {
        return 13
    }
}
