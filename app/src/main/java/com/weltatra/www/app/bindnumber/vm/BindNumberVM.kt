/*
 * Backs a screen where a sampling code is entered and either bound to the user or added to an
 * existing order, depending on isMine. With isMine, onCreate builds a toolbar whose right-hand
 * action opens IncompleteListAt. Both onCreate and onResume fetch the not-completed list, and its
 * size feeds notCompleteNumber. createBind sends the code held in manually and uses the response
 * type and order status to open PerfectInformationAt or AllReportAt with a Bundle of ids. Without
 * isMine, the code goes to addSamplingNo, which sends it with orderCode, posts an
 * AddDetectionBoxItem on EventBus and closes the screen. Each request checks connectivity first,
 * toasts on error, and sets loadDialog from its ResponseObserver callbacks, while the
 * SingleLiveEvent fields ask the screen to act once.
 */
package com.weltatra.www.app.bindnumber.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.AddDetectionBoxItem
import com.weltatra.www.app.bean.CreateBindVO
import com.weltatra.www.app.bean.NotCompleteVO
import com.weltatra.www.app.bindnumber.binddata.BindRemoteDataSource
import com.weltatra.www.app.bindnumber.binddata.BindRepository
import com.weltatra.www.app.bindnumber.at.IncompleteListAt
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.home.activity.AllReportAt
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.request
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * isMine picks the binding flow or the add-to-order flow for the model's whole lifetime. orderCode
 * is read only by addSamplingNo, as the order_code field.
 */
