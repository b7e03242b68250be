/*
 * Binds two view model observers and then starts the first load. `sendPhone` opens a confirmation
 * dialog that can dial the customer-service number, and each non-null `memberCard` is passed to
 * `ActivityUtils.setIftarget`. `refresh()` fires two separate view model requests with no ordering
 * between them.
 */
package com.weltatra.www.app.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.MintFtBinding
import com.weltatra.www.app.home.vm.MineVM
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment
import com.weltatra.www.baselibrary.util.CommonUtils

/**
 * 我的: the user's centre. The unread count and the user/card/team/wallet block are fetched again
 * whenever the tab is shown.
 */
class MineFt : BaseInjectFragment<MintFtBinding, MineVM>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.mint_ft

    override fun initVariableId() = 17

    override fun initViewObservable() {
        // Each `sendPhone` value opens a new dialog. The number comes from resources, not from the
        // event.
        viewModel?.sendPhone?.observe(viewLifecycleOwner, Observer {
            val phone = ResourceUtils.getString(R.string.customer_service_phone)
            DialogUtils.showDialogBase(requireContext(), ResourceUtils.getString(R.string.call_phone, phone),
                    ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.sure),
                    object : DialogUtils.OnOptionClickListener {
                        // Dials the same number the dialog text shows.
                        override fun onOptionClick() = CommonUtils.callPhone(requireContext(), phone)
                    })
        })
        // Null values are ignored.
        viewModel?.memberCard?.observe(viewLifecycleOwner, Observer { it?.let { ActivityUtils.setIftarget(requireContext(), it) } })
        // `onHiddenChanged` reports only hide and show changes, so the first load has to start
        // here.
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Loads again only when the tab becomes visible, not when it is hidden.
        if (!hidden) refresh()
    }

    private fun refresh() {
        viewModel?.getUserCenter()
        viewModel?.getUserCenterInfo()
    }
}
