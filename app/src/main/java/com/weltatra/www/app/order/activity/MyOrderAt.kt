/*
 * Shows the user's orders on three tabs, for all, awaiting shipment and shipped, above a
 * ViewPager, with the view model built from the activity's fragment manager. initViewObservable
 * fills the tab bar and links it to the pager in both directions: selecting a tab moves the pager,
 * and swiping the pager selects the matching tab.
 */
package com.weltatra.www.app.order.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.TabEntity
import com.weltatra.www.app.databinding.MyOrderAtBinding
import com.weltatra.www.app.order.vm.MyOrderVM
import com.weltatra.www.baselibrary.weight.flyco.listener.CustomTabEntity
import com.weltatra.www.baselibrary.weight.flyco.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.my_order_at.*

class MyOrderAt : BaseInjectActivity<MyOrderAtBinding, MyOrderVM>() {
    // Entries are appended in initViewObservable without clearing, so each call adds three more.
    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun initViewModel(): MyOrderVM? {
        return ViewModelProviders.of(this, MyOrderVM.MyOrderVMFactory(supportFragmentManager)).get(MyOrderVM::class.java)
    }

    override fun initVariableId(): Int {
        return 44
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.my_order_at
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // With three pages, a limit of 3 keeps all of them loaded, so switching tabs does not
        // rebuild a page.
        viewPager.offscreenPageLimit = 3
        // Tab index i drives pager page i, so the pages must be listed in this same order.
        val mTitles = arrayOf("全部", "待发货", "已发货")
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }
        tabLayout.setTabData(mTabEntities)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager.currentItem = position

            }

            override fun onTabReselect(position: Int) {

            }
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps the tab indicator in step when the user swipes instead of tapping.
            override fun onPageSelected(position: Int) {
                tabLayout.setCurrentTab(position)
            }
        })
    }
}
