/*
 * Carries the region and the chosen bank from the bank list (AccountBankVM puts these four extras)
 * into SubBranchVMFactory, together with this activity.
 */
package com.weltatra.www.app.wallet.at

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.SubBranchAtBinding
import com.weltatra.www.app.wallet.vm.SubBranchVM

/** Pick (or type) the branch of the chosen bank; extras province, city, bank, bank_icon. */
class SubBranchAt : BaseInjectActivity<SubBranchAtBinding, SubBranchVM>() {
    private var province = ""
    private var city = ""
    private var bank = ""
    private var bankIcon = ""

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.sub_branch_at

    override fun initVariableId(): Int = 19

    /**
     * Missing extras become empty strings instead of null, so the factory always gets four
     * non-null strings.
     */
    override fun initParam() {
        province = intent.getStringExtra("province") ?: ""
        city = intent.getStringExtra("city") ?: ""
        bank = intent.getStringExtra("bank") ?: ""
        bankIcon = intent.getStringExtra("bank_icon") ?: ""
    }

    /**
     * Unlike the four strings, the activity itself is passed to the factory here.
     */
    override fun initViewModel(): SubBranchVM? = ViewModelProviders.of(this,
            SubBranchVM.SubBranchVMFactory(this, province, city, bank, bankIcon)).get(SubBranchVM::class.java)
}
