/*
 * Backs the login screen. It builds the clickable agreement text, exposes commands for phone
 * login, WeChat login and opening the agreement page, and runs the WeChat sign-in requests. On the
 * WeChat path, verifyWeChatBind asks the server whether the account already has a phone number
 * bound. It then either opens BindMobileAt or calls toLogin, which stores the session in UserPrefs
 * and opens MainActivity. Both requests run through RequestHelper bound to this view model and
 * toggle the inherited loading LiveData. The one-shot events sendLoginWeChat and sendAliase pass
 * work back to the observing view.
 */
package com.weltatra.www.app.login.viewmodel

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.google.gson.Gson
import com.weltatra.www.app.MainActivity
import com.weltatra.www.app.R
import com.weltatra.www.app.RsjApp
import com.weltatra.www.app.bean.ThreeDataBean
import com.weltatra.www.app.bean.ThreeDataInfo
import com.weltatra.www.app.bean.UserData
import com.weltatra.www.app.bean.VerifyWeChatVO
import com.weltatra.www.app.login.activity.BindMobileAt
import com.weltatra.www.app.login.activity.PhoneLoginAt
import com.weltatra.www.app.login.datasource.LoginDataSource
import com.weltatra.www.app.login.datasource.LoginRepository
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.ext.rx.RequestHelper
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand
import com.weltatra.www.baselibrary.binding.event.SingleLiveEvent
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils

