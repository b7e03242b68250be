/*
 * Sets up the report analysis screen, offsetting the toolbar below the status bar and tuning its
 * list, while the view model and layout supply the content.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ReportAnalysisAtBinding
import com.weltatra.www.app.home.vm.ReportAnalysisVM
import com.weltatra.www.app.util.ActivityUtils

class ReportAnalysisAt : BaseInjectActivity<ReportAnalysisAtBinding, ReportAnalysisVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.report_analysis_at
    override fun initVariableId(): Int = 38

    override fun initViewObservable() {
        super.initViewObservable()
        // The top margin is set to the measured status-bar height, with the other sides at zero.
        ActivityUtils.setMargins(findViewById<Toolbar>(R.id.toolbar)!!,0,ActivityUtils.getStatusBarHeight(this),0,0)
        findViewById<RecyclerView>(R.id.recyclerView)!!.setHasFixedSize(true)
        // With nested scrolling off, the list does not carry out its own nested scroll and leaves
        // that to its parent.
        findViewById<RecyclerView>(R.id.recyclerView)!!.isNestedScrollingEnabled = false
    }
}
