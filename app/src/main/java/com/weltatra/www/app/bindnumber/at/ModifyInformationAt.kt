/*
 * Screen for editing one detector record. It reads the record, a type flag and a sampling order id
 * from the launching intent and hands them to ModifyInformationVM through its factory. On back
 * press it decides whether to leave at once or ask first. That check reads the view model's
 * detectorBean, so the unsaved-input test depends on what the view model keeps there.
 */
package com.weltatra.www.app.bindnumber.at

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.bean.DetectorVO
import com.weltatra.www.app.bindnumber.vm.ModifyInformationVM
import com.weltatra.www.app.databinding.ModifyInformationAtBinding
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils

class ModifyInformationAt : BaseInjectActivity<ModifyInformationAtBinding, ModifyInformationVM>() {
    var bean: DetectorVO? = null
    var type = 0
    var samplingOrderId = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.modify_information_at
    }

    override fun initViewModel(): ModifyInformationVM? {
        // The factory gets whatever bean, type and samplingOrderId hold at this moment, so
        // initParam must already have filled them from the extras; otherwise null, 0 and 0 are
        // passed.
        val modelVMFactory = ModifyInformationVM.ModifyInformationVMFactory(this, bean, type, samplingOrderId)
        return ViewModelProviders.of(this, modelVMFactory).get(ModifyInformationVM::class.java)
    }


    override fun initVariableId(): Int {
        return 19
    }

    override fun initParam() {
        super.initParam()
        val extras = intent.extras
        if (extras != null) {
            bean = extras.getParcelable("bean")
            type = extras.getInt("type", 0)
            samplingOrderId = extras.getInt("sampling_order_id", 0)
        }
    }

    override fun onBackPressed() {
        // Only type 0 guards the exit: if realname, gender, birthday, mobile and wechat_no are all
        // empty (TextUtils.isEmpty also treats null as empty) the screen closes, otherwise a
        // dialog asks. Any other type, such as 1, closes immediately.
        if (type == 0) {
            val vm = viewModel as ModifyInformationVM?
            if (TextUtils.isEmpty(vm?.detectorBean?.value?.realname) && TextUtils.isEmpty(vm?.detectorBean?.value?.gender) &&
                TextUtils.isEmpty(vm?.detectorBean?.value?.birthday) && TextUtils.isEmpty(vm?.detectorBean?.value?.mobile)
                && TextUtils.isEmpty(vm?.detectorBean?.value?.wechat_no)
            ) {
                finish()
            } else {
                DialogUtils.showDialogBase2(this, ResourceUtils.getString(R.string.add_detector), "", ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.sure), object : DialogUtils.OnOptionTwoClickListener {
                    override fun onOptionClick(str: String) {
                        // Option "1" closes the screen; option "2" calls operationDetector and
                        // does not finish here.
                        if (str == "1") {
                            finish()
                        } else if (str == "2") {
                            val vm = viewModel as ModifyInformationVM?
                            vm?.operationDetector()
                        }
                    }
                })
            }
        } else {
            finish()
        }
    }
}
