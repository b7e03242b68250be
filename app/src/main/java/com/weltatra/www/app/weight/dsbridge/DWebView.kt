package com.weltatra.www.app.weight.dsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/**
 * A WebView that offers the page named JavaScript objects (as dsBridge does): the
 * @JavascriptInterface methods of an object added under a namespace are called from the page as
 * namespace.method(args).
 */
@SuppressLint("JavascriptInterface")
class DWebView(context: Context) : WebView(context) {

    fun addJavascriptObject(obj: Any, namespace: String) = addJavascriptInterface(obj, namespace)

    /**
     * The namespace leaves the page only from its next load.
     */
    fun removeJavascriptObject(namespace: String) = removeJavascriptInterface(namespace)

    companion object {
        // Applies to every WebView in the process, not just this one.
        fun setWebContentsDebuggingEnabled(enabled: Boolean) = WebView.setWebContentsDebuggingEnabled(enabled)
    }
}
