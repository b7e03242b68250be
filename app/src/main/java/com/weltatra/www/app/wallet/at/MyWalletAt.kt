/*
 * Shows the user's wallet screen from the my_wallet_at layout, bound to MyWalletVM. When the view
 * model's sendRealAuthentication fires, a dialog is shown. Choosing its option sets isUpdate and
 * opens RealAuthenticationAt. On the next onRestart, the flag is cleared and getWalletOverview is
 * called once, so the overview reloads after the user comes back.
 */
package com.weltatra.www.app.wallet.at

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.MyWalletAtBinding
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.wallet.vm.MyWalletVM

/**
 * 描述:     我的钱包钱包
 */
class MyWalletAt : BaseInjectActivity<MyWalletAtBinding, MyWalletVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.my_wallet_at
    }

    override fun initVariableId(): Int {
        // data-binding variable id of the layout's view model
        return 19
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Sets the toolbar's top margin to the status bar height so the toolbar sits below the
        // status bar.
        ActivityUtils.setMargins(toolbar, 0, ActivityUtils.getStatusBarHeight(this), 0, 0)
        viewModel?.sendRealAuthentication?.observe(this, Observer<Unit> {
            DialogUtils.showDialogRealAuthentication(this, object :DialogUtils.OnOptionClickListener{
                override fun onOptionClick() {
                    isUpdate = true
                    startActivity(Intent(this@MyWalletAt,RealAuthenticationAt::class.java))
                }

            })

        })
    }
    private var update:Boolean = false

    override fun onRestart() {
        super.onRestart()
        // The flag is cleared before reloading, so later restarts reload only if the dialog option
        // was chosen again.
        if (isUpdate) {
            isUpdate = false
            viewModel?.getWalletOverview()
        }
    }

    /**
     * This is a public view of the private update field, and the only place shown that sets it to
     * true is the dialog's option handler.
     */
    var isUpdate: Boolean
        get() = update
        set(value) {
            update = value
        }
}
