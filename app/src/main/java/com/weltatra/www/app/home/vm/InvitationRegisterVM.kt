/*
 * Loads the invitation details once the view model is created, sending an empty JSON object when
 * the network is up. A successful response publishes the banner URL, renders a QR code bitmap from
 * qr_url into qrCode, and keeps the title, content, link and head image as share data. The share
 * command later pushes that stored data through a single-fire event, and onDestroy recycles the
 * cached bitmap. The loading dialog is shown on subscribe and hidden on error, on success and on
 * completion.
 */
package com.weltatra.www.app.home.vm

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.king.zxing.util.CodeUtils
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.InvitationRegisterVO
import com.weltatra.www.app.bean.ShareVO
import com.weltatra.www.app.home.repository.HomeRemoteDataSource
import com.weltatra.www.app.home.repository.HomeRepository
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.ext.rx.send
import com.weltatra.www.baselibrary.base.viewmodel.BaseRefreshViewModel
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class InvitationRegisterVM : BaseRefreshViewModel() {
    val titleStr = MutableLiveData(ResourceUtils.getString(R.string.invitation_register))
    val title = CommonToolbar(titleStr)
    /**
     * Set only by a successful invitation response and read by clickShare; it is null until then.
     */
    var shareVO: ShareVO? = null
    val sendShare = SingleLiveEvent<ShareVO>()

    val qrCode = MediatorLiveData<Bitmap>()
    val imgUrl = MediatorLiveData<String>()
    /**
     * Holds the same bitmap that is handed to qrCode, so that onDestroy can recycle it.
     */
    var bmp: Bitmap? = null

    private val dataSource = HomeRepository(HomeRemoteDataSource())

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        getInvitedInfo()
    }

    /**
     * 获取邀请信息
     */
    fun getInvitedInfo() {
        if (CommonUtils.isNetworkAvailable()) {
            val options = mapOf<String, Any>()
            // Gson turns the empty map into "{}", so the request carries no parameters.
            val optionsJson = Gson().toJson(options)
            dataSource.getInvitedInfo(CommonUtils.createJson(optionsJson)).send(this)
                .subscribe(object : ResponseObserver<IResponse<InvitationRegisterVO>>() {
                    override fun onStart() {
                        super.onStart()
                        loadDialog.value = true
                    }

                    override fun onError(e: ApiException) {
                        loadDialog.value = false
                        toast { e.errorMessage() }
                    }

                    override fun onSuccess(data: IResponse<InvitationRegisterVO>) {
                        loadDialog.value = false
                        val info = data.data
                        imgUrl.value = info?.banner_image
                        bmp =
                            CodeUtils.createQRCode(info?.qr_url, ResourceUtils.px(160f))
                        qrCode.value = bmp
                        // A response without data leaves nothing to share, like the banner and QR code.
                        shareVO = info?.let { ShareVO(it.title, it.content, it.qr_url, it.head_image) }
                    }

                    override fun onComplete() {
                        loadDialog.value = false
                    }
                })
        } else {
            // Without a network no request is made, so the banner, QR code and share data keep
            // their previous values.
            toastResource(R.string.network_error_info)
        }
    }

    val clickShare = BindingCommand<Unit>(object : BindingAction {
        override fun call() {
            // Emits shareVO as it stands, so a tap before a successful load, or after a response
            // without data, sends null to the observer.
            sendShare.value = shareVO
        }
    })

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        // Recycles the bitmap only while it is still live, then drops the reference so that a
        // repeated call does nothing.
        if (null != bmp && !bmp!!.isRecycled) {
            bmp?.recycle()
            bmp = null
        }
    }
}
