/*
 * Hosts a screen that inflates incomplete_list_at, binds IncompleteListVM under data-binding
 * variable 19, and creates that view model through its factory with this activity as the argument.
 */
package com.weltatra.www.app.bindnumber.at

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bindnumber.vm.IncompleteListVM
import com.weltatra.www.app.databinding.IncompleteListAtBinding

class IncompleteListAt : BaseInjectActivity<IncompleteListAtBinding, IncompleteListVM>(){
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.incomplete_list_at
    }

    override fun initVariableId(): Int {
        // 数据绑定变量 id
        return 19
    }

    override fun initViewModel():IncompleteListVM?{
        return ViewModelProviders.of(
            this,
            IncompleteListVM.IncompleteListVMFactory(
                this
            )
        )[IncompleteListVM::class.java]
    }
}
