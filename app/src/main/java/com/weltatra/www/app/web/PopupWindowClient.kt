package com.weltatra.www.app.web

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The client of the WebView handed to a page's new window: the window's address is loaded in the
 * visible [target] instead, and the popup view, which is never shown, is then destroyed.
 */
class PopupWindowClient(private val target: WebView?) : WebViewClient() {
    override fun shouldOverrideUrlLoading(popup: WebView, url: String): Boolean {
        target?.loadUrl(url)
        // The destroy is posted, so the popup isn't destroyed while it is still running this
        // callback.
        target?.post { popup.destroy() }
        // true stops the popup from loading the address itself.
        return true
    }
}
