/*
 * Loads the sampling report for one sampling id and turns the server's answer into screen state.
 * When the lifecycle owner creates the view model, onCreate calls loadReport. That method checks
 * the network, builds a JSON body holding sampling_id, and subscribes to the repository request
 * through RequestHelper.bindLifecycle. The observer shows the shared loadDialog flag at start and
 * hides it on error, success and completion. It then sets three visibility flags from whether the
 * report has a URL, and emits the report only when it does.
 */
package com.weltatra.www.app.home.vm

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ReportDetailVO
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class FloraReportWebVM(samplingId: Int) : BaseViewModel() {

    /**
     * data:  SamplingId
     */
    var samplingId = samplingId

    private val dataSource = HomeRepository(HomeRemoteDataSource())

    /**
     * LiveData : 针对布局文件中的多个控件的显示/隐藏 统一监听
     */
    val reportDetail = SingleLiveEvent<ReportDetailVO>()
    val isBottom =
        MediatorLiveData<Boolean>() // 底部按钮显示隐藏标记
    val isDetection =
        MediatorLiveData<Boolean>() // 底部 「检测中」显示隐藏标记
    val isWeb =
        MediatorLiveData<Boolean>()


    /**
     * Starts the request on creation, so the screen does not need to call loadReport itself.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        loadReport()
    }

    fun loadReport() {
        // With no network, only a toast is shown, and the flags and reportDetail keep their
        // previous values.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }

        val param = mapOf(
            "sampling_id" to samplingId
        )
        // For example, samplingId 7 becomes {"sampling_id":7} before CommonUtils.createJson wraps
        // it for the request.
        val json = CommonUtils.createJson(Gson().toJson(param))
        RequestHelper.bindLifecycle(dataSource.getReportDetail(json), this)
            .subscribe(object : ResponseObserver<IResponse<ReportDetailVO>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.setValue(true)
                }

                override fun onError(e: ApiException) {
                    loadDialog.setValue(false)
                    toast { e.errorMessage() }
                }

                override fun onSuccess(data: IResponse<ReportDetailVO>) {
                    loadDialog.setValue(false)
                    // A null data field leaves every flag and reportDetail unchanged.
                    data.data?.let { reportData ->
                        if (TextUtils.isEmpty(reportData.report_url)) {
                            isBottom.value = true
                            isDetection.value = false
                            isWeb.value = false
                        } else {
                            isBottom.value = false
                            isDetection.value = true
                            isWeb.value = true
                            reportDetail.value = reportData
                        }
                    }

                }

                override fun onComplete() {
                    loadDialog.setValue(false)
                }
            })
    }

    /**
     * 创建viewModle工厂类
     * 通过ViewModelProvider 可以获得viewModel实例
     */
    class FloraReportVMFactory(samplingId: Int) :
        ViewModelProvider.Factory {

        var samplingId = samplingId;

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a FloraReportWebVM with the stored samplingId.
            return FloraReportWebVM(samplingId) as T
        }

    }

}
