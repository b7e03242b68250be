/*
 * Backs the message centre screen: on creation it requests the centre page with an empty JSON body
 * and stores the notification and assistant entries in two LiveData fields. Each click command
 * clears the stored entry's last message and unread count in place, asks the entry to notify its
 * bound views, and then opens the matching screen. The clearing is local only, and neither command
 * sends a request. The loading dialog follows the request: it is shown on start and hidden on
 * error, on success and on completion.
 */
package com.weltatra.www.app.home.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.CenterPageVO
import com.weltatra.www.app.bean.Notify
import com.weltatra.www.app.bean.Robot
import com.weltatra.www.app.home.activity.RobotChatAt
import com.weltatra.www.app.home.activity.SystemMessageAt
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
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class MessageVM : BaseViewModel() {
    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.message_notification))
    val title = CommonToolbar(titleStr)

    private val dataSource = HomeRepository(HomeRemoteDataSource())

    /**
     * Set only from a successful centre page response; it is null before that or when the response
     * has no data.
     */
    val notifyBean = MediatorLiveData<Notify>()
    val robotBean = MediatorLiveData<Robot>()

    /**
     * 跳转系统消息
     */
    val clickSystemMessage = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // With no loaded entry the safe calls skip the reset, but the screen still opens.
            notifyBean.value?.last_msg = ""
            notifyBean.value?.num = 0
            // The same object stays in notifyBean, so LiveData observers are not triggered;
            // notifyChange on the entry is what refreshes views bound to its fields.
            notifyBean.value?.notifyChange()
            startActivity(SystemMessageAt::class.java)
        }
    })

    /**
     * 跳转小助手消息 = 0
     */
    val clickRobotChat = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            robotBean.value?.last_msg = ""
            robotBean.value?.num = 0
            robotBean.value?.notifyChange()
            val bundle = Bundle()
            // The chat screen receives 0 under the key "type" in its bundle.
            bundle.putInt("type", 0)
            startActivity(RobotChatAt::class.java, bundle)
        }
    })

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        getCenterPage()
    }

    /**
     * 获取小助手
     */
    fun getCenterPage() {
        if (CommonUtils.isNetworkAvailable()) {
            val options = mapOf<String, Any>()
            val optionsJson = Gson().toJson(options)
            // The center page arrives with an empty JSON body and fills both the notification and
            // assistant entries.
            dataSource.getCenterPage(CommonUtils.createJson(optionsJson)).send(this)
                .subscribe(object : ResponseObserver<IResponse<CenterPageVO>>() {
                    override fun onStart() {
                        super.onStart()
                        // Shown when the subscription starts; each terminal callback below hides
                        // it again, so a success followed by completion sets it to false twice.
                        loadDialog.value = true
                    }

                    override fun onError(e: ApiException) {
                        loadDialog.value = false
                        toast { e.errorMessage() }
                    }

                    override fun onSuccess(data: IResponse<CenterPageVO>) {
                        loadDialog.value = false
                        val centerPage = data.data
                        // A response without data sets both entries to null, which also turns the
                        // click resets into no-ops.
                        notifyBean.value = centerPage?.notify
                        robotBean.value = centerPage?.robot

                    }

                    override fun onComplete() {
                        loadDialog.value = false
                    }
                })
        } else {
            // With no network no request is made, and the entries keep whatever the last
            // successful load stored.
            toastResource(R.string.network_error_info)
        }
    }
}
