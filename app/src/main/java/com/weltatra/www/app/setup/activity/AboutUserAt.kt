/*
 * Declares the about-user screen, which only supplies its layout resource and the binding variable
 * id that BaseInjectActivity asks for; no view model work is done here.
 */
package com.weltatra.www.app.setup.activity

import android.os.Bundle
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.AboutUserAtBinding
import com.weltatra.www.app.setup.vm.AboutUserVM

class AboutUserAt : BaseInjectActivity<AboutUserAtBinding, AboutUserVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.about_user_at
    }

    // Data binding variable id of the view model
    override fun initVariableId(): Int {
        return 19
    }

}
