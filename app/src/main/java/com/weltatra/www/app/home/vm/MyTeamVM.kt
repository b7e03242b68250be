/*
 * Shows one user's team as a paged list of invitees, 20 a page. The page counter is shared by
 * refresh, load-more and the request, and it is rolled back when a request fails, so the next load
 * asks for the same page again. Replies either replace the adapter data (page 1) or append to it,
 * and the events tell the refresh layout whether to stop, keep loading or show the end. In the
 * top-level team a row opens a nested MyTeamAt with isFirst false, so the nesting goes only one
 * level deep; btn_view toggles the invitee's reward permission on the server, then in the row.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.TeamItemVO
import com.weltatra.www.app.bean.TeamVO
import com.weltatra.www.app.home.activity.MyTeamAt
import com.weltatra.www.app.home.adapter.MyTeamAdapter
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * A user's team (targetCode; "" is my own, isFirst): pages of invitees, 20 a page. In my own
 * team a row opens that invitee's team, and btn_view switches their invite reward on or off.
 */
class MyTeamVM(val context: Context, private val isFirst: Boolean, private val targetCode: String, userTitle: String) :
    BaseViewModel() {
    val title = CommonToolbar(MutableLiveData(userTitle))
    /**
     * The total from the latest reply, refreshed with every page, including empty ones.
     */
    val titleText = MediatorLiveData<SpannableString>()
    /**
     * The adapter gets isFirst too, so rows can be drawn differently in the top-level team.
     */
    val adapter = MyTeamAdapter(isFirst)
    val finishRefreshEvent = SingleLiveEvent<Unit>()
    val finishLoadMoreEvent = SingleLiveEvent<Unit>()
    val noMoreDataEvent = SingleLiveEvent<Unit>()
    /** true: the last page is loaded. */
    val enableLoadMoreEvent = MutableLiveData<Boolean>()
    private val dataSource = HomeRepository(HomeRemoteDataSource())
    /**
     * The page to request next, starting at 1; only onRefresh resets it.
     */
    private var page = 1

    val onRefresh = BindingCommand<Unit>(BindingAction {
        page = 1
        getTeamInfo()
    })
    val onLoadMore = BindingCommand<Unit>(BindingAction {
        // Incremented before the request; a failure decrements it again. Example: page 2 is
        // loaded, a load-more asks for 3 and fails, page goes back to 2, and the next load-more
        // asks for 3 again.
        page++
        getTeamInfo()
    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                // Only the top-level team opens a nested team, which receives the row's user_code
                // as its target.
                R.id.cl_team_item -> if (isFirst) startActivity(MyTeamAt::class.java, Bundle().apply {
                    putBoolean("isFirst", false)
                    putString("target_code", item.user_code)
                    putString("user_title", ResourceUtils.getString(R.string.team_invitees, item.user_name))
                })
                // position is passed along so that only this row is redrawn after the server
                // confirms.
                R.id.btn_view -> updateMyTeam(item, position)
            }
        }
        getTeamInfo()
    }

    fun getTeamInfo() {
        // Both finish events fire because the request could have come from either a refresh or a
        // load-more.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            finishRefreshEvent.call()
            finishLoadMoreEvent.call()
            if (page > 1) page--
            return
        }
        // target_code carries the constructor's targetCode as is; page_size must stay at 20, since
        // the size checks below compare against it.
        val map = mapOf("target_code" to targetCode, "page" to page, "page_size" to 20)
        RequestHelper.request(dataSource.getTeamInfo(CommonUtils.createJson(Gson().toJson(map))), this)
            .subscribe(object : ResponseObserver<IResponse<TeamVO>>() {
                override fun onStart() {
                    loading.value = true
                }

                override fun onSuccess(data: IResponse<TeamVO>) {
                    loading.dismiss()
                    // A null list becomes an empty ArrayList, so an empty page goes through the
                    // same paths as a short one.
                    val list = ArrayList(data.data?.list.orEmpty())
                    titleText.value = SpannableString(ResourceUtils.getString(R.string.team_total, data.data?.total ?: 0))
                    if (page == 1) {
                        adapter.setNewData(list)
                        finishRefreshEvent.call()
                        // Example: a first page of 12 rows sets true, since the whole team fits on
                        // one page; 20 rows set false.
                        enableLoadMoreEvent.value = list.size < 20
                    } else {
                        adapter.addData(list)
                        // A short later page ends paging; a full page only stops the load-more
                        // spinner.
                        if (list.size < 20) noMoreDataEvent.call() else finishLoadMoreEvent.call()
                    }
                }

                override fun onError(e: ApiException) {
                    loading.dismiss()
                    toast { e.errorMessage() }
                    // Keeps page on the last page that loaded.
                    if (page > 1) page--
                    finishRefreshEvent.call()
                    finishLoadMoreEvent.call()
                }
            })
    }

    /** Switches the invitee's reward permission on the server, then in the row. */
    private fun updateMyTeam(item: TeamItemVO, position: Int) {
        // Sends the inverse of the row's current flag; the row itself is not changed until the
        // server succeeds.
        val map = mapOf("user_code" to item.user_code, "is_customer" to !item.is_customer())
        RequestHelper.request(dataSource.updateMyTeam(CommonUtils.createJson(Gson().toJson(map))), this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                override fun onSuccess(data: IResponse<Unit>) {
                    // Flips the local flag the same way the request did, so row and server agree
                    // after success.
                    item.set_customer(!item.is_customer())
                    adapter.notifyItemChanged(position)
                }

                override fun onError(e: ApiException) {
                    toast { e.errorMessage() }
                }
            })
    }

    class MyTeamVMFactory(val context: Context, val isFirst: Boolean, val targetCode: String, val userTitle: String) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MyTeamVM(context, isFirst, targetCode, userTitle) as T
    }
}
