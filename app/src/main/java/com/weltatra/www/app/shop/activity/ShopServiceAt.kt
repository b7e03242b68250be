/*
 * Hosts a shop web page in a WebView that is built in code, placed in the fl_webView frame and
 * pointed at the URL passed under "shop_service". Navigation goes through MyWebViewClient, which
 * treats app: URLs as commands: it closes the screen, opens ShopToOrderAt with JSON decoded from
 * the URL, or stores share data in shareVO. It reloads http(s) links in the same view. webUrl,
 * shareVO and the header menu visibility are shared state: the share menu shows only when the page
 * on screen matches webUrl and shareVO holds a non-empty url. Back presses step through WebView
 * history, which is cleared each time the start page loads, so back from there closes the screen;
 * onDestroy unregisters from EventBus and tears the WebView down.
 */
package com.weltatra.www.app.shop.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.GoodsShareInfo
import com.weltatra.www.app.bean.ShareVO
import com.weltatra.www.app.bean.ShopRealNameVO
import com.weltatra.www.app.bean.UpdateShopDetails
import com.weltatra.www.app.databinding.AtShopServiceAtBinding
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.ShareUtils
import com.weltatra.www.app.util.SoftKeyboardFixerForFullscreen
import com.weltatra.www.baselibrary.base.view.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern
import com.weltatra.www.app.web.PopupWindowClient

/**
 * Implements View.OnClickListener only for the header back arrow, which initView registers.
 */
class ShopServiceAt : BaseActivity<AtShopServiceAtBinding>(), View.OnClickListener {

    /**
     * Start page URL taken from the extras; it is loaded first, is the target of
     * updateShopDetails, and is the page on which the share menu may appear.
     */
    var webUrl: String? = null
    /**
     * Created in initView if still null, then kept by this screen until onDestroy destroys it.
     */
    var mWebView: WebView? = null
    var mFlWebView: FrameLayout? = null
    override var layoutId: Int = R.layout.at_shop_service_at
    var shareVO: ShareVO? = null
    override fun initParams() {
        val intent = intent
        val bundle = intent.extras
        if (null != bundle) {
            webUrl = bundle.getString("shop_service")
            val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
            // The share menu is added only when the Intent has extras, so an Intent without extras
            // gets no share button at all.
            ActivityUtils.addImageMenu(this, page_header_menu_ll, R.drawable.share, View.OnClickListener {
                if (null != shareVO) {
                    ShareUtils.share(this@ShopServiceAt, shareVO!!)
                }
            })
        }
    }

