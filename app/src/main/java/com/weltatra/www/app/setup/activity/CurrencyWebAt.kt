package com.weltatra.www.app.setup.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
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
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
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
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.CloseRealAuthentication
import com.weltatra.www.app.bean.GoodsShareInfo
import com.weltatra.www.app.bean.HsmTokenInfoVO
import com.weltatra.www.app.bean.PaymentSuccessVO2
import com.weltatra.www.app.bean.RefreshHomePage
import com.weltatra.www.app.bean.ShareVO
import com.weltatra.www.app.bean.ShopRealNameVO
import com.weltatra.www.app.bean.SignVO
import com.weltatra.www.app.bean.UpdateShopDetails
import com.weltatra.www.app.databinding.CurrencyWebAtBinding
import com.weltatra.www.app.home.activity.HealthSelfAt
import com.weltatra.www.app.login.activity.LoginAt
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.order.activity.MyOrderAt
import com.weltatra.www.app.order.activity.OrderDetailAt
import com.weltatra.www.app.shop.activity.ShopToOrderAt
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DateUtils
import com.weltatra.www.app.util.ShareUtils
import com.weltatra.www.app.util.SoftKeyboardFixerForFullscreen
import com.weltatra.www.app.weight.dsbridge.DWebView
import com.weltatra.www.baselibrary.base.view.BaseActivity
import com.weltatra.www.baselibrary.base.view.ViewManager
import com.weltatra.www.baselibrary.util.EncryptUtils
import com.umeng.socialize.UMShareAPI
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import com.weltatra.www.app.web.PopupWindowClient

/**
 * Acts as the click listener only for the header back arrow; the WebView callbacks, the share menu
 * and the token bridge all read the fields below, which initParams fills from the intent extras.
 */
class CurrencyWebAt : BaseActivity<CurrencyWebAtBinding>(), View.OnClickListener {

    override var layoutId: Int = R.layout.currency_web_at
    // Stays empty when the page is opened without extras; initParams then closes the page.
    var webUrl: String = ""
    /**
     * Container that initView adds the WebView to and that onDestroy removes it from.
     */
    var mFlWebView: FrameLayout? = null
    /**
     * Created in initView only while still null; most callbacks use it with ?., but onClick and
     * onKeyDown use !!, so they need initView to have run.
     */
    var mWebView: DWebView? = null

    var shareVO: ShareVO? = null
    /**
     * From web_type: 1 means a shareInfo extra is read, 4 makes back-with-history close the page
     * and makes updateShopDetails ignore its event; any other value, including 0 when the extra is
     * missing, takes the normal paths.
     */
    var webType: Int = 0

    // target page url
    var targetPageUrl: String = ""

    // The page shown now (set as each page starts); the token bridge answers only its own host.
    @Volatile
    var pageUrl: String? = null

