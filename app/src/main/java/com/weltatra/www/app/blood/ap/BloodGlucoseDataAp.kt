package com.weltatra.www.app.blood.ap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.weltatra.www.app.blood.ft.CurveFt
import com.weltatra.www.app.blood.ft.FormFt

/** The pages of the blood-sugar data screen: the table, then the curve. */
class BloodGlucoseDataAp(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Page 0 is the table and page 1 the curve.
     */
    override fun getCount() = 2

    /**
     * The pager calls this only when it holds no fragment yet for that page.
     */
    override fun getItem(position: Int): Fragment = if (position == 0) FormFt.newInstance() else CurveFt.newInstance()
}
