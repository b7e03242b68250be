/*
 * Logs the index of each page the pager layout selects at verbose level, and ignores scroll-state
 * changes.
 */
package com.weltatra.www.app

import android.util.Log
import com.leochuan.ViewPagerLayoutManager

class PageChangeLogger : ViewPagerLayoutManager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        Log.v("多少","这是多少"+position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
