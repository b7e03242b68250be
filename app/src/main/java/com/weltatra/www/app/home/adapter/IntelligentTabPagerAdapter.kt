/*
 * Maps each `SystemInfo` to one page. The page count is the list size, each `IntelligentTestFt`
 * receives the system's `code`, and the tab title is its `name`. Positions must stay within the
 * list.
 */
package com.weltatra.www.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.weltatra.www.app.bean.SystemInfo
import com.weltatra.www.app.home.fragment.IntelligentTestFt

/** One sub-health page per body system; each loads when shown. */
@Suppress("DEPRECATION")
class IntelligentTabPagerAdapter(fm: FragmentManager, private val list: List<SystemInfo>) : FragmentPagerAdapter(fm) {
    override fun getCount() = list.size

    override fun getItem(position: Int): Fragment = IntelligentTestFt.newInstance(list[position].code)

    override fun getPageTitle(position: Int) = list[position].name
}
