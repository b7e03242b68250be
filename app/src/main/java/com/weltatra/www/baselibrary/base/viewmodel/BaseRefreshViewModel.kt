package com.weltatra.www.baselibrary.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent

/**
 * A view model of a pull-to-refresh list: it asks its screen to start refreshing, to end the
 * refresh or the load of a next page, and to show that no more pages follow. The screens and view
 * models call these events under several names; each name below is the same event.
 */
open class BaseRefreshViewModel : BaseViewModel() {
    val autoRefresh = SingleLiveEvent<Unit>()
    val finishRefresh = SingleLiveEvent<Unit>()
    val finishLoadMore = SingleLiveEvent<Unit>()
    val noMoreData = SingleLiveEvent<Unit>()
    /**
     * Independent of the loading dialog event in BaseViewModel.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * These getters return the same instances, so firing or observing under any name is the same
     * event.
     */
    val finishLoadMoreWithNoData get() = noMoreData
    val finishLoadMoreWithNoMoreData get() = noMoreData
    val finishRefreshEvent get() = finishRefresh
    val finishLoadMoreEvent get() = finishLoadMore
    val noMoreDataEvent get() = noMoreData

    /**
     * These return the event without firing it, so callers must still call() it.
     */
    fun autoRefreshEvent() = autoRefresh
    fun finishRefreshEvent() = finishRefresh
    fun finishLoadMoreEvent() = finishLoadMore
    fun noMoreDataEvent() = noMoreData
    fun refreshStart() = autoRefresh
    fun refreshComplete() = finishRefresh
    fun loadMoreComplete() = finishLoadMore
}
