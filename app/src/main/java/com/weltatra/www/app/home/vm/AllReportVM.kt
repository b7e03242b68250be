package com.weltatra.www.app.home.vm

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weltatra.www.app.R
import com.weltatra.www.app.home.adapter.ReportTabPagerAdapter
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

/** All my reports: the title and the pager of the four status tabs. */
class AllReportVM(fm: FragmentManager) : BaseViewModel() {
    val title = CommonToolbar(MutableLiveData(ResourceUtils.getString(R.string.all_reports)))
    var pagerAdapter = ReportTabPagerAdapter(fm)

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        // A re-created screen keeps this view model: its pager gets the new fragment manager.
        if (lifecycleOwner is FragmentActivity) pagerAdapter = ReportTabPagerAdapter(lifecycleOwner.supportFragmentManager)
    }

    /** The pager needs the screen's fragment manager. */
    class AllReportVMFactory(private val fm: FragmentManager) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AllReportVM(fm) as T
    }
}
