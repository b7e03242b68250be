/*
 * Wires the login screen to its view model and the Umeng SDK. When the view model fires
 * sendLoginWeChat, the activity asks Umeng for the WeChat account's platform info. It passes
 * openid, unionid, name, iconurl and gender to verifyWeChatBind. When sendAliase carries a user
 * code, that code is registered as a push alias of type "alias_uid". Activity results are
 * forwarded to UMShareAPI, as the Umeng SDK needs for third-party sign-in.
 */
package com.weltatra.www.app.login.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.umeng.message.PushAgent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.ThreeDataBean
import com.weltatra.www.app.databinding.ActivityLoginBinding
import com.weltatra.www.app.login.viewmodel.LoginViewModel
import com.weltatra.www.app.util.toast

/**
 * The login chooser: log in with the phone number, or with WeChat (its sign-in gives the account's
 * data, which the view model checks against the backend), and the agreement links.
 */
class LoginAt : BaseInjectActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_login

    override fun initVariableId(): Int = 7

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.sendLoginWeChat?.observe(this, Observer {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA) {}

                override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                    // Missing keys give null fields in ThreeDataBean; the map is read only by
                    // these five keys.
                    viewModel?.verifyWeChatBind(ThreeDataBean(data["openid"], data["unionid"], data["name"],
                        data["iconurl"], data["gender"]))
                }

                override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                    // A null error message is shown as an empty toast.
                    toast { t.message ?: "" }
                }

                override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
            })
        })
        viewModel?.sendAliase?.observe(this, Observer {
            // Both addAlias and setAlias are called with the same value and type, and their
            // results are ignored.
            PushAgent.getInstance(this).addAlias(it, "alias_uid") { _, _ -> }
            PushAgent.getInstance(this).setAlias(it, "alias_uid") { _, _ -> }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forward, UMShareAPI would not receive the WeChat sign-in result from the
        // returning activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
