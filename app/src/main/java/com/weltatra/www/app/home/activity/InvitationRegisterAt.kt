/*
 * Invitation code screen. It moves the toolbar below the status bar and opens the share flow for
 * each ShareVO the view model posts to sendShare.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.ShareVO
import com.weltatra.www.app.databinding.InvitationRegisterAtBinding
import com.weltatra.www.app.home.vm.InvitationRegisterVM
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.ShareUtils
import kotlinx.android.synthetic.main.invitation_register_at.*

/**
 * 邀请码
 */
class InvitationRegisterAt : BaseInjectActivity<InvitationRegisterAtBinding, InvitationRegisterVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.invitation_register_at
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Sets the top margin to the status bar height, so the toolbar starts below the status
        // bar.
        ActivityUtils.setMargins(toolbar,0, ActivityUtils.getStatusBarHeight(this),0,0)
        // The observer is bound to this activity's lifecycle and skips null values. If viewModel
        // is null, nothing is observed.
        viewModel?.sendShare?.observe(this, Observer { vo: ShareVO? ->
            vo?.let {
                ShareUtils.share(this,it)
            }
        })
    }
}
