/*
 * Shows a two-page swipeable screen whose pages are paired with a tab strip, and builds its view
 * model from a factory that receives the activity's fragment manager. initViewObservable fills in
 * the tab titles and then links the tab strip and the pager in both directions. Picking a tab
 * moves the pager, and swiping to a page selects the tab, so both keep pointing at the same index.
 */
package com.weltatra.www.app.blood.at

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.TabEntity
import com.weltatra.www.app.blood.vm.BloodGlucoseDataVM
import com.weltatra.www.app.databinding.BloodGlucoseDataAtBinding
import com.weltatra.www.baselibrary.weight.flyco.listener.CustomTabEntity
import com.weltatra.www.baselibrary.weight.flyco.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.blood_glucose_data_at.*

class BloodGlucoseDataAt : BaseInjectActivity<BloodGlucoseDataAtBinding, BloodGlucoseDataVM>() {
    // Tab models in display order. The tab index is passed straight to the pager as a page index,
    // so this order must match the pager's page order.
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()

    override fun initViewModel(): BloodGlucoseDataVM? {
        // The factory is handed the fragment manager, so the view model is created through it
        // rather than through the default provider.
        val factory = BloodGlucoseDataVM.BloodGlucoseDataVMFactory(
            supportFragmentManager
        )
        return ViewModelProviders.of(this, factory).get(
            BloodGlucoseDataVM::class.java
        )
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.blood_glucose_data_at
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun initViewObservable() {
        super.initViewObservable()


        // With two pages, a limit of 2 keeps both pages alive while switching.
        viewPager.offscreenPageLimit = 2
        val titles = arrayOf("表格", "曲线")
        for (title in titles) {
            mTabEntities.add(TabEntity(title))
        }
        tabLayout.setTabData(mTabEntities)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // keep the selected tab in sync with the visible page
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}
