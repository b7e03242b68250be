package com.weltatra.www.app.order.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of fragments; each page's user-visible hint is set, which the lazy-loading fragments rely on. */
@Suppress("DEPRECATION")
class TabPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {
    /**
     * Returns the given instances, so the list's order is the page order.
     */
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
