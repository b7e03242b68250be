/*
 * One page counter is shared by refresh and load-more. Refresh resets it to 1, load-more raises it
 * first, and requestData posts the current value. Page 1 replaces the adapter data and shows the
 * empty view when nothing comes back; later pages append. Each reply fires both done events, and a
 * page shorter than 20 rows sets the no-more flag. Child clicks on a row open
 * PresentationDetailsAt with this list's type and wallet and the row's service_code.
 */
package com.weltatra.www.app.wallet.vm

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.bean.TransactionVO
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.wallet.ap.WalletStatusAp
import com.weltatra.www.app.wallet.at.PresentationDetailsAt
import com.weltatra.www.app.wallet.walletData.WalletDataSource
import com.weltatra.www.app.wallet.walletData.WalletRepository
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/** One page of a wallet's transactions (type INCOME, OUTLAY or WITHDRAW), 20 a page; a row opens its detail. */
class WalletStatusVM(val type: String, val activity: FragmentActivity, val walletType: String) : BaseViewModel() {
    private val repository = WalletRepository(WalletDataSource())
    /**
     * Raised before a load-more request so the body carries the next page. A failed load-more
     * rolls it back.
     */
    private var page = 1
    private val refreshDone = SingleLiveEvent<Unit>()
    private val loadMoreDone = SingleLiveEvent<Unit>()
    private val noMoreData = SingleLiveEvent<Unit>()
    private val noMoreDataFlag = MutableLiveData<Boolean?>()
    val adapter = WalletStatusAp(type)
    val refreshCommand = BindingCommand<Unit>(BindingAction { page = 1; requestData() })
    val loadMoreCommand = BindingCommand<Unit>(BindingAction { page++; requestData() })

    fun finishRefreshEvent(): LiveData<Unit> = refreshDone
    fun finishLoadMoreEvent(): LiveData<Unit> = loadMoreDone
    fun noMoreDataEvent(): LiveData<Unit> = noMoreData
    /** True when the last page came back short (passed to setNoMoreData). */
    fun enableLoadMoreEvent(): LiveData<Boolean?> = noMoreDataFlag

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Only child-view clicks open the detail, and plain item clicks are not handled here.
        adapter.setOnItemChildClickListener { _, _, position ->
            startActivity(PresentationDetailsAt::class.java, Bundle().apply {
                putString("type", type)
                putString("walletType", walletType)
                // The position indexes adapter.data directly to pick the row's service_code.
                putString("service_code", adapter.data[position].service_code)
            })
        }
    }

    fun requestData() {
        // page_size 20 must match the 20 used in onSuccess. For example, page 3 asks for rows 41
        // to 60.
        val body = mapOf("wallet_type" to walletType, "type" to type, "page" to page, "page_size" to 20)
        RequestHelper.request(repository.getTransactionList(CommonUtils.createJson(Gson().toJson(body))), this)
                .subscribe(object : ResponseObserver<IResponse<List<TransactionVO>>>() {
                    override fun onSuccess(data: IResponse<List<TransactionVO>>) {
                        val list = data.data.orEmpty()
                        // Checks the counter at reply time. A refresh (page 1) replaces the data,
                        // so stale rows never stay.
                        if (page == 1) {
                            adapter.setNewData(list)
                            if (list.isEmpty()) adapter.showEmptyView()
                        } else adapter.addData(list)
                        // True for any short page, page 1 included. For example, 20 rows gives
                        // false and 7 rows gives true.
                        noMoreDataFlag.value = list.size < 20
                        // The noMoreData event fires only for short later pages. A short first
                        // page is signalled only through the flag.
                        if (list.size < 20 && page > 1) noMoreData.call()
                    }

                    override fun onError(e: ApiException) {
                        // Rolls back a failed load-more so the next attempt asks for the same page
                        // again, while page 1 stays at 1.
                        if (page > 1) page--
                        toast { e.errorMessage() }
                        // Both done events fire on failure as well, so whichever indicator is
                        // running stops.
                        refreshDone.call()
                        loadMoreDone.call()
                    }

                    override fun onComplete() {
                        // Both events fire because the view model does not track whether a refresh
                        // or a load-more started the request.
                        refreshDone.call()
                        loadMoreDone.call()
                    }
                })
    }

    class WalletStatusVMFactory(val type: String, val activity: FragmentActivity, val walletType: String) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: the factory builds a WalletStatusVM whatever class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WalletStatusVM(type, activity, walletType) as T
    }
}