    override fun initView() {
        // Matched by the unregister call in onDestroy; updateShopDetails receives events only
        // between the two.
        EventBus.getDefault().register(this)
        mFlWebView = findViewById(R.id.fl_webView)
        // Reuses a WebView already assigned; otherwise builds one with this activity as its
        // context.
        if (null == mWebView) {
            mWebView = WebView(this)
        }
        mFlWebView?.addView(mWebView)
        initWebView()
        val page_content_ll = findViewById<LinearLayout>(R.id.page_content_ll)
        ActivityUtils.setMargins(page_content_ll, 0, ActivityUtils.getStatusBarHeight(this), 0, 0)
        findViewById<ImageView>(R.id.page_header_back_iv).setOnClickListener(this)
        val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
        // Stays hidden until a shareInfo message with a non-empty url arrives or the start page
        // finishes with share data already stored.
        page_header_menu_ll.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Same rule as the hardware back key: step back in web history first, and close the
            // screen only when there is none.
            R.id.page_header_back_iv -> if (mWebView?.canGoBack()!!) {
                mWebView?.goBack()
            } else {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateShopDetails(event: UpdateShopDetails) {
        // Does nothing before the WebView exists or when no start URL was given.
        if (null != mWebView && !TextUtils.isEmpty(webUrl)) {
            // Decoding first means a percent-encoded copy of the start URL, e.g. a=%3D versus a==,
            // still counts as equal and is not reloaded.
            val url = URLDecoder.decode(mWebView?.url, "utf-8")
            // Reloads only when the view has moved away from the start page, so an event received
            // on the start page leaves it untouched.
            if (url != webUrl) {
                mWebView?.loadUrl(webUrl!!)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item != null) {
            when {
                // The home button acts as a system back press.
                item.itemId == android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
        } else super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetJavaScriptEnabled", "AutoDispose")
    private fun initWebView() {
        // This client handles navigation only until MyWebViewClient is set later in this method.
        mWebView?.setWebViewClient(object : WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request yields the text "null", which matches neither prefix, so false is
                // returned and WebView loads it normally.
                val url = request?.url.toString()
                // Matching uses contains, so the command name may appear anywhere after the app:
                // prefix.
                if (url.startsWith("app:")) {
                    if (url.contains("app://goback")) {
                        finish()
                    } else if (url.contains("app://payPage")) {
                        val matchResult = ".*app://payPage:([^/]+).*"
                        if (!TextUtils.isEmpty(matchResult)) {
                            val pat = Pattern.compile(matchResult)
                            val match = pat.matcher(url)
                            if (match.find()) {
                                try {
                                    val param = URLDecoder.decode(match.group(1), "utf-8")
                                    // The decoded JSON becomes a ShopRealNameVO and reaches
                                    // ShopToOrderAt as the Parcelable "shop_info".
                                    val shopRealNameVO = Gson().fromJson(param, ShopRealNameVO::class.java)
                                    val bundle = Bundle()
                                    bundle.putParcelable("shop_info", shopRealNameVO)
                                    startActivity(ShopToOrderAt::class.java, bundle)
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else if (url.contains("app://shareInfo")) {
                        // Same extraction as payPage, so the share JSON must be URL-encoded and
                        // contain no bare slashes.
                        val matchResult = ".*app://shareInfo:([^/]+).*"
                        if (!TextUtils.isEmpty(matchResult)) {
                            val pat = Pattern.compile(matchResult)
                            val match = pat.matcher(url)
                            if (match.find()) {
                                try {
                                    val param = URLDecoder.decode(match.group(1), "utf-8")
                                    // Removes spaces everywhere in the decoded text, not only at
                                    // the ends, before Gson parses it.
                                    val jsonStr = param.trim().replace(" ", "")
                                    val goodsShareInfo = Gson().fromJson(jsonStr, GoodsShareInfo::class.java)
                                    shareVO = ShareVO(goodsShareInfo.share_title, goodsShareInfo.share_desc,
                                            goodsShareInfo.share_url, goodsShareInfo.share_image_url)
                                    // The menu follows the new share data at once, whichever page
                                    // sent the message.
                                    if (!TextUtils.isEmpty(shareVO?.url)) {
                                        val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
                                        page_header_menu_ll.visibility = View.VISIBLE
                                    } else {
                                        val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
                                        page_header_menu_ll.visibility = View.GONE
                                    }
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    // Unrecognised app: commands are also consumed, so the WebView never tries to
                    // load them.
                    return true
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // http and https links load in this same WebView rather than in a browser.
                    view?.loadUrl(url)
                    return true
                }
                // Other schemes fall through to the WebView's default handling.
                return false
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, sslError: SslError?) {
                // Any certificate error cancels the load, so that page is not shown.
                handler?.cancel()
            }
        })

        // hand downloads off to an external app
        mWebView?.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val i = Intent()
            i.addCategory(Intent.CATEGORY_BROWSABLE)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        // Settings are applied in sequence, so where one is assigned twice in this method, the
        // later assignment is in effect when the page loads.
        val webSettings = mWebView?.settings!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        //支持内容重新布局
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        //for zoom features
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)

        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // MyWebViewClient takes the place of the client set at the start of this method and
        // handles all navigation from here on.
        mWebView?.webViewClient = MyWebViewClient()
        mWebView?.webChromeClient = MyWebChromeClient()
        // Following LOAD_DEFAULT, this makes pages come from the network rather than the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE// 不加载缓存内容
        // Together with the next line, this lets scripts open windows, which WebView routes to
        // MyWebChromeClient.onCreateWindow.
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With NEVER_ALLOW, http subresources on an https page are blocked.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Loads only after all settings and clients are in place, so the first page already goes
        // through MyWebViewClient.
        mWebView?.loadUrl(webUrl)

        SoftKeyboardFixerForFullscreen.assistActivity(this)
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (null != findViewById<View?>(R.id.progress_bar_web)) {
                // At 100 the bar hides; any lower value shows it again if hidden and sets its
                // progress, so each new navigation brings the bar back.
                if (newProgress == 100) {
                    findViewById<View>(R.id.progress_bar_web).visibility = View.GONE
                } else {
                    if (findViewById<View>(R.id.progress_bar_web).visibility == View.GONE) findViewById<View>(R.id.progress_bar_web).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progress_bar_web).progress = newProgress
                }
            }
            super.onProgressChanged(view, newProgress)
        }

        // hand each new window to a fresh WebView
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val newWebView: WebView?
            newWebView = WebView(view.context)
            // The popup WebView is not added to any layout here; only its client receives
            // mWebView.
            newWebView.webViewClient = PopupWindowClient(mWebView)

            // The transport hands the new WebView back to WebView through resultMsg, and
            // sendToTarget must follow the assignment for the popup to be created.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg.sendToTarget()

            // Returning true tells WebView that a window was supplied.
            return true
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Uses view.title, not the title argument, for the header text.
            findViewById<TextView>(R.id.page_header_lable_tv).text = view?.title
            // The check runs 1000 ms after the title arrives and reads view.url at that moment,
            // not the URL at the time the title came.
            view?.postDelayed(object : Runnable {
                override fun run() {
                    if (!TextUtils.isEmpty(view.url)) {
                        val url = URLDecoder.decode(view.url, "utf-8")
                        val viewUrl = ActivityUtils.getRemoveHttpUrl(url)
                        // Both sides pass through ActivityUtils.getRemoveHttpUrl, so they are
                        // compared in the same form.
                        if (viewUrl == ActivityUtils.getRemoveHttpUrl(webUrl!!)) {
                            if (null != shareVO && !TextUtils.isEmpty(shareVO?.url)) {
                                val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
                                page_header_menu_ll.visibility = View.VISIBLE
                            }
                            //初始化的时候需要清除栈空记录
                            if (null != mWebView) {
                                // Clearing history on the start page makes canGoBack false there,
                                // so the back key and arrow close the screen instead of returning
                                // to earlier pages.
                                mWebView?.clearHistory()
                            }
                        } else {
                            val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
                            // Any other page hides the share menu.
                            page_header_menu_ll.visibility = View.GONE
                        }
                    }
                }
            }, 1000)
        }

    }

    /**
     * Overrides the String form of shouldOverrideUrlLoading; WebViewClient's default request-based
     * form forwards to it, so both API paths reach this code.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("app:")) {
                if (url.contains("app://goback")) {
                    //-----关闭该窗口
                    finish()
                } else if (url.contains("app://payPage")) {
                    val matchResult = ".*app://payPage:([^/]+).*"
                    if (!TextUtils.isEmpty(matchResult)) {
                        val pat = Pattern.compile(matchResult)
                        val match = pat.matcher(url)
                        if (match.find()) {
                            try {
                                val param = URLDecoder.decode(match.group(1), "utf-8")
                                val shopRealNameVO = Gson().fromJson(param, ShopRealNameVO::class.java)
                                val bundle = Bundle()
                                bundle.putParcelable("shop_info", shopRealNameVO)
                                startActivity(ShopToOrderAt::class.java, bundle)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else if (url.contains("app://shareInfo")) {
                    val matchResult = ".*app://shareInfo:([^/]+).*"
                    if (!TextUtils.isEmpty(matchResult)) {
                        val pat = Pattern.compile(matchResult)
                        val match = pat.matcher(url)
                        if (match.find()) {
                            try {
                                val param = URLDecoder.decode(match.group(1), "utf-8")
                                val jsonStr = param.trim().replace(" ", "")
                                val goodsShareInfo = Gson().fromJson(jsonStr, GoodsShareInfo::class.java)
                                shareVO = ShareVO(goodsShareInfo.share_title, goodsShareInfo.share_desc,
                                        goodsShareInfo.share_url, goodsShareInfo.share_image_url)
                                if (!TextUtils.isEmpty(shareVO?.url)) {
                                    val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
                                    page_header_menu_ll.visibility = View.VISIBLE
                                } else {
                                    val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
                                    page_header_menu_ll.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                return true
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url)
                return true
            }
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            findViewById<TextView>(R.id.page_header_lable_tv).text = view?.title
            val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
            // Hides the menu on every finished page first; only the start page with share data
            // turns it back on below.
            page_header_menu_ll.visibility = View.GONE
            if (!TextUtils.isEmpty(url)) {
                val viewUrl = URLDecoder.decode(url, "utf-8")
                // This decoded, normalised value shadows the url parameter from here on.
                val url = ActivityUtils.getRemoveHttpUrl(viewUrl)
                if (url == ActivityUtils.getRemoveHttpUrl(webUrl!!)) {
                    if (null != shareVO && !TextUtils.isEmpty(shareVO?.url)) {
                        val page_header_menu_ll = findViewById<LinearLayout>(R.id.page_header_menu_ll)
                        page_header_menu_ll.visibility = View.VISIBLE
                    }
                    //初始化的时候需要清除栈空记录
                    if (null != mWebView) {
                        // Same history reset as in onReceivedTitle, so back from the start page
                        // closes the screen.
                        mWebView!!.clearHistory()
                    }
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Same rule as the first client: any certificate error cancels the load.
            handler?.cancel()
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键退回
            if (mWebView?.canGoBack()!!) {
                mWebView?.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Unregistering first stops updateShopDetails from reaching a WebView that is being torn
        // down.
        EventBus.getDefault().unregister(this)
        if (mWebView != null) {
            // The WebView leaves its parent, stops loading and has JavaScript turned off before
            // destroy(), which comes last.
            val parent: ViewParent? = mWebView?.parent
            parent?.let {
                (parent as ViewGroup).removeView(mWebView)
            }
            mWebView?.stopLoading()
            mWebView?.settings?.javaScriptEnabled = false
            mWebView?.clearHistory()
            mWebView?.clearView()
            mWebView?.removeAllViews()
            // After destroy() the WebView must not be used again.
            mWebView?.destroy()
            mFlWebView?.removeView(mWebView)
        }
        super.onDestroy()
    }
}
