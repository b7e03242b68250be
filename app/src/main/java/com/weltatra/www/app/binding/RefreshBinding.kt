/*
 * Data binding adapters that connect pull-to-refresh and load-more gestures on two refresh layouts
 * to BindingCommand objects. Each gesture calls execute on its command, and a command that is left
 * unbound is skipped.
 */
package com.weltatra.www.app.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltatra.www.app.R
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

@BindingAdapter(value = ["on_refresh_cmd", "on_loadmore_cmd"], requireAll = false)
fun bindRefreshCommand(
    refreshLayout: SmartRefreshLayout,
    refrshCommand: BindingCommand<Unit>?,
    loadMoreCommand: BindingCommand<Unit>?
) {
    // One listener handles both gestures. It replaces any listener set earlier and covers both
    // commands even when only one is bound.
    refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshlayout: RefreshLayout) {
            loadMoreCommand?.execute()
        }

        override fun onRefresh(refreshlayout: RefreshLayout) {
            refrshCommand?.execute()
        }
    })

}

@BindingAdapter(value = ["swipe_refresh_cmd"], requireAll = false)
fun bindSwipeRefreshCommand(
    refreshLayout: SwipeRefreshLayout,
    refreshCommand: BindingCommand<Unit>?
) {
    // The refresh spinner cycles through these three color resources in order.
    refreshLayout.setColorSchemeResources(R.color.main_color, R.color.text3, R.color.color_FC9A34)
    refreshLayout.setOnRefreshListener {
        refreshCommand?.execute()
    }
}
