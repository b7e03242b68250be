/*
 * Diet monitoring screen that wires its views in onCreate. A single-select calendar spans from
 * year 2018, month 1, day 1 to the end of the current month, with days after today blocked. A line
 * graph is filled with 31 random sample points, and a ViewPager gets one page per menuList entry,
 * with a tab navigator kept in step with it. Tabs and pages both read menuList, so its size sets
 * how many there are, and a click on tv_recorded_diet opens DietDigestAt.
 */
package com.weltatra.www.app.healthinfo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.weltatra.www.app.R
import com.weltatra.www.app.healthinfo.adapter.DietaryViewPagerAdapter
import com.weltatra.www.app.util.DateUtils
import com.weltatra.www.baselibrary.weight.gtaph.GraphPoint
import com.weltatra.www.baselibrary.weight.magicIndicator.base.CommonNavigatorAdapter
import com.weltatra.www.baselibrary.weight.magicIndicator.base.IPagerTitleView
import com.weltatra.www.baselibrary.weight.magicIndicator.indicator.CommonNavigator
import com.weltatra.www.baselibrary.weight.magicIndicator.indicator.IPagerIndicator
import com.weltatra.www.baselibrary.weight.magicIndicator.titles.ScaleTransitionPagerTitleView
import kotlinx.android.synthetic.main.diet_monitor_at.*
import java.util.Random

class DietMonitorAt : AppCompatActivity() {

    val menuList = mutableListOf("早餐", "午餐", "晚餐")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diet_monitor_at)
        calendarView.setSelectSingleMode()
        // Holds today's year, month and day; the intercept listener compares every candidate date
        // against it.
        var calendar = Calendar()
        calendar.year = calendarView.curYear
        calendar.month = calendarView.curMonth
        calendar.day = calendarView.curDay
        // The end day is the length of the current month, so the whole month stays visible while
        // later days are intercepted; for a 30-day month the range ends on day 30.
        calendarView.setRange(2018, 1, 1, calendarView.curYear, calendarView.curMonth, DateUtils.getDaysInMonth(calendarView.curYear, calendarView.curMonth))
        calendarView.scrollToCurrent()
        // 拦截今天之后的日期
        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Returning true blocks the date, which happens when DateUtils.compareDate reports
            // target as later than today's calendar.
            override fun onCalendarIntercept(target: Calendar?): Boolean = DateUtils.compareDate(target, calendar) > 0

            override fun onCalendarInterceptClick(target: Calendar?, isClick: Boolean) {

            }
        })


        //----------------看曲线图----------------
        val list = ArrayList<GraphPoint>()
        for (i in 1..31) {
            val random = Random()
            // Only day 1 and multiples of 5 get an x-axis label (1, 5, 10 … 30); the rest pass an
            // empty string.
            val text = when {
                i == 1 -> {
                    "$i"
                }
                i % 5 == 0 -> "$i"
                else -> {
                    ""
                }
            }

            // Y values come from nextInt(2500), so they fall in 0 to 2499, inside the 2500 range
            // set below.
            val graphPoint = GraphPoint(0f, random.nextInt(2500).toFloat(), text, Color.parseColor("#5F77F6"))
            list.add(graphPoint)
        }
        jg_electricity_line.setScrollAble(false)
        jg_electricity_line.setLinePointRadio(2)
        jg_electricity_line.setShaderAreaColors(resources.getColor(R.color.main_color_30), Color.WHITE)
        jg_electricity_line.setLineStyle(1)
        // Six labels, 0 to 2500 in steps of 500, match setYaxisRange(2500, 5): 2500 split into
        // five intervals of 500.
        jg_electricity_line.setYaxisValues("0", "500", "1000", "1500", "2000", "2500")
        jg_electricity_line.setYaxisRange(2500, 5)
        jg_electricity_line.setNormalColor(resources.getColor(R.color.main_color))
        jg_electricity_line.setLineWidth(4f)
        jg_electricity_line.setData(list)
        //----------------看曲线图 end----------

        val viewPagerAdapter = DietaryViewPagerAdapter(supportFragmentManager, menuList, viewpager)
        viewpager.setAdapter(viewPagerAdapter)
        viewPagerAdapter.notifyDataSetChanged()
        // Both the pager's own currentItem and the custom setCurrentPage are set to 0;
        // onPageSelected below keeps setCurrentPage updated on later page changes.
        viewpager.currentItem = 0
        viewpager.setCurrentPage(0)


        initMagicIndicator()

        tv_recorded_diet.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {

                val intent=Intent(this@DietMonitorAt,DietDigestAt::class.java)
                startActivity(intent)
            }

        })

    }

    /**
     * Builds the tab navigator from menuList and binds it both ways to viewpager: tab clicks move
     * the pager, and pager events are forwarded to tab_type.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.5f
        commonNavigator.isSmoothScroll = true
        commonNavigator.isAdjustMode = true
        commonNavigator.setAdapter(object : CommonNavigatorAdapter {
            override fun getCount(): Int {
                return menuList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                var simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = menuList[index]
                // Selected and normal sizes are both 12, so only the color differs between
                // selected and unselected titles.
                simplePagerTitleView.setSelectedSize(12f)
                simplePagerTitleView.setNormalSize(12f)
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_hint2)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text)
                simplePagerTitleView.setOnClickListener(View.OnClickListener { viewpager.setCurrentItem(index) })

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

        })
        tab_type.setNavigator(commonNavigator)
        // Marks the first tab selected to match the pager's start page, since the page listener is
        // only added afterwards.
        tab_type.onPageSelected(0)


        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                tab_type.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tab_type.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                viewpager.setCurrentPage(position)
                tab_type.onPageSelected(position)
            }
        })

    }

}
