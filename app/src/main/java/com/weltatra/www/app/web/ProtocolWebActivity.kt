package com.weltatra.www.app.web

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The service agreement or privacy policy, opened from the first-run agreement dialog; the extra
 * singLeType is the page's address. Links open in the same view; back closes the page.
 */
class ProtocolWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        // With a WebViewClient set, followed links load in this view rather than leaving for a
        // browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("singLeType") ?: "")
    }
}