class BindNumberVM(var isMine: Boolean, var orderCode: String) : BaseViewModel() {

    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.binding_detection))
    val title = MutableLiveData<CommonToolbar>()
    val sendPictures = SingleLiveEvent<Unit>()
    val sendIncompleteList = SingleLiveEvent<Unit>()
    /**
     * Holds the entered sampling code. createBind and the success path of addSamplingNo read its
     * current value instead of taking a parameter, so it must be filled before rightAction runs.
     */
    val manually = MediatorLiveData<String>()
    val dataSource = BindRepository(BindRemoteDataSource())
    val sendQcCode = SingleLiveEvent<Unit>()
    /**
     * Fired only by clickManually. sendQcCode is different: it fires automatically from
     * getNotCompleteList.
     */
    val sendQcCode2 = SingleLiveEvent<Unit>()
    /**
     * Empty string when there are no incomplete items, otherwise the count as text; a list of 3
     * gives "3".
     */
    val notCompleteNumber = MediatorLiveData<String>()
    /**
     * Limits sendQcCode to the first successful incomplete-list response after onCreate. It is set
     * to false after every success, so later refreshes from onResume never fire it.
     */
    var isFirst = true
    val sendManually = SingleLiveEvent<String>()
    val clickFinish = BindingCommand<Unit>(BindingAction{
        finish()
    })
    val clickManually = BindingCommand<Unit>(BindingAction{
        sendQcCode2.call()
    })
    val clickPicture = BindingCommand<Unit>(BindingAction{
        startActivity(IncompleteListAt::class.java)
    })
    val clickSubmit = BindingCommand<Unit>(BindingAction{
        // Tapping the code field opens the typing dialog (the screen observes sendIncompleteList).
        sendIncompleteList.call()
    })

    /**
     * Submit action; createBind decides by isMine whether this binds the code or adds it to the
     * order.
     */
    val rightAction = BindingCommand<Unit>(BindingAction{
        createBind()
    })


    /**
     * With isMine, the toolbar gets a right-hand incomplete_list label wired to clickPicture and
     * the list is fetched. Otherwise the toolbar has only the activation-method title.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        if (isMine){
            isFirst = true
            titleStr.value = ResourceUtils.getString(R.string.binding_detection)
            title.value = CommonToolbar(titleStr,
                MutableLiveData<String>(ResourceUtils.getString(R.string.incomplete_list)), clickPicture)
            getNotCompleteList()
        }else{
            titleStr.value = ResourceUtils.getString(R.string.select_activation_method)
            title.value = CommonToolbar(titleStr)
        }
    }

    /**
     * Refetches on every return to the screen so the count stays current. Together with the fetch
     * in onCreate, the first display issues two requests, and isFirst lets at most one of them
     * raise sendQcCode.
     */
    override fun onResume(lifecycleOwner: LifecycleOwner) {
        super.onResume(lifecycleOwner)
        if(isMine){
            getNotCompleteList()
        }
    }

    fun getNotCompleteList(){
        if(!CommonUtils.isNetworkAvailable()){
            toastResource(R.string.network_error_info)
            return
        }
        // The endpoint is sent an empty JSON object, so the body is "{}".
        val map = emptyMap<String, Any>()
        val json = Gson().toJson(map)
        // loadDialog is set false in every callback here, so this refresh never shows the loading
        // dialog, unlike createBind and addSamplingNo, which show it in onStart.
        request(dataSource.getNotCompleteList(CommonUtils.createJson(json)), this).subscribe(object : ResponseObserver<IResponse<List<NotCompleteVO>>>(){
            override fun onStart() {
                super.onStart()
                loadDialog.value = false
            }
            override fun onError(e: ApiException) {
                loadDialog.value = false
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<List<NotCompleteVO>>) {
                loadDialog.value = false
                val list = data.data
                // Cleared first so an empty list leaves the count blank instead of keeping the
                // previous value.
                notCompleteNumber.value = ""
                val size = list?.size ?: throw  NullPointerException()
                if (size > 0){
                    notCompleteNumber.value = size.toString()
                    // Only a non-empty first response raises the prompt. A first response with an
                    // empty list still clears isFirst below, so no later response can raise it.
                    if (isFirst){
                        sendQcCode.call()
                    }
                }
                isFirst = false
            }

            override fun onComplete() {
                loadDialog.value = false
            }
        })
    }

    fun createBind(){
        if(isMine) {
            if (!CommonUtils.isNetworkAvailable()) {
                toastResource(R.string.network_error_info)
                return
            }
            // The body is {"sampling_no": code}, taken from manually at the moment of the call.
            val map = mapOf("sampling_no" to manually.value)
            val json = Gson().toJson(map)
            request(dataSource.createBind(CommonUtils.createJson(json)), this).subscribe(object :
                ResponseObserver<IResponse<CreateBindVO>>() {
                override fun onStart() {
                    super.onStart()
                    loadDialog.value = true
                }

                override fun onError(e: ApiException) {
                    loadDialog.value = false
                    toast { e.errorMessage() }
                }

                override fun onSuccess(data: IResponse<CreateBindVO>) {
                    loadDialog.value = false
                    val course = data.data
                    // Type OK opens PerfectInformationAt at selection 0. Type BIND is routed by
                    // order status below. A null body, or a type not checked here, does nothing
                    // beyond hiding the dialog.
                    if (course?.type == "OK") {
                        val bundle = Bundle()
                        bundle.putInt("initializeSelection", 0)
                        bundle.putInt("sampling_order_id", course.sampling_order_id)
                        bundle.putInt("consumer_id", course.consumer_id)
                        bundle.putString("sampling_no", manually.value)
                        bundle.putString("samplingType", course.detect_item_name)
                        startActivity(PerfectInformationAt::class.java, bundle)
                    } else if (course?.type == "BIND") {
                        val bundle = Bundle()
                        bundle.putInt("sampling_order_id", course.sampling_order_id)
                        bundle.putInt("consumer_id", course.consumer_id)
                        bundle.putString("sampling_no", manually.value)
                        bundle.putString("samplingType", course.detect_item_name)
                        // 根据订单状态决定打开的页面和初始选项
                        when (course.sampling_order_status) {
                            "CHOOSE" -> {
                                bundle.putInt("initializeSelection", 0)
                                startActivity(PerfectInformationAt::class.java, bundle)
                            }
                            "EXPRESS" -> {
                                if (course.express_status == "INIT") {
                                    bundle.putInt("initializeSelection", 2)
                                    startActivity(PerfectInformationAt::class.java, bundle)
                                } else {
                                    startActivity(AllReportAt::class.java)
                                }
                            }
                            "INFO", "ARCHIVE" -> {
                                bundle.putInt("initializeSelection", 1)
                                startActivity(PerfectInformationAt::class.java, bundle)
                            }
                        }
                    } else if (course?.type == "EXISTS") {
                        toast { "当前采样码已被绑定" }
                    } else if (course?.type == "SUPPLIER") {
                        toast { "当前采样码已被绑定" }
                    }
                }

                override fun onComplete() {
                    loadDialog.value = false
                }
            })
        }else{
            // Without isMine, the typed code is added to orderCode's order instead of creating a
            // binding; with no value yet, the typing dialog opens instead.
            val samplingNo = manually.value
            if (samplingNo == null) {
                sendIncompleteList.call()
                return
            }
            addSamplingNo(samplingNo)
        }
    }

    /**
     * Sends {"order_code": orderCode, "sampling_no_items": [samplingNo]}, always a one-element
     * list; order A1 with code S9 gives ["S9"].
     */
    fun addSamplingNo(samplingNo: String){
        if(!CommonUtils.isNetworkAvailable()){
            toastResource(R.string.network_error_info)
            return
        }
        val map = mapOf("order_code" to orderCode, "sampling_no_items" to listOf(samplingNo))
        val json = Gson().toJson(map)
        request(dataSource.addSamplingItems(CommonUtils.createJson(json)), this).subscribe(object : ResponseObserver<IResponse<Unit?>>(){
            override fun onStart() {
                super.onStart()
                loadDialog.value = true
            }

            override fun onError(e: ApiException) {
                loadDialog.value = false
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<Unit?>) {
                loadDialog.value = false
                toast { ResourceUtils.getString(R.string.bind_success) }
                // The event carries manually.value rather than the samplingNo parameter. When
                // called from createBind these are the same string. It is posted before finish()
                // closes the screen.
                EventBus.getDefault()
                    .post(AddDetectionBoxItem(manually.value ?: throw java.lang.NullPointerException(), orderCode))
                finish()
            }
            override fun onComplete() {
                loadDialog.value = false
            }
        })
    }

    /**
     * Needed because BindNumberVM takes constructor arguments. create ignores modelClass and
     * always returns a BindNumberVM cast to T, so it must only be asked for that class.
     */
    class BindNumberVMFactory(val isMine: Boolean, var orderCode: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return BindNumberVM(isMine, orderCode) as T
        }
    }
}
