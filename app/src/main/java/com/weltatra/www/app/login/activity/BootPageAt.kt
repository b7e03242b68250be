/*
 * Shows the boot page. It gives the base activity its layout and binding variable id, and builds
 * BootPageVM through its factory.
 */
package com.weltatra.www.app.login.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.BootPageAtBinding
import com.weltatra.www.app.login.viewmodel.BootPageVM

class BootPageAt : BaseInjectActivity<BootPageAtBinding, BootPageVM>() {

    //数据绑定变量 BR id
    override fun initVariableId(): Int = 34


    /**
     * The factory receives this activity, since BootPageVM is not created with a no-argument
     * constructor here.
     */
    override fun initViewModel(): BootPageVM? = ViewModelProviders.of(
        this,
        BootPageVM.BootPageVMFactory(this)
    ).get(BootPageVM::class.java)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.boot_page_at
    }


}
