/*
 * Runs the WeChat sign-in that BindAccountVM asks for and shows the bound state. When sendWeChat
 * fires, the activity requests the user's platform info from UMShareAPI and passes the fields to
 * bindWeChat. When updateBindWeChat fires, the flag is stored in UserPrefs and the label changes.
 * The label is also set at start from that stored flag.
 */
package com.weltatra.www.app.setup.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.ThreeDataInfo
import com.weltatra.www.app.databinding.BindAcountAtBinding
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.setup.vm.BindAccountVM
import com.weltatra.www.app.util.toast

/**
 * 绑定账户: the phone number (change it after confirming) and WeChat, which is signed in to
 * through Umeng and then bound to this account.
 */
class BindAccountAt : BaseInjectActivity<BindAcountAtBinding, BindAccountVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.bind_acount_at

    // Data binding variable id of the view model
    override fun initVariableId(): Int = 39

    override fun initViewModel(): BindAccountVM =
        ViewModelProviders.of(this, BindAccountVM.BindAccountVMFactory(this))[BindAccountVM::class.java]

    override fun initViewObservable() {
        super.initViewObservable()
        // When the stored flag is set, the label reads bound as soon as the screen opens.
        if (UserPrefs.isBindWeChat) binding.fourthTextView.setText(R.string.setup_wechat_bound)
        viewModel?.sendWeChat?.observe(this, Observer {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA?) {}

                override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                    // Null data becomes an empty map, so every field of ThreeDataInfo is then
                    // null; for example, a missing unionid key gives a null unionid.
                    val d = data ?: emptyMap()
                    viewModel?.bindWeChat(ThreeDataInfo(d["unionid"], d["openid"], d["name"], d["iconurl"], d["gender"]))
                }

                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                    // A failure only shows its message, or an empty toast if there is none;
                    // bindWeChat is not called, and neither is it on cancel.
                    toast { t?.message ?: "" }
                }

                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}
            })
        })
        viewModel?.updateBindWeChat?.observe(this, Observer {
            // The flag is set only once the view model reports success, so a bind that fails
            // leaves it unchanged.
            UserPrefs.isBindWeChat = true
            binding.fourthTextView.setText(R.string.setup_wechat_bound)
        })
    }
}
