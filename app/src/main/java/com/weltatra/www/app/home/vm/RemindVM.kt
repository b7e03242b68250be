/*
 * Loads the daily health report for a date and turns it into LiveData for a reminder screen. On
 * create it requests the report with an empty date and the current year-month. A successful
 * response fills the day label, the month, the styled system-tip title and both tip objects.
 * Errors and a missing network only show a toast. Tapping the month fires sendMonth so the view
 * can react.
 */
package com.weltatra.www.app.home.vm

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.RsjApp
import com.weltatra.www.app.bean.ReportDetailyVO
import com.weltatra.www.app.bean.SysTips
import com.weltatra.www.app.bean.UserTips
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.send
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import com.weltatra.www.baselibrary.util.DateUtil

class RemindVM: BaseViewModel() {

    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.health_plan))
    /**
     * The toolbar is built around titleStr, so its text comes from that LiveData.
     */
    val title = CommonToolbar(titleStr)


    private val dataSource = HomeRepository(HomeRemoteDataSource())
    /**
     * These fields are only written in onSuccess, so they stay empty until the first report loads.
     */
    val day = MediatorLiveData<String>()
    val currentMonth= MediatorLiveData<String>()
    var systemTitle = MediatorLiveData<SpannableString>()
    val sysTips = MediatorLiveData<SysTips>()
    val userTips = MediatorLiveData<UserTips>()
    val isUserTips = MediatorLiveData<Boolean>()
    /**
     * Carries no data; clickMonth fires it through the binding layer.
     */
    val sendMonth = SingleLiveEvent<Unit>()
    /**
     * Receives the report's start_date on every successful load.
     */
    val sendTime = SingleLiveEvent<String>()
    val clickMonth = BindingCommand<Unit>(object : BindingAction{
        override fun call() {
            sendMonth.call()
        }

    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // The month is year + "-" + two-digit month; for example, month 3 gives "03". The empty
        // date goes straight into the request body.
        getReportDaily("",DateUtil.currentYear().toString()+"-"+DateUtil.padTwoDigits(DateUtil.currentMonth().toLong()))
    }

    //加载报告
    fun getReportDaily(date: String, month: String) {
        // Without a network connection no request is made and no LiveData changes.
        if(!CommonUtils.isNetworkAvailable()){
            toastResource(R.string.network_error_info)
            return
        }
         // Only date goes to the server; month is kept locally and shown again after success.
         val params = mapOf("date" to date)
        dataSource.getReportDaily(CommonUtils.createJson(Gson().toJson(params)))
            .send(this)
            .subscribe(object : ResponseObserver<IResponse<ReportDetailyVO>>() {
                override fun onComplete() {
                    // empty
                }

                override fun onError(e: ApiException) {
                    toast {e.errorMessage()}
                }

                // A null data payload is ignored and no field is updated.
                override fun onSuccess(data: IResponse<ReportDetailyVO>) {
                    data.data?.let {
                        sendTime.value = it.start_date
                        // A positive days value shows "第N天" (for example, days = 12 gives "第12天")
                        // and turns the user-tips section on. Zero or a negative value shows the
                        // no-plan text and turns it off.
                        if (it.days > 0) {
                            day.value = "第" + it.days + "天"
                            isUserTips.value =true
                        } else {
                            day.value = "暂无计划"
                            isUserTips.value =false
                        }
                        // Set only on success, so after a failed load the previous month stays.
                        currentMonth.value =month
                        //系统提醒标题
                        val spannableString = SpannableString("每日提醒：" + it.sys_tips.title)
                        // Range 0 to 5 colors exactly the five-character prefix "每日提醒：".
                        // INCLUSIVE_EXCLUSIVE means text inserted at the start takes the color,
                        // but text at the end does not.
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    RsjApp.instance,
                                    R.color.main_color
                                )
                            ),
                            0,
                            5,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        systemTitle.value = spannableString
                        // 系统提醒 危险警告
                        sysTips.value = (it.sys_tips)
                            // Set even when isUserTips is false; the flag alone decides whether
                            // the view shows it.
                            userTips.value =it.user_tips
                    }
                }


            })
    }


}
