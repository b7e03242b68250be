/*
 * Runs a camera scanning screen whose work is done by a CaptureHelper built over the layout's
 * surface, viewfinder and middle image views. Each activity lifecycle callback forwards to the
 * helper method of the same name, so the helper must exist before onResume runs.
 */
package com.weltatra.www.app.bindnumber.at

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.king.zxing.CaptureHelper
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.QrCodeAtBinding

/** Scans a code (type 1: an express number) and returns it as RESULT_OK with "SCAN_RESULT". */
class QrCodeAt : AppCompatActivity() {
    lateinit var captureHelper: CaptureHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<QrCodeAtBinding>(this, R.layout.qr_code_at)
        // Any "type" extra other than 1 shows the detection title, including a missing extra that
        // defaults to 0.
        binding.titleText.setText(if (intent.getIntExtra("type", 0) == 1) R.string.bn_scan_express else R.string.binding_detection)
        binding.constraintLayout.setOnClickListener { finish() }
        captureHelper = CaptureHelper(this, binding.surfaceView, binding.viewfinderView, binding.middleImage)
        captureHelper.onCreate()
    }

    override fun onResume() {
        super.onResume()
        captureHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureHelper.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureHelper.onDestroy()
    }
}
