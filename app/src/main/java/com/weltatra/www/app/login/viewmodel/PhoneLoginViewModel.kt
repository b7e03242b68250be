/*
 * Runs a phone-number login screen: bound text fields feed a verification-code request and a login
 * request, each sent as JSON through LoginRepository with the observable bound to this view
 * model's lifecycle. monitorInput restyles the send button from a validity flag the view passes
 * in. sendCodeCmd calls sendCode only for 13-character phone text, and clickLogin runs checkEmpty
 * before toLogin. Both requests show loadDialog while running and toast the result. A successful
 * login saves the token and user fields to UserPrefs, opens MainActivity and finishes this screen.
 */
package com.weltatra.www.app.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.MainActivity
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.UserData
import com.weltatra.www.app.login.datasource.LoginDataSource
import com.weltatra.www.app.login.datasource.LoginRepository
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.command.BindingConsumer
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class PhoneLoginViewModel : BaseViewModel() {

    val titleStr = MutableLiveData<String>("")
    val title = CommonToolbar(titleStr)


    val phone = MediatorLiveData<String>()
    val code = MediatorLiveData<String>()
    /**
     * sendEnabled holds a drawable resource id (selected or unselected background), not a boolean,
     * and codeColor holds a resolved color int.
     */
    val sendEnabled = MediatorLiveData<Int>()
    val countdown = MediatorLiveData<Int>()
    val codeColor = MediatorLiveData<Int>()

    /**
     * Fired once after the server accepts a code request.
     */
    val sendAliase = SingleLiveEvent<Unit>()
    /**
     * Receives the user_code from a successful login response.
     */
    val sendObs = SingleLiveEvent<String>()

    private val dataSource = LoginRepository(LoginDataSource())


    val monitorInput = BindingCommand<Boolean>(object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            // No validation happens here: the caller decides validity, and this only picks the
            // selected background with main_color or the unselected one with line_60.
            if (t) {
                //手机号有效
                sendEnabled.value = R.drawable.verifia_code_btn_select_bg
                codeColor.value = ResourceUtils.getColor(R.color.main_color)
            } else {
                sendEnabled.value = R.drawable.verifia_code_btn_unselect_bg
                codeColor.value = ResourceUtils.getColor(R.color.line_60)
            }
        }
    })

    val sendCodeCmd = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            val str = phone.value
            // Raw characters are counted, spaces included, so "138 0013 8000" (13 characters)
            // passes while 11 bare digits do not.
            if (!str.isNullOrEmpty() && str.length == 11 + 2) {
                //发验证码
                sendCode()
            }

        }
    })


    val clickLogin = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            val isValid = checkEmpty()
            if (isValid) {
                toLogin()
            }
        }
    })


    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // Starts the send button in its inactive style until monitorInput reports valid input.
        sendEnabled.value = R.drawable.verifia_code_btn_unselect_bg
        codeColor.value = ResourceUtils.getColor(R.color.line_60)
    }

    fun sendCode() {
        // When offline it returns before subscribing, so no loading dialog appears.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val userLogin = mapOf(
            "mobile" to phone.value!!.trim().replace(" ", "")
        )
        val jsonObj = Gson().toJson(userLogin)
        val requestBody = RequestHelper.bindLifecycle(
            dataSource.loginSmsCode(
                CommonUtils.createJson(
                    jsonObj
                )
            ), this
        )
        requestBody.subscribe(object : ResponseObserver<IResponse<Unit>>() {
            override fun onStart() {
                super.onStart()
                loadDialog.value = true
            }

            override fun onError(e: ApiException) {
                loadDialog.value = false
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<Unit>) {
                loadDialog.value = false
                toast { ResourceUtils.getString(R.string.verifying_code_sent) }
                sendAliase.call()
            }

            // The dialog is also cleared on completion, so every terminal callback leaves it
            // hidden.
            override fun onComplete() {
                loadDialog.value = false
            }
        })
    }

    fun toLogin() {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        val userLogin = mapOf(
            "mobile" to phone.value!!.trim().replace(" ", ""),
            "auth_code" to code.value!!
        )
        val jsonObj = Gson().toJson(userLogin)
        val requestBody = RequestHelper.bindLifecycle(
            dataSource.login(
                CommonUtils.createJson(
                    jsonObj
                )
            ), this
        )
        requestBody.subscribe(object : ResponseObserver<IResponse<UserData>>() {
            override fun onStart() {
                super.onStart()
                loadDialog.value = true
            }

            override fun onError(e: ApiException) {
                loadDialog.value = false
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<UserData>) {
                loadDialog.value = false
                // When data is null nothing is saved, but the success toast and navigation below
                // still run.
                if (data.data != null) {
                    sendObs.value = data.data!!.user.user_code
                    // The token is stored with its "Bearer " prefix, so readers get a ready header
                    // value.
                    UserPrefs.setTtoken("Bearer ${data.data!!.token}")
                    UserPrefs.setUserCode(data.data!!.user.user_code)
                    UserPrefs.setUserPhone(data.data!!.user.mobile)
                    UserPrefs.setUserNickName(data.data!!.user.nickname)
                    UserPrefs.setUserAvatar(data.data!!.user.avatar)

                    UserPrefs.setBindWeChat(data.data!!.user.bind_wechat)
                    UserPrefs.setUser(Gson().toJson(data.data!!.user))

                    // share_code is written only when non-empty, so an earlier stored value is
                    // kept otherwise.
                    if (!TextUtils.isEmpty(data.data!!.user.share_code)) {
                        UserPrefs.setShareCode(data.data!!.user.share_code)
                    }
                }
                toast { ResourceUtils.getString(R.string.sign_success) }
                startActivity(MainActivity::class.java)
                // finishEvent closes this screen after MainActivity is started.
                finishEvent.call()
            }

            override fun onComplete() {
                loadDialog.value = false
            }
        })
    }

    /**
     * Only presence is checked, phone first, so at most one toast is shown; phone length is not
     * checked again here.
     */
    fun checkEmpty(): Boolean {
        val str1 = phone.value
        val str2 = code.value
        // 检查输入是否为空
        if (str1.isNullOrEmpty()) {
            toastResource(R.string.edit_phone_hint)
            return false
        }

        if (str2.isNullOrEmpty()) {
            toastResource(R.string.edit_verification_code_hint)
            return false
        }
        return true

    }
}
