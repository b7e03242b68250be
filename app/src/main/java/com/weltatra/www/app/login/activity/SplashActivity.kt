/*
 * Shows the splash screen. It gives the base activity its layout and binding variable id, and
 * creates SplashViewModel through a factory that takes this activity.
 */
package com.weltatra.www.app.login.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ActivitySplashBinding
import com.weltatra.www.app.login.viewmodel.SplashViewModel

class SplashActivity : BaseInjectActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun initVariableId(): Int {
        //数据绑定变量 BR id
        return 20
    }

    override fun initViewModel(): SplashViewModel? {
        // Going through the factory passes this activity into the view model's constructor.
        return ViewModelProviders.of(this, SplashViewModel.SplashViewModelFactory(this))
            .get(SplashViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }
}
