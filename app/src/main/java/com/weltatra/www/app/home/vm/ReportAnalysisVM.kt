/*
 * Gives the report-analysis screen a risk list adapter. On create the adapter gets a fixed
 * four-item list: one "1" and three empty strings.
 */
package com.weltatra.www.app.home.vm

import androidx.lifecycle.LifecycleOwner
import com.weltatra.www.app.home.adapter.RiskListAdapter
import com.weltatra.www.baselibrary.base.viewmodel.BaseViewModel

class ReportAnalysisVM: BaseViewModel() {

    val riskAdapter = RiskListAdapter()



    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        super.onCreate(lifecycleOwner)
        val riskList = listOf<String>("1", "", "", "")
        riskAdapter.setNewData(riskList)
    }
}
