/*
 * Drives a change-phone screen. Data-bound inputs hold the phone number and the verification code,
 * and a boolean binding switches the code button between two styles. Two commands send requests
 * through the setup repository. Sending a code posts the phone number, with spaces removed, as
 * JSON; on success it shows a toast and fires sendCode. Confirming checks that both fields are
 * filled and then posts the number and the code; on success it stores the number, broadcasts a
 * RefreshMobile event and closes the screen. Both requests raise and clear the shared loading
 * flag, and both stop with a toast when no network is available.
 */
package com.weltatra.www.app.setup.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.RefreshMobile
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.setup.setUpData.SetUpRepository
import com.weltatra.www.app.setup.setUpData.SetUpServiceImpl
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.command.BindingConsumer
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus

class ChangePhoneVM: BaseViewModel() {

    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.change_phone))
    val title = CommonToolbar(titleStr)

    val phone = MediatorLiveData<String>()          //手机号输入框内容
    val code = MediatorLiveData<String>()           //验证码输入框内容
    val codeBg = MediatorLiveData<Int>()            //获取验证码按钮背景
    val codeColor = MediatorLiveData<Int>()          //验证码按钮字体颜色
    val sendCode = SingleLiveEvent<Unit>()       //验证码发送成功

    private val dataSource = SetUpRepository(SetUpServiceImpl())

    /**
     * Starts the code button in its unselected look until monitorInput reports otherwise.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        codeBg.value = R.drawable.verifia_code_btn_unselect_bg
        codeColor.value = ResourceUtils.getColor(R.color.line_60)
    }

    /**
     * 验证码按钮样式
     */
    val monitorInput = BindingCommand(object : BindingConsumer<Boolean> {
        // True switches to the selected drawable and the main colour; false restores the same
        // unselected look that onCreate sets.
        override fun call(t: Boolean) {
            if (t) {
                codeBg.value = R.drawable.verifia_code_btn_select_bg
                codeColor.value = ResourceUtils.getColor(R.color.main_color)
            } else {
                codeBg.value = R.drawable.verifia_code_btn_unselect_bg
                codeColor.value = ResourceUtils.getColor(R.color.line_60)
            }
        }
    })

    /**
     * 发送验证码
     */
    val sendCodeCmd = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Only a non-empty value of exactly 13 characters passes. Spaces are stripped later,
            // in sendCode, so this length still counts any spaces the input holds.
            if (phone.value.isNullOrEmpty() || phone.value!!.length != 13) {
                return
            }
            sendCode()
        }
    })

    fun sendCode() {
        // Checked before the request body is built, so no call is attempted offline.
        if (!CommonUtils.isNetworkAvailable()) {
            toast(R.string.network_error_info)
            return
        }
        // The body is a one-entry map serialized with Gson, e.g. "139 0000 0000" becomes mobile
        // 13900000000.
        val map = mapOf(
                "mobile" to phone.value!!.toString().trim().replace(" ","")
        )

        // The request is tied to this view model. The observer sets loading to true on start and
        // back to false on error, success and complete.
        RequestHelper
                .request(
                        dataSource.sendVerifyCode(CommonUtils.createJson(Gson().toJson(map))),
                        this
                )
                .subscribe(object : ResponseObserver<IResponse<Unit>>(){
                    override fun onStart() {
                        super.onStart()
                        loading.value = true
                    }

                    override fun onError(e: ApiException) {
                        loading.value = false
                        toast { e.errorMessage() }
                    }

                    override fun onSuccess(data: IResponse<Unit>) {
                        loading.value = false
                        toast { ResourceUtils.getString(R.string.verifying_code_sent) }
                        // Fires only after the server accepts the request, so observers of
                        // sendCode react once per successful send.
                        sendCode.call()
                    }

                    override fun onComplete() {
                        loading.value = false
                    }
                })
    }


    val clickSure = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // checkEmpty shows its own toast and returns false when a field is empty, so nothing
            // is sent in that case.
            if (checkEmpty()) {
                toLogin()
            }
        }
    })

    /**
     * Reached through clickSure after checkEmpty, so phone and code are non-empty here. The code
     * is sent as typed, while the phone has its spaces removed.
     */
    fun toLogin() {
        if (!CommonUtils.isNetworkAvailable()) {
            toast(R.string.network_error_info)
            return
        }
        val map = mapOf(
                "mobile" to phone.value!!.toString().trim().replace(" ",""),
                "auth_code" to code.value!!
        )

        RequestHelper
                .request(
                        dataSource.changePhone(CommonUtils.createJson(Gson().toJson(map))),
                        this
                )
                .subscribe(object : ResponseObserver<IResponse<Unit>>(){
                    override fun onStart() {
                        super.onStart()
                        loading.value = true
                    }

                    override fun onError(e: ApiException) {
                        loading.value = false
                        toast { e.errorMessage() }
                    }

                    override fun onSuccess(data: IResponse<Unit>) {
                        loading.value = false
                        toast { ResourceUtils.getString(R.string.change_phone_success) }
                        // The same stripped number is saved locally and then broadcast, and only
                        // after that does finishEvent close the screen.
                        UserPrefs.setUserPhone(phone.value!!.toString().trim().replace(" ",""))
                        EventBus.getDefault().post(RefreshMobile(phone.value!!.toString().trim().replace(" ","")))
                        finishEvent.call()
                    }

                    override fun onComplete() {
                        loading.value = false
                    }
                })
    }

    /**
     * 验证手机号和验证码不为空
     */
    fun checkEmpty(): Boolean{
        // Phone is checked first, so when both fields are empty only the phone hint appears.
        if (phone.value.isNullOrEmpty()) {
            toast(R.string.edit_phone_hint)
            return false
        }

        if (code.value.isNullOrEmpty()) {
            toast(R.string.edit_verification_code_hint)
            return false
        }
        return true
    }
}
