/*
 * Shows a fixed web page in a WebView and lets the user book a check through a server call.
 * initView first sets up the toolbar, then adds a WebView to the fl_webView container, configures
 * it in initWebView, and loads webUrl. The two inner client classes keep the toolbar title
 * (titleStr) and the progress bar in step with the page. The toInspection button opens a dialog,
 * and the string it returns goes to shopAppointment as the mobile field of the request. onDestroy
 * detaches and destroys the WebView.
 */
package com.weltatra.www.app.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.weltatra.www.app.R
import com.weltatra.www.app.databinding.InspectionServicesAtBinding
import com.weltatra.www.app.shop.shopData.ShopApiClient
import com.weltatra.www.app.shop.shopData.ShopRepository
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.DialogUtils
import com.weltatra.www.app.util.SoftKeyboardFixerForFullscreen
import com.weltatra.www.app.util.toast
import com.weltatra.www.app.util.toastResource
import com.weltatra.www.app.weight.CommonToolbar
import com.weltatra.www.baselibrary.base.view.BaseActivity
import com.weltatra.www.baselibrary.autodispose.bindLifecycle
import com.weltatra.www.baselibrary.network.IResponse
import com.weltatra.www.baselibrary.network.retrofit.exception.ApiException
import com.weltatra.www.baselibrary.network.rx.observer.ResponseObserver
import com.weltatra.www.baselibrary.util.CommonUtils
import kotlinx.android.synthetic.main.inspection_services_at.*
import com.weltatra.www.app.web.PopupWindowClient

class InspectionServicesAt : BaseActivity<InspectionServicesAtBinding>() {

    /**
     * Container that receives the WebView; onDestroy also uses it to detach the view.
     */
    var mFlWebView: FrameLayout? = null
    /**
     * Created once in initView; it stays null until then, so the many ?. calls on it do nothing
     * before that.
     */
    var mWebView: WebView? = null
    /**
     * Repository that sends the appointment request; it is created with the activity and lives as
     * long as it does.
     */
    private val dataSource = ShopRepository(ShopApiClient())

    override var layoutId = R.layout.inspection_services_at

    override fun initParams() {
        binding.setViewModel(title)

        // initWebView loads this URL. webUrl is lateinit, so reading it before this assignment
        // would throw.
        webUrl="https://health.example/aiCheck"

        // Starting title; onPageFinished and onReceivedTitle replace it with the page's own title.
        titleStr.value ="亚健康检测"

    }

    override fun initView() {
        initToolBar()
        mFlWebView = findViewById(R.id.fl_webView)
        if (mWebView == null) {
            // Built on the activity so dialogs shown by the page have a window; onDestroy
            // destroys the WebView so it does not hold the activity afterwards.
            mWebView = WebView(this)
        }
        // Added to the container before initWebView runs, so the first loadUrl draws into a view
        // that is already attached.
        mFlWebView?.addView(mWebView)
        initWebView()
        //去体检
        toInspection.setOnClickListener {
            // The dialog passes back a string, and shopAppointment sends it as the mobile number.
            DialogUtils.showDialogAppointment(this,object : DialogUtils.OnOptionTwoClickListener
            {
                override fun onOptionClick(str: String) {
                    shopAppointment(str)
                }

            })

        }
    }


