package com.weltatra.www.app.wallet.ap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The wallet detail's pages (income, outlay, withdraw), one fragment each. */
class WalletTabPagerAp(fm: FragmentManager, private val pages: List<Fragment>) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
    /**
     * Pages are returned in list order, and the same fragment instances are reused.
     */
    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size
}
