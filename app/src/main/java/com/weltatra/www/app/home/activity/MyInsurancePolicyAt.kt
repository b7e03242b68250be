/*
 * Insurance policy list screen with pull-to-refresh and load-more. The view model is built through
 * its own factory. Its finishRefresh and finishLoadMore events close the matching indicators on
 * refreshLayout.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.MyInsurancePolicyAtBinding
import com.weltatra.www.app.home.vm.MyInsurancePolicyVM
import kotlinx.android.synthetic.main.my_insurance_policy_at.*

/**
 * 我的保单
 */
class MyInsurancePolicyAt : BaseInjectActivity<MyInsurancePolicyAtBinding, MyInsurancePolicyVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.my_insurance_policy_at
    }

    override fun initVariableId(): Int {
        return 19
    }

    // ViewModelProviders returns the same view model for this activity across configuration
    // changes. The factory is only used the first time.
    override fun initViewModel(): MyInsurancePolicyVM? {
        //使用ViewModelProviders获取ViewModel实例。
        return ViewModelProviders.of(this, MyInsurancePolicyVM.MyInsurancePolicyVMFactory(this)).get(
            MyInsurancePolicyVM::class.java
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Only the event matters; the Unit value is ignored.
        viewModel?.finishRefresh?.observe(this, Observer { _: Unit? ->
            refreshLayout.finishRefresh()
        })
        // Ending load-more this way also marks the list as having no more data, so later pull-up
        // loads stay disabled.
        viewModel?.finishLoadMore?.observe(this, Observer { _: Unit? ->
            refreshLayout.finishLoadMoreWithNoMoreData()
        })
    }
}
