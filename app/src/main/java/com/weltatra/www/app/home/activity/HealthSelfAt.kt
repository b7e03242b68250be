/*
 * Hosts the health self-check screen, inflating health_self_at and building HealthSelfVM through a
 * factory that is given this activity.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.HealthSelfAtBinding
import com.weltatra.www.app.home.vm.HealthSelfVM

/**
 *健康自检
 */
class HealthSelfAt : BaseInjectActivity<HealthSelfAtBinding, HealthSelfVM>() {
    override fun initViewModel(): HealthSelfVM? {
        // The activity itself goes to the factory rather than using the default view-model
        // provider.
        val factory = HealthSelfVM.HealthSelfVMFactory(this)
        return ViewModelProviders.of(this, factory).get(HealthSelfVM::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.health_self_at
    }

    override fun initVariableId(): Int {
        return 49
    }


}
