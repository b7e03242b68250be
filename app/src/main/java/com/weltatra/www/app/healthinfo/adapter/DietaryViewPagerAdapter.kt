package com.weltatra.www.app.healthinfo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.weltatra.www.app.healthinfo.fragment.DietaryProposalFt
import com.weltatra.www.app.weight.CustomViewPager

/** One diet proposal page per meal in [titles]; each page reports its view to [pager] for sizing. */
class DietaryViewPagerAdapter(fm: FragmentManager, private val titles: List<String>, private val pager: CustomViewPager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The page count and the titles come from the same list, so the list must keep its size while
     * the pager uses it.
     */
    override fun getCount() = titles.size

    /**
     * Called only when no fragment exists yet for the position. Only the current page is resumed;
     * the others stay started.
     */
    override fun getItem(position: Int): Fragment = DietaryProposalFt.newInstance(pager, position)

    override fun getPageTitle(position: Int) = titles[position]
}
