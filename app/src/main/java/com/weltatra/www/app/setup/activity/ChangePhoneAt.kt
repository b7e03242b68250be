/*
 * Runs the change-phone screen. Each emission of the view model's sendCode LiveData starts the
 * count_down timer, and onDestroy cancels it; this class does not override initViewModel.
 */
package com.weltatra.www.app.setup.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ChangePhoneAtBinding
import com.weltatra.www.app.setup.vm.ChangePhoneVM
import kotlinx.android.synthetic.main.change_phone_at.*

class ChangePhoneAt : BaseInjectActivity<ChangePhoneAtBinding, ChangePhoneVM>() {

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with this activity as lifecycle owner, so emissions arrive only while it is
        // started, and the observer is removed on destroy.
        viewModel?.sendCode?.observe(this, Observer {
                count_down.startCountdown()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        count_down.cancelCountdown()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.change_phone_at
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int {
        return 47
    }
}
