/*
 * Fetches the health self-test detail when the owner is created and splits the reply into the
 * picture URL and the whole result object for binding. The request goes through the home
 * repository with an empty JSON object as its body. A loading dialog is raised when the request
 * starts and dropped on both success and error. Without a network the method stops with a toast
 * before any request, leaving imgUrl and result unset.
 */
package com.weltatra.www.app.home.vm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.HealthySelfVO
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/** The health self-test result: its picture, the result and the advice, loaded on create. */
class HealthSelfVM(val context: Context) : BaseViewModel() {
    val toolbarConfig = CommonToolbar(MutableLiveData(ResourceUtils.getString(R.string.health_self_test)))
    val imgUrl = MediatorLiveData<String>()
    val placeholder = MutableLiveData(R.drawable.default_diagram)
    val result = MediatorLiveData<HealthySelfVO>()
    private val dataSource = HomeRepository(HomeRemoteDataSource())

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Runs from onCreate, so each newly created owner triggers a fresh request;
        // getSelfTestDetail stays public so the screen can also call it again.
        getSelfTestDetail()
    }

    fun getSelfTestDetail() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The body is the literal "{}", so the request carries no parameters.
        RequestHelper.request(dataSource.getSelfTestDetail(CommonUtils.createJson("{}")), this)
            .subscribe(object : ResponseObserver<IResponse<HealthySelfVO>>() {
                override fun onStart() {
                    loadDialog.value = true
                }

                override fun onSuccess(data: IResponse<HealthySelfVO>) {
                    loadDialog.dismiss()
                    // A reply with null data leaves both values as they were, so an earlier result
                    // stays bound.
                    data.data?.let {
                        imgUrl.value = it.img_url
                        result.value = it
                    }
                }

                override fun onError(e: ApiException) {
                    loadDialog.dismiss()
                    toast { e.errorMessage() }
                }
            })
    }

    class HealthSelfVMFactory(val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = HealthSelfVM(context) as T
    }
}
