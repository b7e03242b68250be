/*
 * Runs the phone login screen and connects two view-model events to the UI and the push service.
 * An emission on sendAliase starts the countdown view. Each id emitted by sendObs is registered as
 * a push alias of type "alias_uid". The countdown is cancelled when the activity is destroyed.
 */
package com.weltatra.www.app.login.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ActivityPhoneLoginAtBinding
import com.weltatra.www.app.login.viewmodel.PhoneLoginViewModel
import com.umeng.message.PushAgent
import kotlinx.android.synthetic.main.activity_phone_login_at.*

class PhoneLoginAt : BaseInjectActivity<ActivityPhoneLoginAtBinding, PhoneLoginViewModel>() {

    override fun initVariableId(): Int {
        //数据绑定变量 BR id
        return 27
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.sendAliase?.observe(this, Observer {
            count_down.startCountdown()
        })

        // Uses addAlias and setAlias in turn, as the binding screen does, so both screens register
        // the same alias type for a logged-in user.
        viewModel?.sendObs?.observe(this, Observer {
            //以用户 id 绑定推送别名
            PushAgent.getInstance(this).addAlias(it, "alias_uid") { isSuccess, message ->
            }
            PushAgent.getInstance(this).setAlias(it, "alias_uid") { isSuccess, message ->
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started by sendAliase once the screen is gone.
        count_down.cancelCountdown()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_phone_login_at
    }

}
