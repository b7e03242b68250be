package com.weltatra.www.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.weltatra.www.app.home.fragment.ReportFt

/** The report list's four status pages (all, to detect, detected, shipped); ReportFt loads when shown. */
@Suppress("DEPRECATION")
class ReportTabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Fixed at four pages. The position 0..3 goes to ReportFt as the status index: all, to detect,
     * detected, shipped.
     */
    override fun getCount() = 4

    override fun getItem(position: Int): Fragment = ReportFt.newInstance(position)
}
