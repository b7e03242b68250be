/*
 * Hosts a four-tab screen where a CommonTabLayout and a ViewPager are kept in step by two
 * listeners: tapping a tab moves the pager, and a page change highlights the matching tab. The
 * view model is built through a factory that is handed this activity's supportFragmentManager. The
 * tab entries are filled in during initViewObservable.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.TabEntity
import com.weltatra.www.app.databinding.AllReportAtBinding
import com.weltatra.www.app.home.vm.AllReportVM
import com.weltatra.www.baselibrary.weight.flyco.CommonTabLayout
import com.weltatra.www.baselibrary.weight.flyco.listener.CustomTabEntity
import com.weltatra.www.baselibrary.weight.flyco.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.all_report_at.*

class AllReportAt :
    BaseInjectActivity<AllReportAtBinding, AllReportVM>() {

    // A factory is used so AllReportVM can be constructed with this activity's fragment manager.
    // ViewModelProviders hands back the same instance for this activity across configuration
    // changes.
    override fun initViewModel(): AllReportVM {
        return ViewModelProviders.of(
            this,
            AllReportVM.AllReportVMFactory(supportFragmentManager)
        )
            .get(AllReportVM::class.java)
    }
    override fun initVariableId(): Int {
        return 26
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.all_report_at
    }

    // This is the tab data passed to tabLayout. initViewObservable appends to it.
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun initViewObservable() {
        super.initViewObservable()

        // With four tabs, the farthest page is three away from any other, so a limit of 4 keeps
        // every page alive and switching tabs never recreates one.
        viewPager.offscreenPageLimit=4
        val titles = arrayOf("全部", "待检测", "已检测","已发货")
        for (title in titles) {
            tabEntities.add(TabEntity(title))
        }
        // The entries must be added before this call, because setTabData builds the tabs from the
        // list as it stands.
        tabLayout.setTabData(tabEntities)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab and page indexes match because both are in the same order. For example,
                // tapping the third tab sets pager item 2.
                viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // This mirrors onTabSelect. A swipe to page 2 highlights tab 2, and a tap-driven
                // page change simply re-selects the tab that is already current.
                tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })

    }
}
