/*
 * Maps each `SystemInfo` in the list to one page. The page count is the list size, each page's
 * fragment receives that system's `code`, and the tab title is its `name`. Positions must stay
 * within the list.
 */
package com.weltatra.www.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.weltatra.www.app.bean.SystemInfo
import com.weltatra.www.app.home.fragment.EngenNewFt

/** One bio-test page per body system; each loads when shown. */
@Suppress("DEPRECATION")
class EngenTabPagerAdapter(fm: FragmentManager, private val list: List<SystemInfo>) : FragmentPagerAdapter(fm) {
    override fun getCount() = list.size

    override fun getItem(position: Int): Fragment = EngenNewFt.newInstance(list[position].code)

    override fun getPageTitle(position: Int) = list[position].name
}
