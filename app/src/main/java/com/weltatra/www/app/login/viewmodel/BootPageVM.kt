/*
 * Holds the guide pager's state. GuideAdapter is fed three drawables, the page listener switches
 * the enter button on and off, and pageCommand leaves the guide. The factory is needed because the
 * view model takes the Activity as a constructor argument, which the default provider cannot pass
 * in.
 */
package com.weltatra.www.app.login.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.weltatra.www.app.R
import com.weltatra.www.app.login.activity.LoginAt
import com.weltatra.www.app.login.adapter.GuideAdapter
import com.weltatra.www.app.pref.UserSpfManager
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel
import com.weltatra.www.baselibrary.binding.command.BindingAction
import com.weltatra.www.baselibrary.binding.command.BindingCommand

/**
 * The guide shown on the first start: the user swipes through its pages; on the last one the enter
 * button marks the first start done and opens the login chooser.
 */
class BootPageVM(val activity: Activity) : BaseViewModel() {

    private val pages = listOf(R.drawable.guide_page1, R.drawable.guide_page2, R.drawable.guide_page3)

    val adapter = GuideAdapter(pages)
    val pageIndex = MutableLiveData(0)
    val visible = MutableLiveData(false)

    val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // The button shows only on the last page. With three pages, position 2 equals 3 - 1,
            // so it shows there, and swiping back to 0 or 1 hides it again.
            visible.value = position == pages.size - 1
        }
    }

    val pageCommand = BindingCommand<Unit>(BindingAction {
        // The flag is stored before leaving, so UserSpfManager.isFirst, which defaults to true,
        // reads false on every later start.
        UserSpfManager.getInstance().setFirst(false)
        startActivity(LoginAt::class.java)
        finishEvent.call()
    })

    class BootPageVMFactory(private val activity: Activity) : ViewModelProvider.Factory {
        // The cast is unchecked because the factory returns a BootPageVM for whatever class is
        // requested.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BootPageVM(activity) as T
    }
}
