/*
 * Reads the province and city extras (empty if absent) and passes them to AccountBankVMFactory,
 * which loads the banks for that region.
 */
package com.weltatra.www.app.wallet.at

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.SelectAccountBankAtBinding
import com.weltatra.www.app.wallet.vm.AccountBankVM

/** Pick the bank of the account (for real-name authentication); extras province, city. */
class SelectAccountBankAt : BaseInjectActivity<SelectAccountBankAtBinding, AccountBankVM>() {
    private var province = ""
    private var city = ""

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.select_account_bank_at

    override fun initVariableId(): Int = 19

    /**
     * These fields must be set before initViewModel, because the factory is built from them.
     */
    override fun initParam() {
        province = intent.getStringExtra("province") ?: ""
        city = intent.getStringExtra("city") ?: ""
    }

    /**
     * ViewModelProviders.of returns an AccountBankVM already held for this activity, so the
     * factory arguments only take effect when the view model is first created.
     */
    override fun initViewModel(): AccountBankVM? =
            ViewModelProviders.of(this, AccountBankVM.AccountBankVMFactory(province, city)).get(AccountBankVM::class.java)
}
