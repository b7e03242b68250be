/*
 * Shows the intelligent detection screen with one pager page per body system, seven in all.
 * initViewObservable fills menuList and builds the pager adapter from it. It then labels the tab
 * strip with a separate title array and jumps to selectPos, which initParam read from the
 * launching intent.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.SystemInfo
import com.weltatra.www.app.databinding.IntelligentDetectionAtBinding
import com.weltatra.www.app.home.adapter.IntelligentTabPagerAdapter
import com.weltatra.www.app.home.vm.IntelligentTestVM
import kotlinx.android.synthetic.main.intelligent_detection_at.*

/**
 * 智能检测，按身体系统分页
 */
class IntelligentTestAt : BaseInjectActivity<IntelligentDetectionAtBinding, IntelligentTestVM>() {

    // Index of the page shown first. It stays 0 when the intent has no extras or no "selectPos"
    // key.
    var selectPos = 0

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        bundle?.let {
            selectPos = it.getInt("selectPos", 0)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.intelligent_detection_at
    }

    override fun initVariableId(): Int {
        return 14
    }

    // One entry per tab, in page order. The adapter builds its pages from this list.
    val menuList: MutableList<SystemInfo> = mutableListOf()

    override fun initViewObservable() {
        super.initViewObservable()
        menuList.add(SystemInfo("神经系统","NervousSystem"))
        menuList.add(SystemInfo("循环系统","CirculatorySystem"))
        menuList.add(SystemInfo("免疫系统","ImmuneSystem"))
        menuList.add(SystemInfo("呼吸系统","RespiratorySystem"))
        menuList.add(SystemInfo("消化系统","DigestiveSystem"))
        menuList.add(SystemInfo("内分泌系统","EndocrineSystem"))
        menuList.add(SystemInfo("骨骼系统","LocomotorSystem"))
        // A limit of 7 pages on each side covers all seven, so switching tabs never destroys a
        // page.
        viewPager.offscreenPageLimit = 7
        val fragmentPagerAdapter =
            IntelligentTabPagerAdapter(
                supportFragmentManager,
                menuList
            )
        viewPager.adapter = fragmentPagerAdapter
        // The titles are given separately from menuList and must stay in the same order, so that
        // tab i labels page i.
        tabLayout.setViewPager(viewPager, arrayOf("神经系统","循环系统","免疫系统","呼吸系统","消化系统","内分泌系统","骨骼系统"))
        // This runs after the adapter is attached so the pager has pages to move to. ViewPager
        // clamps an out-of-range index to its page count.
        viewPager.currentItem = selectPos
    }
}
