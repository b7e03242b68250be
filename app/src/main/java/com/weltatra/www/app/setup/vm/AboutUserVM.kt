/*
 * Backs a bound about screen by exposing a toolbar title and app version text as LiveData, plus
 * three click commands that each open CurrencyWebAt with its own page address and title. The
 * version text stays empty until onCreate runs. Each command builds a new Bundle with the same
 * four keys and differs only in the URL and title it puts there.
 */
package com.weltatra.www.app.setup.vm

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.weltatra.www.app.R
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand

/*
    关于页；用户协议和隐私协议VM
 */
class AboutUserVM : BaseViewModel() {
    val titleStr = MutableLiveData<String>(ResourceUtils.getString(R.string.about_app))
    /**
     * The toolbar gets the titleStr LiveData object itself, not a copy of its current string.
     */
    val title = CommonToolbar(titleStr)
    /**
     * Holds no value until onCreate assigns it, so observers bound earlier see null first.
     */
    val edition = MutableLiveData<String>()

    /**
     * The version text is set once per creation, prefixed to the app version name from
     * ActivityUtils.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        edition.value = "示例应用 ${ActivityUtils.getAppVersionName()}"
    }

    //用户协议和隐私协议点击事件
    val clickAgreement: BindingCommand<Unit> = BindingCommand<Unit>(BindingAction {
        // A new Bundle on every tap, so no extras carry over from an earlier click.
        val bundle = Bundle()
        // web_url and target_page_url always get the same address here, as they do in the other
        // two commands.
        bundle.putString("web_url", "https://app.example/registerAgreement")
        bundle.putString("target_page_url", "https://app.example/registerAgreement")
        bundle.putString("WEB_TITLE", "用户服务协议")
        bundle.putInt("web_type", 0)
        startActivity(CurrencyWebAt::class.java, bundle)
    })
    /**
     * Same bundle shape as clickAgreement, pointing at the privacy page.
     */
    val clickPrivacyProtocol: BindingCommand<Unit> = BindingCommand<Unit>(BindingAction {
        val bundle = Bundle()
        bundle.putString("web_url", "https://app.example/privacy")
        bundle.putString("target_page_url", "https://app.example/privacy")
        bundle.putString("WEB_TITLE", "用户隐私协议")
        bundle.putInt("web_type", 0)
        startActivity(CurrencyWebAt::class.java, bundle)
    })
    /**
     * Same bundle shape again, pointing at the app introduction page.
     */
    val clickAbout: BindingCommand<Unit> = BindingCommand<Unit>(BindingAction {
        val bundle = Bundle()
        bundle.putString("web_url", "https://app.example/introduce")
        bundle.putString("target_page_url", "https://app.example/introduce")
        bundle.putString("WEB_TITLE", "关于示例应用")
        bundle.putInt("web_type", 0)
        startActivity(CurrencyWebAt::class.java, bundle)
    })

}
