/*
 * Runs a ViewPager over nine pages as an endless loop, where positions 0 and 8 serve as
 * wrap-around ends for the real pages 1 through 7. onPageSelected turns each landing position into
 * a real index stored in currentIndex. onPageScrollStateChanged then jumps there once scrolling
 * stops.
 */
package com.weltatra.www.app

import android.app.Activity
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import kotlinx.android.synthetic.main.activity_test3.*

class Test3Activity : Activity() {
     var adapter:ViewPagerAdapter? = null
    // Starts at 1 so the first page shown is the first real page, not the leading wrap-around
    // position 0.
    var currentIndex = 1;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       setContentView(R.layout.activity_test3)
       adapter = ViewPagerAdapter(this, listOf("", "", "", "", "", "", "", "", ""))
        viewPager.adapter =adapter
        viewPager.currentItem = currentIndex
        viewPager.offscreenPageLimit = 3
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                // When scrolling settles, snap without animation to currentIndex, moving off a
                // copy page onto its real twin.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    viewPager.setCurrentItem(currentIndex, false)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // With count 9, landing on 0 maps to 7, the last real page, and landing on 8
                    // maps to 1.
                    currentIndex = adapter?.count!! - 2
                } else if (position == adapter?.count!! - 1) {
                    currentIndex = 1
                } else {
                    currentIndex = position
                }
            }
        })
    }
}
