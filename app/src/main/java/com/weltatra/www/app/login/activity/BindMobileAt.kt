/*
 * Runs the mobile-binding screen. Its view model is built from a ThreeDataInfo read from the
 * launching intent, so initParam must fill threeData before initViewModel runs. The activity also
 * observes two view-model events. One carries a user id that is registered as a push alias, and
 * the other starts the on-screen countdown, which onDestroy cancels.
 */
package com.weltatra.www.app.login.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.ThreeDataInfo
import com.weltatra.www.app.databinding.ActivityBindMobileBinding
import com.weltatra.www.app.login.viewmodel.BindMobileViewModel
import com.umeng.message.PushAgent
import kotlinx.android.synthetic.main.activity_bind_mobile.*

class BindMobileAt : BaseInjectActivity<ActivityBindMobileBinding, BindMobileViewModel>() {

    var threeData: ThreeDataInfo? = null
    override fun initParam() {
        super.initParam()
        intent.extras?.let {
            // The extra key "threeData" must match the one the sender used; if the extra is
            // absent, threeData stays null.
            threeData = it.getParcelable("threeData")
        }
    }

    override fun initVariableId(): Int {
        //数据绑定变量 BR id
        return 43
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emitted id is both added and set as an alias of type "alias_uid", so pushes can
        // target this user.
        viewModel?.singleLiveEventUid?.observe(this, Observer {
            //以用户 id 绑定推送别名
            PushAgent.getInstance(this).addAlias(it, "alias_uid") { isSuccess, message ->
            }
            PushAgent.getInstance(this).setAlias(it, "alias_uid") { isSuccess, message ->
            }
        })
        viewModel?.sendAliase?.observe(this, Observer {
            count_down.startCountdown()
        })
    }

    override fun initViewModel(): BindMobileViewModel? {
        return ViewModelProviders.of(
            this,
            BindMobileViewModel.BindMobileViewModelFactory(threeData!!)
        ).get(BindMobileViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown once the screen is gone.
        count_down.cancelCountdown()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_mobile
    }

}
