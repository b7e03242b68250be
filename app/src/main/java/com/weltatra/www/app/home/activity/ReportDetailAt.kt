/*
 * Shows one report: the id carried in the launching intent's extras is copied into a field and
 * handed to the factory that builds the view model, so the id reaches the factory only if
 * initParam has already run.
 */
package com.weltatra.www.app.home.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.ReportDetailAtBinding
import com.weltatra.www.app.home.vm.ReportDetailVM

class ReportDetailAt : BaseInjectActivity<ReportDetailAtBinding, ReportDetailVM>(){

    /**
     * Stays empty when the intent carries no extras.
     */
    var reportId:String = ""

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        if (null != bundle){
            reportId = bundle.getString("report_id").toString()
        }
    }

    override fun initViewModel(): ReportDetailVM? {
        return ViewModelProviders.of(this, ReportDetailVM.ReportDetailVMFactory(reportId, this))
            .get(ReportDetailVM::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.report_detail_at
    }

    override fun initVariableId(): Int {
        return 19
    }
}
