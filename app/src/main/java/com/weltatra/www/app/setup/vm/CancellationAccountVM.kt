/*
 * Drives the account-cancellation screen in two steps. First, countdownCommand asks the server to
 * send a code to the stored phone number and, on success, fires the countdown event. Then
 * sendCodeCommand sends that number with the typed code to the cancel call. Both requests go
 * through send, which skips the call when offline, toggles the shared loading flag and toasts the
 * server's error message. A successful cancellation clears the stored user, opens login and closes
 * every screen.
 */
package com.weltatra.www.app.setup.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.login.activity.LoginAt
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.setup.setUpData.SetUpRepository
import com.weltatra.www.app.setup.setUpData.SetUpServiceImpl
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.view.ViewManager
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * 注销账户: a code is sent to the signed-in number; confirming with it removes the account on the
 * server, and the user is signed out to the login screen.
 */
class CancellationAccountVM(val context: Context) : BaseViewModel() {

    val toolbarConfig = ToolbarConfig(MutableLiveData(ResourceUtils.getString(R.string.cancellation_account)))

    /** The notice the user accepts by confirming, naming the number the code goes to. */
    val agreement = MediatorLiveData<String>().apply {
        // Built once when the view model is created, so the number shown is the one stored at that
        // moment and does not follow later changes.
        value = ResourceUtils.getString(R.string.cancellation_agreement, UserPrefs.userPhone)
    }

    /** The typed verification code. */
    val input = MediatorLiveData<String>()

    private val countdownEvent = SingleLiveEvent<Unit>()

    private val dataSource = SetUpRepository(SetUpServiceImpl())

    /** Fires once the server has sent the code, so the view starts its countdown. */
    fun getCountdownEvent(): LiveData<Unit> = countdownEvent

    val countdownCommand = BindingCommand<Unit>(BindingAction {
        send(dataSource.sendVerifyCode(body(mapOf("mobile" to UserPrefs.userPhone)))) {
            toast { ResourceUtils.getString(R.string.verifying_code_sent) }
            countdownEvent.call()
        }
    })

    val sendCodeCommand = BindingCommand<Unit>(BindingAction {
        // Null and "" both stop here with a hint before any request is made, so the cancel call is
        // never sent without a code.
        if (input.value.isNullOrEmpty()) {
            toast(R.string.edit_verification_code_hint)
            return@BindingAction
        }
        // The body pairs the stored number with the typed code under "mobile" and "auth_code".
        // Apart from being non-empty, the code is not checked locally.
        send(dataSource.cancelAccount(body(mapOf("mobile" to UserPrefs.userPhone, "auth_code" to input.value)))) {
            toast { ResourceUtils.getString(R.string.cancellation_success) }
            // Runs only on success. On an error the stored user is kept and only a toast shows.
            UserPrefs.clearUserInfo()
            // Login is started before the screens are closed, so the task is never left empty.
            startActivity(LoginAt::class.java)
            ViewManager.getInstance().finishAllActivity()
        }
    })

    /**
     * Serialises the map with Gson and hands the JSON text to CommonUtils.createJson, which turns
     * it into the request body.
     */
    private fun body(map: Map<String, String?>) = CommonUtils.createJson(Gson().toJson(map))

    /**
     * The network check comes first, so when offline no subscription is made and loading is never
     * set. The success block runs only after loading is cleared, and an error toasts the server's
     * message instead of calling it.
     */
    private fun send(request: io.reactivex.Observable<IResponse<Unit>>, success: () -> Unit) {
        if (!CommonUtils.isNetworkAvailable()) {
            toast(R.string.network_error_info)
            return
        }
        RequestHelper.request(request, this).subscribe(object : ResponseObserver<IResponse<Unit>>() {
            override fun onStart() {
                loading.value = true
            }

            override fun onSuccess(data: IResponse<Unit>) {
                loading.value = false
                success()
            }

            override fun onError(e: ApiException) {
                loading.value = false
                toast { e.errorMessage() }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    class CancellationAccountVMFactory(val context: Context) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds CancellationAccountVM, so it must only be asked for
         * that class. The unchecked cast is what the suppression on the class covers.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CancellationAccountVM(context) as T
    }
}
