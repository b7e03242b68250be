/*
 * Backs the history-problem screen: a toolbar titled from a string resource, a problem list
 * adapter and two pull commands for the list. Both command actions are empty, so refreshing or
 * loading more leaves the adapter's contents unchanged.
 */
package com.weltatra.www.app.home.vm

import androidx.lifecycle.MutableLiveData
import com.weltatra.www.app.R
import com.weltatra.www.app.home.adapter.ProblemListAdapter
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand

/** Past quiz questions; nothing loads them yet, so the list shows its empty view. */
class HistoryProblemVM : BaseViewModel() {
    val toolbarConfig = CommonToolbar(MutableLiveData(ResourceUtils.getString(R.string.history_problem)))
    /**
     * showEmptyView is applied as the adapter is built, so the empty view is in place before the
     * layout binds it.
     */
    val adapter = ProblemListAdapter().apply { showEmptyView() }
    val onRefresh = BindingCommand<Unit>(BindingAction { })
    val onLoadMore = BindingCommand<Unit>(BindingAction { })
}