    override fun initParams() {
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            webUrl = extras.getString("web_url") ?: ""
            targetPageUrl = extras.getString("target_page_url") ?: ""
            // getInt gives 0 when web_type is absent.
            webType = extras.getInt("web_type")
            if (webType == 1) {
                shareVO = extras.getParcelable("shareInfo")
            }
            //增加菜单图标
            ActivityUtils.addImageMenu(
                this, findViewById(R.id.page_header_menu_ll),
                R.drawable.share, View.OnClickListener {
                    if (shareVO != null) {
                        ShareUtils.share(this@CurrencyWebAt, shareVO!!)
                    }
                }
            )
        }
        // Also covers extras that exist but have no web_url, so any opening without a url ends
        // here.
        if (webUrl.isEmpty()) {
            finish()
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        mFlWebView = findViewById<FrameLayout>(R.id.fl_webView)
        // The null check keeps the existing instance if initView runs again instead of building a
        // second one.
        if (mWebView == null) {
            mWebView = DWebView(this)
        }
        mFlWebView?.addView(mWebView)
        // initWebView sets the clients, settings and bridge and then loads webUrl, so the first
        // load starts from here.
        initWebView()
        //状态栏偏移
        ActivityUtils.setMargins(findViewById(R.id.page_content_ll), 0, ActivityUtils.getStatusBarHeight(this), 0, 0)
        findViewById<ImageView>(R.id.page_header_back_iv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.page_header_menu_ll).visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_header_back_iv -> {
                // Steps back through the page's own history first and closes only when none is
                // left; because history is cleared on the start page, that is where back leaves.
                if (mWebView!!.canGoBack()) {
                    mWebView?.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    //刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(UnsupportedEncodingException::class)
    fun updateShopDetails(event: UpdateShopDetails) {
        // Ignored for webType 4. Otherwise the current url is UTF-8 decoded and compared with
        // webUrl as given, and only a different page is replaced by webUrl. Example: on webUrl
        // plus a path such as /order the event loads webUrl; on webUrl itself nothing happens.
        if(webType != 4){
            if (mWebView != null) {
                if (!TextUtils.isEmpty(webUrl)) {
                    val dWebUrl = URLDecoder.decode(mWebView?.url, "utf-8")
                    if (dWebUrl != webUrl) {
                        mWebView?.loadUrl(webUrl)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 对返回箭头做监听
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Anonymous client with the same app: and http(s) routing as MyWebViewClient; the parsing
        // branches here catch only UnsupportedEncodingException.
        mWebView?.setWebViewClient(object : WebViewClient(){
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel() // 证书校验失败时取消访问
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // When request is null, toString on the null Uri gives the text "null", which
                // matches no branch and returns false.
                val url = request?.url.toString()
                when {
                    // Every app: url is consumed by returning true, even when no known command
                    // matches, so the WebView never tries to load it.
                    url.startsWith("app:") -> {
                        //跳转health_self;
                        if(url.indexOf("app://goback") != -1){
                            this@CurrencyWebAt.finish()
                        }else if(url.indexOf("app://completeQuestion") != -1){
                            EventBus.getDefault().post(RefreshHomePage())
                            startActivity(HealthSelfAt::class.java)
                            finish()
                        }else if(url.indexOf("app://refreshToken") != -1){
                            UserPrefs.clearUserInfo()
                            startActivity(LoginAt::class.java)
                            ViewManager.instance.finishAllActivity()
                        }else if(url.indexOf("app://sign") != -1){
                            val str = ".*app://sign:([^/]+).*"
                            if(!TextUtils.isEmpty(str)){
                                val pattern = Pattern.compile(str)
                                val matcher = pattern.matcher(url)
                                if (matcher.find()) {
                                    try {
                                        val signInfo = URLDecoder.decode(matcher.group(1), "utf-8")
                                        val signVO = Gson().fromJson(signInfo, SignVO::class.java)
                                        if(signVO.sign_status){
                                            EventBus.getDefault().post(CloseRealAuthentication())
                                        }
                                        finish()
                                    }catch (e : UnsupportedEncodingException){
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }else if(url.indexOf("app://payPage") != -1){
                            val str = ".*app://payPage:([^/]+).*"
                            if(!TextUtils.isEmpty(str)){
                                val pattern = Pattern.compile(str)
                                val matcher = pattern.matcher(url)
                                if (matcher.find()) {
                                    try {
                                        val shopInfo = URLDecoder.decode(matcher.group(1), "utf-8")
                                        val shopInfoJson: ShopRealNameVO = Gson().fromJson(shopInfo, ShopRealNameVO::class.java)
                                        val bundle = Bundle()
                                        bundle.putParcelable("shop_info", shopInfoJson)
                                        startActivity(ShopToOrderAt::class.java, bundle)
                                    }catch (e : UnsupportedEncodingException){
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }else if(url.indexOf("app://shareInfo") != -1){
                            val str = ".*app://shareInfo:([^/]+).*"
                            if(!TextUtils.isEmpty(str)){
                                val pattern = Pattern.compile(str)
                                val matcher = pattern.matcher(url)
                                if (matcher.find()) {
                                    try {
                                        val urls = URLDecoder.decode(matcher.group(1), "utf-8")
                                        val hh = urls.trim().toString().replace(" ", "")
                                        val goodsShareInfo: GoodsShareInfo = Gson().fromJson(hh, GoodsShareInfo::class.java)
                                        shareVO = ShareVO(goodsShareInfo.share_title, goodsShareInfo.share_desc,
                                                goodsShareInfo.share_url, goodsShareInfo.share_image_url)
                                        if(!TextUtils.isEmpty(shareVO?.url)){
                                            findViewById<LinearLayout>(R.id.page_header_menu_ll).visibility = View.VISIBLE
                                        }else{
                                            findViewById<LinearLayout>(R.id.page_header_menu_ll).visibility = View.GONE
                                        }
                                    }catch (e : UnsupportedEncodingException){
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }else if(url.indexOf("app://showpaysuccess") != -1){
                            EventBus.getDefault().post(PaymentSuccessVO2())
                            EventBus.getDefault().post(UpdateShopDetails())
                            mWebView?.clearHistory()
                        }else if(url.indexOf("app://paysuccess") != -1){
                            val str = ".*app://paysuccess:([^/]+).*"
                            if(!TextUtils.isEmpty(str)){
                                val pattern = Pattern.compile(str)
                                val matcher = pattern.matcher(url)
                                if (matcher.find()) {
                                    try {
                                        val oldInfo: String = URLDecoder.decode(matcher.group(1), "utf-8")
                                        val orderInfo: String = oldInfo.trim().toString().replace(" ", "")
                                        val json = JSONObject(orderInfo)
                                        val orderCode: String = json.getString("order_code")
                                        if(TextUtils.isEmpty(orderCode)){
                                            startActivity(MyOrderAt::class.java)
                                        }else{
                                            val bud = Bundle()
                                            bud.putString("order_code", orderCode)
                                            startActivity(OrderDetailAt::class.java, bud)
                                        }
                                        finish()
                                    }catch (e : UnsupportedEncodingException){
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        return true
                    }
                    // http and https links are loaded in this same view and consumed; any other
                    // scheme returns false and is left to the WebView.
                    url.startsWith("http:") || url.startsWith("https:") -> {
                        view?.loadUrl(url)
                        return true
                    }
                    else -> return false
                }
            }
        })
        // The app does not save downloads itself: each url is passed to startActivity as a
        // browsable intent with the url as its data, for another app to handle.
        mWebView?.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                val intent = Intent()
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        })
        // Where a setting below is assigned twice, the later assignment is the value in effect
        // when loadUrl runs.
        val webSettings = mWebView!!.settings
        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        //设置此属性，可任意比例缩放。大视图模式
        webSettings.useWideViewPort = true
        //和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        //扩大比例的缩放
        webSettings.builtInZoomControls = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // From here on these two clients take the page events: MyWebViewClient tracks pageUrl and
        // the start page, and MyWebChromeClient handles the progress bar, the title and popups.
        mWebView?.webViewClient = MyWebViewClient()
        mWebView?.webChromeClient = MyWebChromeClient()

        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Together with javaScriptCanOpenWindowsAutomatically this lets window.open reach
        // onCreateWindow in MyWebChromeClient.
        webSettings.setSupportMultipleWindows(true)   //  support multiple windows，不可少
        webSettings.javaScriptCanOpenWindowsAutomatically = true   // support JavaScript window open，不可少
        webSettings.domStorageEnabled = true                                // DOM storage
        webSettings.setPluginState(WebSettings.PluginState.ON)                  // enables plugins；不可少
        //适配5.0不允许http和https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Exposes JSHook to page script as getTokenInfo through the DWebView bridge; onDestroy
        // removes it by the same name, so the two strings must stay equal.
        mWebView?.addJavascriptObject(JSHook(), "getTokenInfo");
        DWebView.setWebContentsDebuggingEnabled(true);
        // Comes after the clients and the bridge are set, so the first page already has them.
        mWebView?.loadUrl(webUrl)
        SoftKeyboardFixerForFullscreen.assistActivity(this)
    }

    //供网页调用，返回带签名的token信息
    inner class JSHook {
        @JavascriptInterface
        @Throws(JSONException::class)
        fun syn(args: Any): Any {
            // A page from another site, reached by a link, gets no token.
            if (Uri.parse(pageUrl ?: webUrl).host != Uri.parse(webUrl).host) return ""
            val endTS = DateUtils.currentTimestamp()
            val userToken = UserPrefs.getHmsToken()
            val path = targetPageUrl
            // This order is the signature input; reordering changes the signature produced for the
            // same values.
            val arrayOfString = arrayOf(userToken, path, endTS)
            val signature: String = EncryptUtils.getIfsign(arrayOfString)
            val vo = HsmTokenInfoVO(userToken, path, endTS, signature)
            return Gson().toJson(vo)
        }
    }


    //自定义WebViewClient
    //复写WebViewClient的onPageFinished方法，当页面加载完成时，调用该方法
    inner class MyWebViewClient : WebViewClient() {
        /**
         * Runs at every page start, including redirects and followed links, so JSHook always
         * checks the page actually shown.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pageUrl = url
        }

        /**
         * First substring hit wins in the order below. In each parsing branch, any exception is
         * caught as Exception and only printed, and because finish() comes after the parsing, the
         * page stays open on failure.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            when {
                url.startsWith("app:") -> {
                    //跳转health_self;
                    if(url.indexOf("app://goback") != -1){
                        finish()
                    }else if(url.indexOf("app://completeQuestion") != -1){
                        EventBus.getDefault().post(RefreshHomePage())
                        startActivity(HealthSelfAt::class.java)
                        finish()
                    }else if(url.indexOf("app://refreshToken") != -1){
                        // Clears the stored user data, opens login and then finishes the
                        // activities that ViewManager tracks.
                        UserPrefs.clearUserInfo()
                        startActivity(LoginAt::class.java)
                        ViewManager.instance.finishAllActivity()
                    }else if(url.indexOf("app://sign") != -1){
                        val str = ".*app://sign:([^/]+).*"
                        if(!TextUtils.isEmpty(str)){
                            val pattern = Pattern.compile(str)
                            val matcher = pattern.matcher(url)
                            if (matcher.find()) {
                                try {
                                    val signInfo = URLDecoder.decode(matcher.group(1), "utf-8")
                                    val signVO = Gson().fromJson(signInfo, SignVO::class.java)
                                    if(signVO.sign_status){
                                        EventBus.getDefault().post(CloseRealAuthentication())
                                    }
                                    finish()
                                }catch (e : Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    }else if(url.indexOf("app://payPage") != -1){
                        // The decoded payload becomes a ShopRealNameVO, passed as the shop_info
                        // parcelable to ShopToOrderAt; this page stays open beneath it.
                        val str = ".*app://payPage:([^/]+).*"
                        if(!TextUtils.isEmpty(str)){
                            val pattern = Pattern.compile(str)
                            val matcher = pattern.matcher(url)
                            if (matcher.find()) {
                                try {
                                    val shopInfo = URLDecoder.decode(matcher.group(1), "utf-8")
                                    val shopInfoJson: ShopRealNameVO = Gson().fromJson(shopInfo, ShopRealNameVO::class.java)
                                    val bundle = Bundle()
                                    bundle.putParcelable("shop_info", shopInfoJson)
                                    startActivity(ShopToOrderAt::class.java, bundle)
                                }catch (e : Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    }else if(url.indexOf("app://shareInfo") != -1){
                        val str = ".*app://shareInfo:([^/]+).*"
                        if(!TextUtils.isEmpty(str)){
                            val pattern = Pattern.compile(str)
                            val matcher = pattern.matcher(url)
                            if (matcher.find()) {
                                try {
                                    val urls = URLDecoder.decode(matcher.group(1), "utf-8")
                                    // Every space is removed after decoding, including spaces
                                    // inside JSON string values, before Gson parses the text.
                                    val hh = urls.trim().toString().replace(" ", "")
                                    val goodsShareInfo: GoodsShareInfo = Gson().fromJson(hh, GoodsShareInfo::class.java)
                                    // The new ShareVO replaces any earlier one, and the menu is
                                    // shown or hidden by whether its url is empty, on whichever
                                    // page sent the link.
                                    shareVO = ShareVO(goodsShareInfo.share_title, goodsShareInfo.share_desc,
                                            goodsShareInfo.share_url, goodsShareInfo.share_image_url)
                                    if(!TextUtils.isEmpty(shareVO?.url)){
                                        findViewById<LinearLayout>(R.id.page_header_menu_ll).visibility = View.VISIBLE
                                    }else{
                                        findViewById<LinearLayout>(R.id.page_header_menu_ll).visibility = View.GONE
                                    }
                                }catch (e : Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    }else if(url.indexOf("app://showpaysuccess") != -1){
                        // Posts the payment event and UpdateShopDetails, which this activity also
                        // receives, so it may reload webUrl as updateShopDetails decides;
                        // clearHistory then empties the back history.
                        EventBus.getDefault().post(PaymentSuccessVO2())
                        EventBus.getDefault().post(UpdateShopDetails())
                        mWebView?.clearHistory()
                    }else if(url.indexOf("app://paysuccess") != -1){
                        val str = ".*app://paysuccess:([^/]+).*"
                        if(!TextUtils.isEmpty(str)){
                            val pattern = Pattern.compile(str)
                            val matcher = pattern.matcher(url)
                            if (matcher.find()) {
                                try {
                                    val oldInfo: String = URLDecoder.decode(matcher.group(1), "utf-8")
                                    val orderInfo: String = oldInfo.trim().toString().replace(" ", "")
                                    val json = JSONObject(orderInfo)
                                    val orderCode: String = json.getString("order_code")
                                    if(TextUtils.isEmpty(orderCode)){
                                        startActivity(MyOrderAt::class.java)
                                    }else{
                                        val bud = Bundle()
                                        bud.putString("order_code", orderCode)
                                        startActivity(OrderDetailAt::class.java, bud)
                                    }
                                    finish()
                                }catch (e : Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    return true
                }
                url.startsWith("http:") || url.startsWith("https:") -> {
                    view.loadUrl(url)
                    return true
                }
                else -> return false
            }
        }

        /**
         * For every finished page, sets the header title from the view and hides the share menu.
         * Only when the decoded url equals webUrl after both pass through
         * ActivityUtils.getRemoveHttpUrl is the menu shown again (if shareVO has a url) and
         * history cleared, so back from the start page leaves the activity instead of returning to
         * earlier pages.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val webTitle = findViewById<TextView>(R.id.page_header_lable_tv)
            webTitle.text = view?.title
            findViewById<LinearLayout>(R.id.page_header_menu_ll).visibility = View.GONE
            if(!TextUtils.isEmpty(url)){
                val dWebUrl = URLDecoder.decode(url, "utf-8")
                if(ActivityUtils.getRemoveHttpUrl(dWebUrl) == ActivityUtils.getRemoveHttpUrl(webUrl)){
                    if(!TextUtils.isEmpty(shareVO?.url)){
                        findViewById<LinearLayout>(R.id.page_header_menu_ll).visibility = View.VISIBLE
                    }
                    mWebView?.clearHistory()
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel() // 证书校验失败时取消访问
        }
    }


    inner class MyWebChromeClient : WebChromeClient() {

        /**
         * Any value below 100 shows the bar and sets its progress, and 100 hides it. Example: 30
         * then 100 shows the bar at 30, then hides it.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            val progressBar = findViewById<ProgressBar>(R.id.progress_bar_web)
            if (progressBar != null) {
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    if (progressBar.visibility == View.GONE)
                        progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
            }
            super.onProgressChanged(view, newProgress)
        }

        /**
         * For window.open, a new WebView is made but not added to any layout. It gets a
         * PopupWindowClient built with mWebView and is given to the engine through the
         * WebViewTransport in resultMsg; sendToTarget completes the request, and returning true
         * reports that a window was supplied.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            val newWebView = WebView(view.context)
            newWebView.webViewClient = PopupWindowClient(mWebView)
            (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
            resultMsg.sendToTarget()
            return true
        }

        /**
         * Sets the title at once, then repeats the start-page check one second later.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            val webTitle = findViewById<TextView>(R.id.page_header_lable_tv)
            webTitle.text = view?.title

            // The delayed block reads view.url when it runs, not when it was posted. Unlike
            // onPageFinished, it also hides the menu when the url is not the start page.
            view?.postDelayed({
                if(!TextUtils.isEmpty(view.url)){
                    val dWebUrl = URLDecoder.decode(view.url, "utf-8")
                    if(ActivityUtils.getRemoveHttpUrl(dWebUrl) == ActivityUtils.getRemoveHttpUrl(webUrl)){
                        if(!TextUtils.isEmpty(shareVO?.url)){
                            findViewById<LinearLayout>(R.id.page_header_menu_ll).visibility = View.VISIBLE
                        }
                        mWebView?.clearHistory()
                    }else{
                        findViewById<LinearLayout>(R.id.page_header_menu_ll).visibility = View.GONE
                    }
                }
            }, 1000)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only back presses with history are consumed: webType 4 closes the activity even then,
        // and other types step back. With no history, super handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView!!.canGoBack()) {
            if (webType == 4){
                finish()
            } else {
                mWebView?.goBack() //goBack()表示返回webView的上一页面
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Removes the bridge by the name it was added under and stops event delivery before the
        // view is torn down.
        this.mWebView?.removeJavascriptObject("getTokenInfo")
        EventBus.getDefault().unregister(this)

        // Detaches the view from its parent first, then stops loading, turns JavaScript off,
        // clears history and content, removes its children and destroys it; the last removeView on
        // mFlWebView runs after the view is already detached.
        mWebView?.let {
            val parent = it.getParent()
            parent?.let {
                (it as ViewGroup).removeView(mWebView)
            }
            it.stopLoading()
            it.settings?.setJavaScriptEnabled(false)
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.destroy()
            it?.let {
                mFlWebView?.removeView(mWebView)
            }
        }
        super.onDestroy()
        // Releases the share SDK's hold on this activity after the base teardown.
        UMShareAPI.get(this).release()
    }
}
