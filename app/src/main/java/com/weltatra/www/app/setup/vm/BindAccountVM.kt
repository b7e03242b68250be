/*
 * Backs the account-binding screen: it shows the current phone number, asks for confirmation
 * before opening the phone-change screen, and binds a WeChat account. WeChat binding is a round
 * trip: clickWeChat fires sendWeChat, the view handles the authorization, then it passes the
 * result to bindWeChat, and a successful request fires updateBindWeChat. The mobile value starts
 * from UserPrefs in onCreate and changes with each RefreshMobile event. The EventBus registration
 * made in onCreate is undone in onDestroy, so the two lifecycle callbacks must stay paired.
 */
package com.weltatra.www.app.setup.vm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.RefreshMobile
import com.weltatra.www.app.bean.ThreeDataInfo
import com.weltatra.www.app.login.datasource.LoginDataSource
import com.weltatra.www.app.login.datasource.LoginRepository
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.setup.activity.ChangePhoneAt
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.ToolbarConfig
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.autodispose.bindLifecycle
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * context is reassigned in onCreate when the lifecycle owner is itself a Context, so dialogs open
 * on the live screen instead of the factory-supplied context.
 */
class BindAccountVM(var context: Context) : BaseViewModel() {
    private val dataSource =
        LoginRepository(LoginDataSource())

    val titleStr: MutableLiveData<String> =
        MutableLiveData(ResourceUtils.getString(R.string.bind_account))

    val title: ToolbarConfig = ToolbarConfig(titleStr)

    /**
     * No sources are added to this MediatorLiveData here, so it is only set directly.
     */
    val mobile = MediatorLiveData<String>()

    /**
     * Signal-only events with no payload; the view observes them to start WeChat authorization or
     * refresh its bind state.
     */
    val sendWeChat = SingleLiveEvent<Unit>()

    val updateBindWeChat = SingleLiveEvent<Unit>()
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        if (lifecycleOwner is Context) context = lifecycleOwner
        // The subscriber is sticky, so registering here also delivers the last RefreshMobile
        // already posted.
        EventBus.getDefault().register(this)
        //默认一进来获取手机号
        mobile.value = UserPrefs.userPhone
    }

    //更换手机号
    val clickBindPhoto: BindingCommand<Unit> = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Only the confirm button's listener runs onOptionClick, which navigates to
            // ChangePhoneAt; cancel just closes the dialog.
            DialogUtils.showDialogBase(context,
                ResourceUtils.getString(R.string.update_phone_hint),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.sure),
                object : DialogUtils.OnOptionClickListener {
                    override fun onOptionClick() {
                        startActivity(ChangePhoneAt::class.java)
                    }
                })
        }
    })

    //发送微信授权
    val clickWeChat: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            sendWeChat.call()
        }
    })

    /**
     * 绑定微信
     */
    fun bindWeChat(threeDataInfo: ThreeDataInfo) {
        // Without a network no request is made and loading is never set.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The map allows nulls; with Gson's default settings, null entries are left out of the
        // JSON body.
        val map = mutableMapOf<String, Any?>()
        map["openid"] = threeDataInfo.openid
        map["unionid"] = threeDataInfo.unionid
        map["sex"] = threeDataInfo.sex
        map["user_name"] = threeDataInfo.user_name
        map["avatar"] = threeDataInfo.avatar
        dataSource.bindWeChat(CommonUtils.createJson(Gson().toJson(map)))
            .bindLifecycle(this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>(){
            override fun onStart() {
                super.onStart()
                // loading is cleared on success, error and completion, so the indicator is reset
                // whichever way the request ends.
                loading.value = true
            }

            override fun onSuccess(data: IResponse<Unit>) {
                loading.value = false
                updateBindWeChat.call()
                toast { ResourceUtils.getString(R.string.bind_success) }
            }

            override fun onError(e: ApiException) {
                loading.value = false
                toast { e.errorMessage() }
            }

            override fun onComplete() {
                loading.value = false
            }

        })
    }

    /**
     * Runs on the main thread so that setting mobile.value, which LiveData requires on the main
     * thread, is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updataMobile(event: RefreshMobile) {
        mobile.value = event.mobile
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventBus.getDefault().unregister(this)
    }

    class BindAccountVMFactory(val context: Context) :
        ViewModelProvider.Factory {
        /**
         * modelClass is ignored; a BindAccountVM is always returned through an unchecked cast.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return BindAccountVM(context) as T
        }
    }
}