    fun initToolBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
        }
        //获取我们的actionbar
        val actionbar: ActionBar? = supportActionBar
        //把左边的返回键打开
        actionbar?.setDisplayHomeAsUpEnabled(true)
        //把title隐藏
        actionbar?.setDisplayShowTitleEnabled(false)
        // Pushes the toolbar down by the status bar height so it sits below the status bar. The !!
        // throws if the layout has no R.id.toolbar.
        ActivityUtils.setMargins(toolbar!!, 0, ActivityUtils.getStatusBarHeight(this), 0, 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            //点击了返回键
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        // Set first but replaced by MyWebViewClient at the later assignment, so only
        // MyWebViewClient handles navigation and SSL once initWebView returns.
        mWebView?.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                //证书有误时不继续加载
                handler?.cancel()
            }
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(webUrl)

                return true
            }
        }


        // Downloads are not handled inside the WebView; the URL is handed off in a browsable
        // Intent.
        mWebView?.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent()
            intent.addCategory(Intent.CATEGORY_BROWSABLE) //设置intent的类别为可浏览
            intent.data = Uri.parse(url) // 设置intent的Data为下载的链接地址，
            startActivity(intent) // 跳 转到浏览器
        })
        // This throws if mWebView is null, so initWebView must run after initView has created the
        // view.
        val settings = mWebView?.settings!!
        if (Build.VERSION.SDK_INT >= 21) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // A wide viewport with overview mode lays the page out at its own viewport width, then
        // zooms out to fit the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true


        settings.cacheMode = WebSettings.LOAD_DEFAULT
        mWebView?.webViewClient = MyWebViewClient()
        mWebView?.webChromeClient = MyWebChromeClient()
        // Set after LOAD_DEFAULT, so this later value is the cache mode in effect.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // Together with the next line, this lets scripts open new windows, which reach
        // onCreateWindow in MyWebChromeClient.
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.pluginState = WebSettings.PluginState.ON
        if (Build.VERSION.SDK_INT >= 21) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Every setting and client above is applied before this first load.
        mWebView?.loadUrl(webUrl)

       SoftKeyboardFixerForFullscreen.assistActivity(this)

    }

    override fun onDestroy() {
        // The view is removed from its parent and stopped before destroy(), because a destroyed
        // WebView must not stay attached.
        mWebView?.let { wv ->
            val parent = mWebView?.parent
            parent?.let {
                (it as ViewGroup).removeView(wv)
            }
            wv.stopLoading()
            wv.settings?.javaScriptEnabled = false
            wv.clearHistory()
            wv.clearView()
            wv.removeAllViews()
            wv.destroy()
            mFlWebView?.removeView(wv)
        }
        super.onDestroy()
    }
    fun shopAppointment(mobile: String) {
        // With no network, the request is skipped and only a message is shown.
        if (!CommonUtils.isNetworkAvailable()) {
            toastResource(R.string.network_error_info)
            return
        }
       //去预约检测
        val map = mapOf(
                "mobile" to mobile,
                "order_type" to "SUB_HEALTH"
        )
        // Gson keeps the map's insertion order; for input 138 the body is
        // {"mobile":"138","order_type":"SUB_HEALTH"}.
        val json = Gson().toJson(map)
        // bindLifecycle ties the subscription to this activity's lifecycle.
        dataSource.appointment(
                CommonUtils.createJson(json)
        ).bindLifecycle(this)
            .subscribe(object : ResponseObserver<IResponse<Unit>>() {
                // Turns the loading indicator on when the request starts. Error, success and
                // complete each turn it off, so it is cleared on every way the request can end.
                override fun onStart() {
                    super.onStart()
                    setLoadingState(true)
                }
                override fun onError(e: ApiException) {
                    setLoadingState(false)
                    toast { e.errorMessage() }
                }
                override fun onSuccess(data: IResponse<Unit>) {
                    setLoadingState(false)
                  toastResource(R.string.appointment_success)
                }
                override fun onComplete() {
                  setLoadingState(false)
                }
            })
    }


    /**
     * Has no value until initParams assigns it.
     */
    lateinit var webUrl :String
    //获取标题
    protected val titleStr = MediatorLiveData<String>()
    /**
     * initParams gives this to the binding as its view model. It reads titleStr, so title changes
     * show up in the toolbar.
     */
    val title = CommonToolbar(titleStr)

    inner class MyWebViewClient : WebViewClient() {
        // Navigation stays inside this WebView instead of opening an outside app.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        // Once a page finishes loading, its document title replaces the toolbar text.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            titleStr.value = view?.title

        }
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            //证书有误时不继续加载
            handler?.cancel()
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            //加载进度条
            if (progress_bar_web != null) {
                // At 100 the bar is hidden. Any other value shows it again if it was hidden and
                // sets it; for example, 40 shows the bar at 40.
                if (newProgress == 100) {
                    progress_bar_web.visibility = View.GONE
                } else {
                    if (progress_bar_web.visibility == View.GONE)
                        progress_bar_web.visibility = View.VISIBLE
                    progress_bar_web.progress = newProgress
                }
            }
            super.onProgressChanged(view, newProgress)
        }

        //新窗口的请求交给新建的WebView
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            // The new window gets its own WebView, whose client is given the main mWebView.
            val newWebView = WebView(view.context)
            newWebView.webViewClient = PopupWindowClient(mWebView)
            (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
            // Returns the new WebView through the transport so the page's window request is
            // fulfilled; returning true tells the WebView that a window was created.
            resultMsg.sendToTarget()
            return true
        }

        /**
         * Reads view.title rather than the title argument; both feed titleStr.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            titleStr.value = view?.title
        }
    }


}
