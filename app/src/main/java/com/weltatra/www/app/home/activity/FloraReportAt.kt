/*
 * Shows a flora report for one sampling record, whose id comes from the launching intent and is
 * handed to the view model through a factory. initParam must run before initViewModel, because the
 * factory captures samplingId when it is built, and an unread id stays 0. The header also gets a
 * text menu that leads to the full report list.
 */
package com.weltatra.www.app.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.FloraReportAtBinding
import com.weltatra.www.app.home.vm.FloraReportVM
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.baselibrary.base.view.ViewManager
import kotlinx.android.synthetic.main.flora_report_at.*

/**
 *
 *花卉报告
 */
class FloraReportAt : BaseInjectActivity<FloraReportAtBinding, FloraReportVM>(), View.OnClickListener {


    // Sampling record id from the "sampling_id" extra; 0 when the intent carries no extras.
    var samplingId: Int = 0

    override fun initViewModel(): FloraReportVM? {
        // samplingId is passed by value, so later changes to the field do not reach the view
        // model.
        val factory = FloraReportVM.FloraReportVMFactory(samplingId)
        return ViewModelProviders.of(this, factory).get(FloraReportVM::class.java)
    }


    override fun initParam() {
        super.initParam()

        var bundle = intent.extras
        if (bundle != null) {
            samplingId = bundle.getInt("sampling_id")
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        page_header_lable_tv.text = resources.getString(R.string.flora_report)
        page_header_back_iv.setOnClickListener(this)
        ActivityUtils.addTextMenu(this, page_header_menu_ll, "全部报告", View.OnClickListener {

            // go back if the report list is the previous screen, otherwise open it
            val topActivity = ViewManager.getInstance().countdownSecondActivity()!!
            // localClassName is relative to the app package, hence the "home.activity." prefix. On
            // a match, ViewManager's finishActivity is called instead of starting a second list
            // screen.
            if (topActivity.localClassName.equals("home.activity.AllReportAt"))
                ViewManager.getInstance().finishActivity()
            else
                startActivity(Intent(this, AllReportAt::class.java))
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The header back arrow closes this screen; other view ids are ignored.
            R.id.page_header_back_iv -> finish()
        }

    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.flora_report_at
    }

    override fun initVariableId(): Int {
        return 21
    }
}
