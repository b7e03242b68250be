/*
 * A view model for the tree shop mall page that fetches the goods list from the remote repository
 * when it is created and again on each pull-to-refresh, then hands the result to the adapter. The
 * loading dialog and the finishRefresh event are shared state: each exit path of getGoodsList,
 * whether offline, failed or completed, dismisses or fires them so that no spinner stays open.
 * Item clicks open a web page for the chosen goods. The click routing only exists after onCreate
 * has run.
 */
package com.weltatra.www.app.home.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ShopListVO
import com.weltatra.www.app.home.adapter.TreeShopMallAp
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.ext.rx.request
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class TreeShopMallVM : BaseRefreshViewModel() {
    //标题栏
    val titleStr: MutableLiveData<String> = MutableLiveData(ResourceUtils.getString(R.string.tree_shop_mall))

    val title = CommonToolbar(titleStr)

    val adapter = TreeShopMallAp()

    /**
     * Each view model builds its own repository over a fresh remote data source, so nothing here
     * is shared between screens.
     */
    private val dataSource = HomeRepository(HomeRemoteDataSource())


    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // The fetch starts before the listener is attached, but the listener is in place before
        // any result can reach the adapter.
        getGoodsList()
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_tree_shop_item -> {
                    val bundle = Bundle()
                    // The position indexes the adapter's current data, so it always matches the
                    // list most recently set. Both extras carry the same URL built from that row's
                    // page_url.
                    bundle.putString("web_url", ActivityUtils.getGoodsUrl(adapter.data[position].page_url)) //正常跳转到webview
                    bundle.putString("target_page_url", ActivityUtils.getGoodsUrl(adapter.data[position].page_url)) //目标页
                    startActivity(CurrencyWebAt::class.java, bundle)
                }
            }
        }
    }

    fun getGoodsList() {
        // When offline, no request is sent. The indicators are closed here because no observer
        // callback will run.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            loadDialog.dismiss()
            finishRefresh.call()
            return
        }
        // An empty map, so Gson serializes the request body as an empty JSON object.
        var map = emptyMap<String, Any>()
        request(dataSource.getGoodsList(CommonUtils.createJson(Gson().toJson(map))), this)
            .subscribe(object : ResponseObserver<IResponse<ShopListVO>>() {
                override fun onError(e: ApiException) {
                    loadDialog.dismiss()
                    finishRefresh.call()
                    toast { e.errorMessage() }
                }

                // This path does not fire finishRefresh; that happens in onComplete. A missing
                // data or list is passed to setNewData as null.
                override fun onSuccess(data: IResponse<ShopListVO>) {
                    loadDialog.dismiss()
                    val list = data.getData()?.list
                    adapter.setNewData(list)
                }

                override fun onComplete() {
                    // The pull-to-refresh header closes with the request.
                    loadDialog.dismiss()
                    finishRefresh.call()
                }
            })
    }

    //刷新
    var onRefresh: BindingCommand<Unit> = BindingCommand(BindingAction {
        // Refresh repeats the same full fetch. The adapter's data is replaced, not appended.
        getGoodsList()
    })
}
