/*
 * `initParam` must set `samplingId` before `initViewModel` hands it to the factory, otherwise the
 * view model is built with 0. The page's WebView is not in the layout. It is created on the first
 * `reportDetail` value, added to `webContainer`, and reused for every later value, each of which
 * loads that value's `report_url`. `onDestroy` removes the WebView from the container and destroys
 * it before the base teardown runs.
 */
package com.weltatra.www.app.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.weltatra.www.app.R
import com.weltatra.www.app.base.view.BaseInjectActivity
import com.weltatra.www.app.databinding.FloraReportWebAtBinding
import com.weltatra.www.app.home.vm.FloraReportWebVM

/**
 * The flora report of a sample ("sampling_id"): its web page once reported, else the "being
 * tested" text.
 */
class FloraReportWebAt : BaseInjectActivity<FloraReportWebAtBinding, FloraReportWebVM>() {
    /**
     * Stays 0 when the intent has no `sampling_id` extra.
     */
    private var samplingId = 0
    /**
     * Null until the first report arrives, and null for the whole screen if none ever does.
     */
    private var webView: WebView? = null

    override fun initParam() {
        samplingId = intent.getIntExtra("sampling_id", 0)
    }

    override fun initViewModel(): FloraReportWebVM =
        ViewModelProviders.of(this, FloraReportWebVM.FloraReportVMFactory(samplingId)).get(FloraReportWebVM::class.java)

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.flora_report_web_at

    override fun initVariableId() = 51

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViewObservable() {
        // `!!` throws if the layout lacks `tv_all_report`.
        findViewById<View>(R.id.tv_all_report)!!.setOnClickListener {
            startActivity(Intent(this, AllReportAt::class.java))
        }
        viewModel?.reportDetail?.observe(this, Observer {
            // Only the first report builds a WebView. Later reports reuse it, so its settings and
            // clients are applied once.
            val web = webView ?: WebView(this).also { w ->
                w.settings.javaScriptEnabled = true
                w.settings.domStorageEnabled = true
                // With a `WebViewClient` set, links open inside this view instead of being handed
                // to another app.
                w.webViewClient = WebViewClient()
                w.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        // Progress arrives in the range 0 to 100 and maps directly onto the bar.
                        binding.progressBar.progress = newProgress
                    }

                    override fun onReceivedTitle(view: WebView, title: String?) {
                        // The page's own title replaces the screen title and may be null.
                        binding.titleText.text = title
                    }
                }
                binding.webContainer.addView(w)
                webView = w
            }
            web.loadUrl(it.report_url)
        })
    }

    override fun onDestroy() {
        webView?.let {
            // The view is detached before `destroy()`, and both steps happen before
            // `super.onDestroy()` while `binding` is still usable.
            binding.webContainer.removeView(it)
            it.destroy()
        }
        super.onDestroy()
    }
}