class LoginViewModel : BaseViewModel() {
    /**
     * A single repository instance serves both network calls, verifyWeChatBind and login.
     */
    private val dataSource = LoginRepository(LoginDataSource());
    var userAgrText: MediatorLiveData<SpannableString> = MediatorLiveData()
    /**
     * Fires once per successful login with the user's user_code, before any UserPrefs writes.
     */
    val sendAliase = SingleLiveEvent<String>()
    /**
     * Fires only from loginWeChat. The observer is expected to run the WeChat step that produces
     * the ThreeDataBean.
     */
    val sendLoginWeChat = SingleLiveEvent<Unit>()
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        //设置协议文字的颜色和点击跳转
        var userSp = SpannableString(ResourceUtils.getString(R.string.user_registration_agreement))
        // The spans use fixed character offsets: 0–12 grey, 12–23 the service-agreement link,
        // 23–24 grey, 24–30 the privacy link. These must match the resource text in every locale,
        // because setSpan throws IndexOutOfBoundsException when the string is shorter than 30
        // characters.
        userSp.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(RsjApp.getInstance(), R.color.text_hint2)),
            0,
            12,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val clickUserAgr = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint?) {
                // The super call keeps ClickableSpan's default underline; only the colour is then
                // replaced.
                super.updateDrawState(ds)
                ds?.color = ContextCompat.getColor(RsjApp.getInstance(), R.color.main_color)
            }

            override fun onClick(view: View?) {
                val bundle = Bundle()
                // Both URL keys carry the same address, and web_type is 0, for the CurrencyWebAt
                // page.
                bundle.putString("web_url", "https://app.example/registerAgreement")
                bundle.putString("target_page_url", "https://app.example/registerAgreement")
                bundle.putString(
                    "WEB_TITLE",
                    "用户服务协议"
                )
                bundle.putInt("web_type", 0)

                launchActivity(CurrencyWebAt::class.java, bundle)
            }
        }
        // INCLUSIVE_INCLUSIVE flags only affect text inserted at the span edges. Since the string
        // is never edited afterwards, they have no effect here.
        userSp.setSpan(clickUserAgr, 12, 23, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        userSp.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(RsjApp.getInstance(), R.color.text_hint2)),
            23,
            24,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val clickPolicy = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.color = ContextCompat.getColor(RsjApp.getInstance(), R.color.main_color)
            }

            override fun onClick(view: View?) {
                val bundle = Bundle()
                bundle.putString("web_url", "https://app.example/privacy")
                bundle.putString("target_page_url", "https://app.example/privacy")
                bundle.putString(
                    "WEB_TITLE",
                    "用户隐私协议"
                )
                bundle.putInt("web_type", 0)
                launchActivity(CurrencyWebAt::class.java, bundle)
            }
        }
        userSp.setSpan(clickPolicy, 24, 30, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Uses setValue, so this must run on the main thread, as lifecycle onCreate does.
        userAgrText.value = userSp
    }

    //手机号登录
    val loginPhone: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            // Opens the phone login screen with no extras.
            launchActivity(PhoneLoginAt::class.java)
        }
    })
    val loginWeChat: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            sendLoginWeChat.call()
        }
    })

    /**
     * Opens the same service-agreement URL as the first link, but with a combined title.
     */
    val userAgr: BindingCommand<Unit> = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            bundle.putString("web_url", "https://app.example/registerAgreement")
            bundle.putString("target_page_url", "https://app.example/registerAgreement")
            bundle.putString(
                "WEB_TITLE",
                "用户服务协议、隐私协议"
            )
            bundle.putInt("web_type", 0)
            launchActivity(CurrencyWebAt::class.java, bundle)
        }
    })

    //校验微信是否绑定过手机号
    fun verifyWeChatBind(threeData: ThreeDataBean) {
        // When offline, the method returns before any request starts, so loading is never set.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // Gson leaves out null values by default, so a missing openid or unionid is dropped from
        // the JSON body instead of sent as null.
        var tempParam = mapOf("openid" to threeData.openid, "unionid" to threeData.unionid)
        val param = Gson().toJson(tempParam)
        RequestHelper.request(
            dataSource.verifyWeChatBind(CommonUtils.createJson(param)),
            this
        )
            .subscribe(object : ResponseObserver<IResponse<VerifyWeChatVO>>() {
                override fun onStart() {
                    super.onStart()
                    // Each end path (onError, onSuccess and onComplete) resets loading to false,
                    // so the spinner clears whichever callback ends the stream.
                    loading.value = true
                }

                override fun onError(error: ApiException) {
                    loading.value = false
                    toast { error.errorMsg }
                }

                override fun onSuccess(data: IResponse<VerifyWeChatVO>) {
                    loading.value = false
                    // When is_bind is false, the user goes to BindMobileAt carrying the WeChat
                    // profile. When it is true, the same five fields go straight to toLogin. The
                    // !! requires the response to include data with is_bind set.
                    if (!data.data?.is_bind!!) {
                        //如果没有绑定过手机号则跳转到绑定页面
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "threeData",
                            ThreeDataInfo(
                                threeData.unionid,
                                threeData.openid,
                                threeData.name,
                                threeData.iconurl,
                                threeData.gender
                            )
                        )
                        launchActivity(BindMobileAt::class.java, bundle)
                    } else {
                        // This starts a second request while the first observer is still
                        // completing, so loading may go false and then true again.
                        toLogin(
                            ThreeDataInfo(
                                threeData.unionid,
                                threeData.openid,
                                threeData.name,
                                threeData.iconurl,
                                threeData.gender
                            )
                        )
                    }
                }

                override fun onComplete() {
                    loading.value = false
                }
            })
    }

    //绑定过手机号的话 执行登录请求
    fun toLogin(bean: ThreeDataInfo) {
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
        // The body nests the whole ThreeDataInfo under wechat_info, serialised by Gson from its
        // fields.
        var tempParam = mapOf("wechat_info" to bean)
        val param = Gson().toJson(tempParam)
        RequestHelper.request(
            dataSource.login(CommonUtils.createJson(param)),
            this
        )
            .subscribe(object : ResponseObserver<IResponse<UserData>>() {
                override fun onStart() {
                    super.onStart()
                    loading.value = true
                }

                override fun onError(error: ApiException) {
                    loading.value = false
                    toast { error.errorMsg }
                }

                override fun onSuccess(data: IResponse<UserData>) {
                    loading.value = false
                    if (data.data != null) {
                        // The alias event is emitted first, so observers see the user_code before
                        // the prefs below are written.
                        sendAliase.value = data.data!!.user.user_code
                        // The token is stored with the "Bearer " prefix already attached, ready
                        // for use as a header value.
                        UserPrefs.setTtoken("Bearer ${data.data!!.token}")
                        UserPrefs.setUserCode(data.data!!.user.user_code)
                        UserPrefs.setUserPhone(data.data!!.user.mobile)
                        UserPrefs.setUserNickName(data.data!!.user.nickname)
                        UserPrefs.setUserAvatar(data.data!!.user.avatar)
                        UserPrefs.setBindWeChat(data.data!!.user.bind_wechat)
                        val gson = Gson()
                        // The full user object is also kept as JSON, alongside the individual
                        // fields saved above.
                        UserPrefs.setUser(gson.toJson(data.data!!.user))
                        // share_code is written only when non-empty, so an empty value leaves any
                        // previously stored code in place.
                        if(!TextUtils.isEmpty(data.data!!.user.share_code)){
                            UserPrefs.setShareCode(data.data!!.user.share_code)
                        }
                    }
                    // The success toast and the MainActivity launch run even when data is null, in
                    // which case no prefs are written.
                    toast { ResourceUtils.getString(R.string.sign_success) }
                    launchActivity(MainActivity::class.java)
                }

                override fun onComplete() {
                    loading.value = false
                }
            })
    }
}
