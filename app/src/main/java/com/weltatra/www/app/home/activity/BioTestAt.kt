/*
 * Shows seven body-system pages in a ViewPager filled by EngenTabPagerAdapter from menuList, with
 * a tab strip bound to the same pager. It opens on the page index passed in the launch extras as
 * selectPos. initParam must run before initViewObservable, because the last step there jumps to
 * selectPos.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.SystemInfo
import com.weltatra.www.app.databinding.BioTestAtBinding
import com.weltatra.www.app.home.adapter.EngenTabPagerAdapter
import com.weltatra.www.app.home.vm.BioTestVM
import kotlinx.android.synthetic.main.bio_test_at.*

class BioTestAt :
    BaseInjectActivity<BioTestAtBinding, BioTestVM>() {

    // Stays 0, the first page, when there are no extras. Bundle.getInt also returns 0 when the key
    // is missing.
    var selectPos = 0//默认选中

    override fun initVariableId(): Int {
        return 5
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        if (bundle != null) {
            selectPos = bundle.getInt("selectPos")
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.bio_test_at
    }

    // Each SystemInfo pairs a display name with a second key. The order here sets the page order
    // and must match mTitles.
    val menuList = mutableListOf<SystemInfo>()
    override fun initViewObservable() {
        super.initViewObservable()

        // Seven pages with a limit of 7 keeps all of them alive once they are created.
        viewPager.offscreenPageLimit = 7
        menuList.add(SystemInfo("神经系统", "NervousSystem"))
        menuList.add(SystemInfo("循环系统", "CirculatorySystem"))
        menuList.add(SystemInfo("免疫系统", "ImmuneSystem"))
        menuList.add(SystemInfo("呼吸系统", "RespiratorySystem"))
        menuList.add(SystemInfo("消化系统", "DigestiveSystem"))
        menuList.add(SystemInfo("内分泌系统", "EndocrineSystem"))
        menuList.add(SystemInfo("骨骼系统", "LocomotorSystem"))
        viewPager.offscreenPageLimit = 7
        val adapter = EngenTabPagerAdapter(supportFragmentManager, menuList)
        viewPager.adapter = adapter
        val mTitles = arrayOf(
            "神经系统",
            "循环系统",
            "免疫系统",
            "呼吸系统",
            "消化系统",
            "内分泌系统",
            "骨骼系统"
        )

        // Titles are matched to pages by index, so mTitles needs the same length and order as
        // menuList.
        tabLayout.setViewPager(viewPager, mTitles)

        // ViewPager clamps the index to the page range, so selectPos 9 would land on the last
        // page, index 6.
        viewPager.currentItem = selectPos

    }


}
