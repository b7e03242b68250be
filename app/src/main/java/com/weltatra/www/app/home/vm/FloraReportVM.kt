/*
 * Loads one sampling report's details and turns them into display state for a bound view. onCreate
 * triggers loadReport. loadReport posts the sampling id as JSON through the repository, with the
 * request bound to this ViewModel's lifecycle. The observer toggles loadDialog and, on success,
 * fills percentStr, isBottom, isSummary and reportUrl, then finally reportDetail. toReportDetails
 * later reads reportUrl to open a web page, so it carries a link only after a HAS_REPORTED report
 * has arrived.
 */
package com.weltatra.www.app.home.vm

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.RsjApp
import com.weltatra.www.app.bean.ReportDetailVO
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * Make measurements batch report details
 */
class FloraReportVM(var samplingId: Int) : BaseViewModel() {
    /**
     * Posted last in onSuccess, after the status branch has rewritten score and advice fields, so
     * observers receive the edited object.
     */
    val reportDetail = MutableLiveData<ReportDetailVO>()
    private  val dataSource = HomeRepository(HomeRemoteDataSource())
    val  percentStr = MutableLiveData<SpannableString>()
    val isBottom = MediatorLiveData<Boolean>()
    val isSummary = MediatorLiveData<Boolean>()
    /**
     * Assigned only in the HAS_REPORTED branch and stays null until such a report is loaded.
     */
    var reportUrl:String? = null

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        loadReport()
    }

    /**
     * With no network it shows a toast and returns without sending a request, so loadDialog is
     * never raised in that case.
     */
    fun loadReport() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
        }else {
            // The request body is {"sampling_id": samplingId}, serialized by Gson and then wrapped
            // by CommonUtils.createJson.
            val map = mapOf(
                    "sampling_id" to samplingId
            )
            RequestHelper
                    .bindLifecycle(dataSource.getReportDetail(CommonUtils.createJson(Gson().toJson(map))),this)
                    .subscribe(object : ResponseObserver<IResponse<ReportDetailVO>>() {
                        override fun onStart() {
                            super.onStart()
                            loadDialog.value =  true
                        }
                        override fun onSuccess(data: IResponse<ReportDetailVO>) {
                            // Loading is cleared in onSuccess, onError and onComplete, so the
                            // indicator is hidden whichever callback ends the request.
                            loadDialog.value =  false
                            // A null data payload skips everything below, leaving every LiveData
                            // and reportUrl unchanged.
                            data.data?.run {
                                // A status other than the two handled here still reaches
                                // reportDetail, but percentStr, the flags and reportUrl keep their
                                // earlier values.
                                when (status) {
                                    "PROCESSING" -> {//报告生成中
                                        // While processing, placeholder score and advice texts are
                                        // written into the VO itself before it is posted, so the
                                        // view shows them in place of real values.
                                        isBottom.value = false
                                        score = "--"
                                        val mSpan = SpannableString("您的报告正在检测中...")
                                        percentStr.value = mSpan
                                        nutrition_advice = "暂无信息，报告生成后，即可获得建议。"
                                        sport_advice = "暂无信息，报告生成后，即可获得建议。"
                                        isSummary.value = false
                                    }
                                    "HAS_REPORTED" -> {
                                        isBottom.value = true
                                        if (!TextUtils.isEmpty(name)) {//有名字
                                            // The span offsets below depend on this exact text:
                                            // the name, a comma, then an 8-character phrase before
                                            // the percent.
                                            val mSpan = SpannableString("$name,您的健康分数低于${percent}%的同龄人")//改变选中文字的颜色
                                            mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(RsjApp.instance, R.color.main_color)),
                                                    0,
                                                    name.length,
                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)//设置字体颜色

                                            // Example: name "Li" and percent "30" give main_color
                                            // over 0–2, text2 over 2–11 (comma plus phrase) and
                                            // main_color over 11–14, which is "30%"; the +1 covers
                                            // the percent sign.
                                            mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(RsjApp.instance, R.color.text2)),
                                                    name.length,
                                                    (name.length + 9),
                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)//设置字体颜色

                                            mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(RsjApp.instance, R.color.main_color)),
                                                    (name.length + 9),
                                                    (name.length + 9 + percent.length + 1),
                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)//设置字体颜色
                                            percentStr.value = mSpan
                                        }else {
                                            // Same layout without the name, so the phrase occupies
                                            // 0–8 and the percent with its sign starts at offset
                                            // 8.
                                            val mSpan = SpannableString("您的健康分数低于${percent}%的同龄人")//改变选中文字的颜色
                                            mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(RsjApp.instance, R.color.text2)),
                                                    0,
                                                    8,
                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)//设置字体颜色

                                            mSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(RsjApp.instance, R.color.main_color)),
                                                    8,
                                                    (8 + percent.length + 1),
                                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE)//设置字体颜色
                                            percentStr.value = mSpan
                                        }
                                        isSummary.value = true
                                        reportUrl = report_url
                                    }
                                }
                                reportDetail.value = this
                            }
                        }

                        override fun onError(e: ApiException) {
                            loadDialog.value =  false
                            // The lambda supplies the toast text from the ApiException's error
                            // message.
                            toast {
                                e.errorMessage()
                            }
                        }

                        override fun onComplete() {
                            loadDialog.value =  false
                        }
                    });
        }
    }

    //跳转到报告详情
    val toReportDetails = BindingCommand<Unit> (object : BindingAction {
        // Builds the bundle that CurrencyWebAt receives; the same reportUrl goes under both URL
        // keys and is null unless a HAS_REPORTED report has been loaded.
        override fun call() {
            val bundle = Bundle()
            bundle.putString("web_url", reportUrl)
            bundle.putString("target_page_url", reportUrl)
            bundle.putString("WEB_TITLE", "报告详情")
            bundle.putInt("web_type", 0)
            startActivity(CurrencyWebAt::class.java,  bundle)
        }
    })

    class FloraReportVMFactory(var samplingId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Returns a FloraReportVM whatever class is requested, passing the stored samplingId
            // because the ViewModel has no no-argument constructor.
            return FloraReportVM(samplingId) as T
        }
    }
}
