/*
 * Hosts the history problem screen, inflating history_problem_at with HistoryProblemVM on the
 * shared injected-activity base.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.HistoryProblemAtBinding
import com.weltatra.www.app.home.vm.HistoryProblemVM
import kotlinx.android.synthetic.main.history_problem_at.*

/**
 *历史问题
 */
class HistoryProblemAt : BaseInjectActivity<HistoryProblemAtBinding, HistoryProblemVM>() {

    override fun initViewObservable() {
        super.initViewObservable()
        // Both load-more and pull-to-refresh are switched off, so no gesture on this layout starts
        // a refresh or a page load.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.history_problem_at
    }

    override fun initVariableId(): Int {
        return 33
    }
}
