/*
 * Loads one store's page for the given store code when the view is created. The result is spread
 * over LiveData the layout binds to: the detail itself, the banner images, visibility flags for
 * labels, service time and the service list, and the adapter's rows. Tapping a service opens
 * ShopServiceAt with that service's page URL, and clickCommand dials the store's number. On an
 * error only a toast shows, and every field keeps its initial value.
 */
package com.weltatra.www.app.shop.vm

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.bean.ShopDetailVO
import com.weltatra.www.app.shop.activity.ShopServiceAt
import com.weltatra.www.app.shop.adapter.ShopServiceListAdapter
import com.weltatra.www.app.shop.shopData.ShopApiClient
import com.weltatra.www.app.shop.shopData.ShopRepository
import com.weltatra.www.app.util.toast
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/** A store's home page: banner, texts and services; the phone row dials, a service opens its web page. */
class ShopDetailVM(val context: Context, val storeCode: String) : BaseViewModel() {
    val shopDetail = MediatorLiveData<ShopDetailVO>()
    val bannerImages = MediatorLiveData<List<String>>()
    /**
     * The three flags start false, so labels, service time and the list stay hidden until a detail
     * with content arrives.
     */
    val listVisible = MutableLiveData(false)
    val labelVisible = MutableLiveData(false)
    val serviceTimeVisible = MutableLiveData(false)
    val adapter = ShopServiceListAdapter()
    private val repository = ShopRepository(ShopApiClient())

    val clickCommand = BindingCommand<Unit>(BindingAction {
        // Before the detail has loaded, the number passed here is null.
        CommonUtils.callPhone(context, shopDetail.value?.mobile)
    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // The listener reads adapter.data at tap time, so it uses the rows last given to
        // setNewData.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(ShopServiceAt::class.java, Bundle().apply { putString("shop_service", adapter.data[position].page_url) })
        }
        val body = CommonUtils.createJson(Gson().toJson(mapOf("store_code" to storeCode)))
        RequestHelper.request(repository.storeDetail(body), this)
                .subscribe(object : ResponseObserver<IResponse<ShopDetailVO>>() {
                    override fun onSuccess(data: IResponse<ShopDetailVO>) {
                        // A success with no data leaves every field as it was.
                        val detail = data.data ?: return
                        shopDetail.value = detail
                        // A null list becomes empty, so the banner and adapter never receive null.
                        // Each flag is true only for a non-empty value; for example, services = []
                        // hides the list.
                        bannerImages.value = detail.images.orEmpty()
                        labelVisible.value = !detail.labels.isNullOrEmpty()
                        serviceTimeVisible.value = !detail.service_time.isNullOrEmpty()
                        listVisible.value = !detail.services.isNullOrEmpty()
                        adapter.setNewData(detail.services.orEmpty())
                    }

                    override fun onError(e: ApiException) {
                        toast { e.errorMessage() }
                    }
                })
    }

    class ShopDetailVMFactory(val context: Context, val storeCode: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ShopDetailVM(context, storeCode) as T
    }
}
