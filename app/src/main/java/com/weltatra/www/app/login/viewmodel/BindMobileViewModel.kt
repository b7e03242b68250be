/*
 * Binds a mobile number to a WeChat account from a sign-in that has no mobile yet.
 * countdownCommand requests an SMS code for the typed number. submitCommand chains two requests
 * through send: bindWeChat with the number, code and WeChat data, then login with the WeChat data
 * alone. On login success the uid is emitted, the user is saved to UserPrefs, MainActivity is
 * started and this screen finishes. send handles the network check and the loading dialog, and
 * calls its continuation only on success.
 */
package com.weltatra.www.app.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.MainActivity
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.ThreeDataInfo
import com.weltatra.www.app.bean.UserData
import com.weltatra.www.app.login.datasource.LoginDataSource
import com.weltatra.www.app.login.datasource.LoginRepository
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.command.BindingConsumer
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * After a WeChat sign-in whose account has no mobile yet: the user types a mobile number, gets an
 * SMS code, and the WeChat account is bound to that number; then the WeChat login runs.
 */
class BindMobileViewModel(private val threeData: ThreeDataInfo) : BaseViewModel() {

    /**
     * Created per view model; every request here goes through it.
     */
    private val dataSource = LoginRepository(LoginDataSource())

    val toolbarConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.bind_mobile)))
    val logoUrl = MediatorLiveData<String>().apply { value = threeData.avatar }
    val logoRadius = MediatorLiveData<Int>().apply { value = 40 }
    val region = MediatorLiveData<String>().apply { value = "+86" }
    val phone = MediatorLiveData<String>()
    val code = MediatorLiveData<String>()
    val buttonState = MediatorLiveData<Int>().apply { value = R.drawable.verifia_code_btn_unselect_bg }
    val countdown = MediatorLiveData<Int>()

    /** Starts the activity's countdown after a code was sent. */
    val sendAliase = SingleLiveEvent<Unit>()

    /** The logged-in user's code, for the push alias. */
    val singleLiveEventUid = SingleLiveEvent<String>()

    /**
     * Spaces typed for grouping are removed. Example: "138 0013 8000" becomes 11 digits; a null
     * phone gives "".
     */
    private fun mobile() = phone.value?.replace(" ", "") ?: ""

    val focusChange = BindingCommand<Boolean>(object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            // Runs on any focus change, whichever way focus moved, and lights the code button only
            // for exactly 11 digits.
            buttonState.value = if (mobile().length == 11) R.drawable.verifia_code_btn_select_bg
            else R.drawable.verifia_code_btn_unselect_bg
        }
    })

    val countdownCommand = BindingCommand<Unit>(BindingAction {
        // Codes are only requested for exactly 11 digits, while submit checks only that the number
        // is non-empty.
        if (mobile().length != 11) {
            toastResource(R.string.edit_phone_hint)
            return@BindingAction
        }
        send(dataSource.loginSmsCode(json(mapOf("mobile" to mobile())))) {
            toastResource(R.string.verifying_code_sent)
            sendAliase.call()
        }
    })

    val submitCommand = BindingCommand<Unit>(BindingAction {
        // Each check returns from the lambda with a hint toast before any request is made.
        if (mobile().isEmpty()) {
            toastResource(R.string.edit_phone_hint)
            return@BindingAction
        }
        if (code.value.isNullOrEmpty()) {
            toastResource(R.string.edit_verification_code_hint)
            return@BindingAction
        }
        // threeData is serialised by Gson as a nested object under wechat_info.
        val body = mapOf("mobile" to mobile(), "auth_code" to code.value, "wechat_info" to threeData)
        send(dataSource.bindWeChat(json(body))) {
            // The login runs only after the bind succeeds; a failure in either step shows a toast
            // and stops the chain.
            send(dataSource.login(json(mapOf("wechat_info" to threeData)))) { data ->
                data.data?.let {
                    // The uid is emitted before the user is saved.
                    singleLiveEventUid.value = it.user.user_code
                    saveUser(it)
                }
                // The success toast, the start of MainActivity and the finish also happen when
                // login returns null data, in which case nothing is saved.
                toastResource(R.string.sign_success)
                startActivity(MainActivity::class.java)
                finishEvent.call()
            }
        }
    })

    private fun json(map: Map<String, Any?>) = CommonUtils.createJson(Gson().toJson(map))

    /**
     * Without a network it toasts and returns before subscribing, so then never runs.
     */
    private fun <T> send(request: io.reactivex.Observable<IResponse<T>>, then: (IResponse<T>) -> Unit) {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        RequestHelper.request(request, this).subscribe(object : ResponseObserver<IResponse<T>>() {
            override fun onStart() {
                // The loading dialog is raised when the subscription starts and dropped again on
                // error and on success.
                loadDialog.value = true
            }

            override fun onError(e: ApiException) {
                loadDialog.value = false
                toast { e.errorMessage() }
            }

            override fun onSuccess(data: IResponse<T>) {
                loadDialog.value = false
                // The dialog is dropped before the continuation runs, so a chained request raises
                // it again itself.
                then(data)
            }
        })
    }

    private fun saveUser(data: UserData) {
        // The token is stored with the "Bearer " prefix already added.
        UserPrefs.setTtoken("Bearer ${data.token}")
        UserPrefs.setUserCode(data.user.user_code)
        UserPrefs.setUserPhone(data.user.mobile)
        UserPrefs.setUserNickName(data.user.nickname)
        UserPrefs.setUserAvatar(data.user.avatar)
        UserPrefs.setBindWeChat(data.user.bind_wechat)
        UserPrefs.setUser(Gson().toJson(data.user))
        // An empty share code is not written, so an earlier stored share code is kept.
        if (!TextUtils.isEmpty(data.user.share_code)) {
            UserPrefs.setShareCode(data.user.share_code)
        }
    }

    class BindMobileViewModelFactory(private val threeData: ThreeDataInfo) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BindMobileViewModel(threeData) as T
    }
}
