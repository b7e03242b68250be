/*
 * Runs a medication-record screen: it reads two codes from the launching intent and passes them to
 * its view model, lays out a drug list and a four-column picture grid, and forwards picked
 * pictures to the view model. An editable flag from the view model sets both whether the remarks
 * field can take focus and whether leaving asks for confirmation.
 */
package com.weltatra.www.app.blood.at

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.blood.vm.MedicationRecordVM
import com.weltatra.www.app.databinding.MedicationRecordAtBinding
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.weight.NpaLinearLayoutManager
import kotlinx.android.synthetic.main.medication_record_at.*

class MedicationRecordAt : BaseInjectActivity<MedicationRecordAtBinding, MedicationRecordVM>() {
    // Both codes stay empty unless initParam finds them in the intent extras.
    var recordode = ""
    var bsCode = ""
    override fun initParam() {
        super.initParam()
        val extras = intent.extras
        if (extras != null) {
            // A missing extra becomes an empty string, so the empty checks in onBackPressed treat
            // it as a new record.
            recordode = extras.getString("record_code") ?: ""
            bsCode = extras.getString("bs_code") ?: ""
        }
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.medication_record_at
    }

    override fun initVariableId(): Int {
        return 19
    }
    override fun initViewModel(): MedicationRecordVM? {
        // The factory reads recordode and bsCode, so initParam must have filled them before this
        // runs.
        val factory = MedicationRecordVM.MedicationRecordVMFactory(this, recordode, bsCode)
        return ViewModelProviders.of(this, factory)[MedicationRecordVM::class.java]
    }

    override fun initViewObservable() {
        super.initViewObservable()
        rv_drugs.isNestedScrollingEnabled = false
        rv_drugs.layoutManager=NpaLinearLayoutManager(this)
        rv_pictures.setHasFixedSize(true)
        rv_pictures.isNestedScrollingEnabled = false
        rv_pictures.layoutManager=GridLayoutManager(this,4)
        // Each emitted flag is stored in isUpdate for onBackPressed and also locks or unlocks the
        // remarks field.
        viewModel?.getEditableEvent()?.observe(this, Observer{
            isUpdate=it
            et_remarks.isFocusable=it
            et_remarks.isFocusableInTouchMode=it
        })
    }
    var isUpdate=false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful picture-selector result is handled; cancelled or other requests are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode== PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            viewModel?.onPicturesSelected(selectList)

        }
    }

    override fun onBackPressed() {
        // && binds tighter than ||, so the dialog shows when both codes are empty or when editing
        // is on. For example, record_code "A1" with isUpdate false finishes at once.
        if(TextUtils.isEmpty(recordode)&&TextUtils.isEmpty(bsCode)||isUpdate){
            DialogUtils.showDialogBase2(this,"温馨提示","您的用药记录未保存，\n是否确定返回?",
                    ResourceUtils.getString(R.string.cancel),ResourceUtils.getString(R.string.sure),object : DialogUtils.OnOptionTwoClickListener {
                override fun onOptionClick(type: String) {
                    // Only option "2" closes the screen; any other choice leaves it open.
                    if(type=="2"){
                        finish()
                    }

                }
            })
        }else{
            finish()
        }

    }
}
