/*
 * Sets up the application process: a companion object keeps the single RsjApp instance and
 * registers the default pull-to-refresh header and footer, and onCreate then configures the shared
 * utilities, screen adaptation, the HTTP client, the Umeng SDK and push, WeChat sharing keys and
 * Bugly crash reporting. Push setup lives in initUpush, which onCreate calls after the Umeng
 * common SDK is initialized. When the system reports memory pressure, the two memory callbacks
 * release Glide's in-memory image cache.
 */
package com.weltatra.www.app

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.multidex.MultiDexApplication
import com.bumptech.glide.Glide
import com.weltatra.www.app.network.HttpClient
import com.weltatra.www.app.service.UmengNotificationService
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.ResourceUtils
import com.weltatra.www.app.util.log.LogUtils2
import com.weltatra.www.app.util.startup.AppInitializer
import com.weltatra.www.baselibrary.network.HttpConfig
import com.weltatra.www.baselibrary.util.CommonUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import me.jessyan.autosize.AutoSizeConfig

class RsjApp : MultiDexApplication(){

    companion object {
        @get:JvmName("instanceProp")
        lateinit var instance: RsjApp

        @JvmStatic
        fun getInstance(): RsjApp = instance

        /**
         * Reads instance on every access, so calling it before onCreate assigns instance throws
         * UninitializedPropertyAccessException.
         */
        val appContext: Context get() = instance
        /**
         * Runs when the RsjApp class is initialized, which happens as the application object is
         * created, so the creators are registered before any activity inflates a
         * SmartRefreshLayout.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.transparent,R.color.text)//全局设置主题颜色
                ClassicsHeader(context).setEnableLastTime(false).setTextSizeTitle(14f)
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                layout.setPrimaryColorsId(R.color.transparent,R.color.text)//全局设置主题颜色
                ClassicsFooter(context).setDrawableSize(20f).setTextSizeTitle(14f)
            }
        }
    }


    /**
     * Sent after push registration both on success and on failure, so a receiver learns that
     * registration has finished either way.
     */
    val UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS"


    override fun onCreate() {
        super.onCreate()
        // Assigned first so the initialization calls that follow can reach the application through
        // instance or appContext.
        instance = this

        CommonUtils.setApp(this)
        ResourceUtils.setApplication(this)
        //是否显示log
        LogUtils2.setDebug(true)


        AppInitializer.init(this)


        //配置适配器
        AutoSizeConfig.getInstance().isCustomFragment = true

        AutoSizeConfig.getInstance().setLog(true)

        ActivityUtils.init(this)

        // Builds a config with cache size 10, response caching and request logging, and installs
        // it on the shared HttpClient singleton.
        val config = HttpConfig.create()
                .setCacheSize(10)
                .setCache(true)
                .setDebug(true)//是否打印请求
                .build()
        HttpClient.getInstance().setConfig(config)

        // The app key and message secret come from string resources; this runs before initUpush so
        // push registration works on an initialized SDK.
        UMConfigure.init(this, resources.getString(R.string.umeng_appkey)
                , "umeng", UMConfigure.DEVICE_TYPE_PHONE, resources.getString(R.string.umeng_message_secret))
        UMConfigure.setLogEnabled(true)

        initUpush()

        //微信信息
        PlatformConfig.setWeixin(resources.getString(R.string.wechat_id), resources.getString(R.string.wechat_key))



        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)

    }

    /**
     * 初始化推送
     */
    private fun initUpush() {
        val mPushAgent = PushAgent.getInstance(this)
        mPushAgent.notificationPlaySound = 0     // 通知声音是否遵循系统的设置
        mPushAgent.notificationPlayLights = 0    // 通知指示灯是否遵循系统的设置
        mPushAgent.notificationPlayVibrate = 0    // 通知震动是否遵循系统的设置
        // Launching the app, opening a URL and opening an activity keep the SDK's default
        // behavior; only custom actions differ, showing the message's custom text in a long toast.
        mPushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun launchApp(context: Context, msg: UMessage?) {
                super.launchApp(context, msg)
            }

            override fun openUrl(context: Context, msg: UMessage) {
                super.openUrl(context, msg)
            }

            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
            }

            override fun dealWithCustomAction(context: Context?, msg: UMessage) {
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show()
            }

        }


        // The device token is only logged and not stored; success and failure both send the same
        // status broadcast.
        mPushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回device token
                Log.v("友盟token", deviceToken)
                sendBroadcast(Intent(UPDATE_STATUS_ACTION))
            }

            override fun onFailure(s: String, s1: String) {
                sendBroadcast(Intent(UPDATE_STATUS_ACTION))
            }
        })
        // Incoming push messages are handed to UmengNotificationService.
        mPushAgent.setPushIntentServiceClass(UmengNotificationService::class.java)
    }



    /**
     *
     *在内存管理的时候可以用。这样可以更好的释放。
    这个主要是释放不用了可以直接回收的对象就释放掉。
    可以按顺序来监听,最好就是不用才自动释放.
     */
    override fun onTrimMemory(level: Int) {
        // When the UI has just been hidden, the whole Glide memory cache is cleared. Every level
        // is then passed on to Glide so it can trim according to how urgent the request is.
        super.onTrimMemory(level)
        // level是等级  类似于级别,数值越大,就越紧急,就必须越要主要释放
        if (level == TRIM_MEMORY_UI_HIDDEN){
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }


    override fun onLowMemory() {
         super.onLowMemory()
        // Clears Glide's entire memory cache in one step.
        Glide.get(this).clearMemory()
    }

}
