/*
 * Collects an express tracking number inside PerfectInformationAt. The view model is built from
 * the host activity and its getParameter() value. Each scan event from the view model first
 * requests camera permission. When permission is granted, QrCodeAt is started for a result. A
 * non-empty SCAN_RESULT that comes back is written into et_express_number, and an empty one shows
 * a retry toast.
 */
package com.weltatra.www.app.bindnumber.ft

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.bindnumber.at.QrCodeAt
import com.weltatra.www.app.bindnumber.vm.SampleMailFtVM
import com.weltatra.www.app.databinding.SampleMailFtBinding
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.baselibrary.base.view.BaseInjectFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.sample_mail_ft.*

class SampleMailFt : BaseInjectFragment<SampleMailFtBinding, SampleMailFtVM>() {
    // Ties the scanner launch in requestPermissions to the check in onActivityResult; both must
    // use this same value.
    val REQUEST_CODE = 1544

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.sample_mail_ft

    override fun initVariableId(): Int = 19

    override fun initViewModel(): SampleMailFtVM? {
        // The cast throws if the fragment is detached or hosted by any activity other than
        // PerfectInformationAt.
        val at = activity as PerfectInformationAt
        return ViewModelProviders.of(
            this,
            SampleMailFtVM.SampleMailFtVMFactory(
                at,
                at.getParameter()
            )
        ).get(SampleMailFtVM::class.java)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Every emission of the scan event starts a new permission request and, if it is granted,
        // a new scanner launch.
        viewModel?.getScanExpressEvent()
            ?.observe(this, Observer { requestPermissions() })
    }

    @SuppressLint("AutoDispose")
    private fun requestPermissions() {
        // RxPermissions emits true only when CAMERA is granted, so a denial goes straight to the
        // failure toast.
        RxPermissions(this).request(Manifest.permission.CAMERA).subscribe { isGranted ->
            if (isGranted) {
                val bundle = Bundle()
                // Passes type 1 to QrCodeAt as an extra.
                bundle.putInt("type", 1)
                startActivityForResult(
                    Intent(activity, QrCodeAt::class.java).putExtras(bundle),
                    REQUEST_CODE
                )
            } else {
                toastResource(R.string.failure_obtain_permission1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled scans and results without data are ignored with no
        // feedback.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val code = data.getStringExtra("SCAN_RESULT")
            // TextUtils.isEmpty is true for both null and "", so code!! below cannot throw.
            if (!TextUtils.isEmpty(code)) {
                et_express_number.setText(code)
                et_express_number.isCursorVisible = true
                // Puts the cursor after the last character, so a 12-character code leaves the
                // selection at index 12.
                et_express_number.setSelection(code!!.length)
            } else {
                toast { "扫描失败，请重试" }
            }
        }
    }
}
