/*
 * Gives BaseInjectActivity the layout and the binding variable id for UseFeedbackVM, then places a
 * header view at the top of the view model's adapter list.
 */
package com.weltatra.www.app.healthinfo.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.UseFeedbackAtBinding
import com.weltatra.www.app.healthinfo.viewmodel.UseFeedbackVM

class UseFeedbackAt : BaseInjectActivity<UseFeedbackAtBinding, UseFeedbackVM>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.use_feedback_at
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return 41
    }

    override fun initViewObservable() {
        super.initViewObservable()
        initListHead()
    }

    // adapter header 初始化
    private fun initListHead() {
        // The header is inflated with no parent and is not attached. If viewModel or its adapter
        // is null, the safe calls mean no header is added.
        val layoutInflater = LayoutInflater.from(this).inflate(R.layout.feedback_head_layout, null, false)

        viewModel?.adapter?.addHeaderView(layoutInflater)
    }
}
