/*
 * Rates the staff of one sampling number: on creation it fetches the doctor and nurse, shows them
 * as rows in the adapter, and later submits the star values those rows hold. The adapter's rows
 * are the shared state: getEvaluateStaff replaces them, the submit command checks each one for
 * unset stars, and postEvaluate reads them back by type into two maps. Both requests stop early
 * when offline, show loadDialog while running and toast the error message on failure. A successful
 * submit posts UpdateAllSample on EventBus and closes the screen.
 */
package com.weltatra.www.app.order.vm

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.EvaluateStaffBean
import com.weltatra.www.app.bean.EvaluateStaffVO
import com.weltatra.www.app.bean.UpdateAllSample
import com.weltatra.www.app.order.orderDate.OrderApiImpl
import com.weltatra.www.app.order.orderDate.OrderRepository
import com.weltatra.www.app.order.adapter.EvaluateAdapter
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * @description 检验评价
 */
class EvaluateVM(var samplingNo: String) : BaseViewModel() {

    /**
     * Starts from the evaluate string resource and is handed to the toolbar as its title.
     */
    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.evaluate))

    //toolbar设置
    val title = CommonToolbar(titleStr)
    /**
     * One repository instance serves both the fetch and the submit request.
     */
    private val orderRepository = OrderRepository(OrderApiImpl())
    /**
     * Holds one EvaluateStaffBean per rated person; postEvaluate and the submit check read
     * whatever values the rows hold at that moment.
     */
    val evaluateAdapter = EvaluateAdapter()

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Fetching here fills the list as soon as the screen's lifecycle creates the view model.
        getEvaluateStaff()
    }

    /**
     * Needed because the constructor takes samplingNo, which a no-argument default factory cannot
     * supply; it returns an EvaluateVM whatever modelClass is asked for.
     */
    class EvaluateVMFactory(var samplingNo: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return EvaluateVM(samplingNo) as T
        }
    }

    /**
     * 获取被评价人员
     */
    fun getEvaluateStaff() {
        // When offline, no request is made and the adapter keeps its current rows.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The body is a JSON object with only the sampling_no key.
        val params = mapOf("sampling_no" to samplingNo)
        val json = Gson().toJson(params);
        val requestData = CommonUtils.createJson(json)
        val requestApi = orderRepository.getEvaluateStaff(requestData)
        RequestHelper.request(requestApi, this)
            .subscribe(object : ResponseObserver<IResponse<EvaluateStaffVO>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.setValue(true)
                }

                override fun onError(e: ApiException) {
                    loadDialog.setValue(false)
                    toast { e.getErrorMsg() }
                }

                override fun onSuccess(response: IResponse<EvaluateStaffVO>) {
                    loadDialog.setValue(false)
                    val responseData = response.data
                    // A fresh list is built on each success, so setNewData replaces the rows
                    // rather than appending to them.
                    val evaluateBeans = ArrayList<EvaluateStaffBean>()

                    //医生信息
                    if (responseData?.doctor != null && !TextUtils.isEmpty(responseData.doctor.name)) {
                        evaluateBeans.add(
                            EvaluateStaffBean(
                                responseData.doctor.name,
                                responseData.doctor.avatar,
                                1,
                                "医生",
                                0f,
                                0f,
                                0f,
                                0f,
                                0f
                            )
                        )
                    }
                    //护士信息
                    if (responseData?.nurse != null && !TextUtils.isEmpty(responseData.nurse.name)) {
                        evaluateBeans.add(
                            EvaluateStaffBean(
                                responseData.nurse.name,
                                responseData.nurse.avatar,
                                2,
                                "护士",
                                0f,
                                0f,
                                0f,
                                0f,
                                0f
                            )
                        )
                    }

                    // With neither doctor nor nurse in the response, the adapter is left empty.
                    evaluateAdapter.setNewData(evaluateBeans)

                }

                override fun onComplete() {
                    // Also hides the dialog here, so it closes once the stream completes.
                    loadDialog.setValue(false)
                }
            })
    }

    fun postEvaluate() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        //医生评价
        var doctorInfo = LinkedHashMap<String, Float>()
        //护士评价
        var nurseInfo = LinkedHashMap<String, Float>()

        // The same five bean fields go under different keys per type: speciality becomes
        // professional for the doctor but quantity for the nurse, and interpretationReport becomes
        // interpret or careful. A second row of the same type would overwrite the first, and
        // LinkedHashMap keeps the keys in this insertion order.
        evaluateAdapter.data.forEach {
            if (it.type == 1) {
                doctorInfo["attitude"] = it.serviceAttitude
                doctorInfo["professional"] = it.speciality
                doctorInfo["interpret"] = it.interpretationReport
                doctorInfo["speed"] = it.processSpeed
                doctorInfo["dress"] = it.dressCode
            } else if (it.type == 2) {
                nurseInfo["attitude"] = it.serviceAttitude
                nurseInfo["quantity"] = it.speciality
                nurseInfo["careful"] = it.interpretationReport
                nurseInfo["speed"] = it.processSpeed
                nurseInfo["dress"] = it.dressCode
            }
        }


//        sampling_no 标本单号
//        doctor 1.attitude 服务态度 2.professional 专业性 3.interpret 检验报告解读 4.speed 速度 5.dress 着装
//        nurse 1.attitude 2.quantity 质量 3.careful 细心 4.speed 5.dress
        val params = mapOf(
            "sampling_no" to samplingNo,
            "doctor" to doctorInfo,
            "nurse" to nurseInfo
        )
        // For example, a doctor row rated 5,4,3,5,5 and no nurse row serialize as
        // "doctor":{"attitude":5.0,"professional":4.0,"interpret":3.0,"speed":5.0,"dress":5.0},"nurse":{}.
        val json = Gson().toJson(params);
        val requestData = CommonUtils.createJson(json)
        val requestApi = orderRepository.submitEvaluate(requestData)
        RequestHelper.request(requestApi, this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.setValue(true)
                }

                override fun onError(e: ApiException) {
                    loadDialog.setValue(false)
                    toast { e.getErrorMsg() }
                }

                override fun onSuccess(response: IResponse<Unit>) {
                    loadDialog.setValue(false)
                    val data = response.data
                    // Tells other EventBus subscribers that sample data changed, then confirms to
                    // the user and closes the screen.
                    EventBus.getDefault().post(UpdateAllSample())
                    toastResource(R.string.evaluate_success)
                    finish()
                }

                override fun onComplete() {
                    loadDialog.setValue(false)
                }
            })
    }

    val submissionEvaluate = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            var flag = true  //只要有一项没点星星就置false
            // return@forEach only skips the remaining checks of the current row; the loop still
            // visits every row, and once flag is false it stays false.
            evaluateAdapter.data.forEach {
                if (it.serviceAttitude == 0f) { flag = false; return@forEach }
                if (it.speciality == 0f) { flag = false; return@forEach }
                if (it.interpretationReport == 0f) { flag = false; return@forEach }
                if (it.processSpeed == 0f) { flag = false; return@forEach }
                if (it.dressCode == 0f) { flag = false; return@forEach }
            }
            // Submits only when every row has all five ratings above zero; otherwise it shows a
            // hint and sends nothing.
            if (flag) {
                postEvaluate()
            } else {
                toastResource(R.string.evaluate_no_data_hint)
            }
        }
    })
}
