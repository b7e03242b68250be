/*
 * Collects app-wide helpers in one singleton: version lookups through the Application stored by
 * init, small view builders, number and string formatting, clipboard and camera checks, and
 * routing of a CustomBean to a screen by its type string. init must run before the no-argument
 * version functions are called, because they dereference the stored application with !!.
 * setIftarget starts the matching activity at once. setNotificationIftarget builds an Intent for
 * later use that carries the target class under IntentHelper.TARGET_KEY. Both match on the same
 * type constants and share getGoodsUrl for the item branch, so a new type usually needs a branch
 * in each.
 */
package com.weltatra.www.app.util

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ScaleXSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.weltatra.www.app.MainActivity
import com.weltatra.www.app.R
import com.weltatra.www.app.bean.CustomBean
import com.weltatra.www.app.bindnumber.at.IncompleteListAt
import com.weltatra.www.app.bindnumber.at.PerfectInformationAt
import com.weltatra.www.app.blood.at.BloodSugarAt
import com.weltatra.www.app.healthinfo.activity.HealthCardAt
import com.weltatra.www.app.healthinfo.activity.HealthGoalAt
import com.weltatra.www.app.healthinfo.activity.UseFeedbackAt
import com.weltatra.www.app.home.activity.AllReportAt
import com.weltatra.www.app.home.activity.FloraReportWebAt
import com.weltatra.www.app.home.activity.HealthSelfAt
import com.weltatra.www.app.home.activity.MessageAt
import com.weltatra.www.app.home.activity.RemindAt
import com.weltatra.www.app.home.activity.ReportDetailAt
import com.weltatra.www.app.home.activity.RobotChatAt
import com.weltatra.www.app.home.activity.SystemMessageAt
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.setup.activity.CurrencyWebAt
import com.weltatra.www.app.wallet.at.PresentationDetailsAt
import java.math.BigDecimal

object ActivityUtils {
    /**
     * Set only by init. The parameterised version functions reach it through safe calls, so while
     * it is null they return null or -1 instead of throwing.
     */
    var application: Application? = null

//    跳转类型
    private val URL="URL"
    /**
     * Type values used only inside this object; each is compared with CustomBean.type in the when
     * blocks below.
     */
    private val SAMPREPORTPAGE="samp_report_page"
    private val ITEM_INFO="item_info"
    private val INDEX="index"

    /**
     * Public type values that CustomBean.type is matched against; the match uses the string value,
     * so REPORT_ID routes on "lib_bio_report", not on its name.
     */
    val HEALTH_CHECKIN="health_checkin"
    val HEALTH_PLAN="health_plan"
    val HEALTH_TARGET="health_target"
    val HEALTH_FEEDBACK="health_feedback"
    val HEALTH_SELF_TEST="health_self_test"
    val HEALTH_SELF_TEST_RES="health_self_test_res"
    val REPORT_LIST="report_list"
    val SAMP_COMPLETE_PAGE="samp_complete_page"
    val SAMP_INCOMPLETE_LIST="samp_incomplete_list"
    val MESSAGE_CENTER="message_center"
    val SYS_NOTIFY_LIST="sys_notify_list"
    val ROBOT_CHAT_LIST="robot_chat_list"
    val URL_BY_TOKEN="url_by_token"
    val TRANSACTION_DETAIL="transaction_detail"
    val BLOOD_SUGAR_PAGE="blood_sugar_page"
    val REPORT_ID="lib_bio_report"

    /**
     * Keeps the Application for the version lookups; call it once before getAppVersionName() or
     * getAppVersionCode().
     */
    fun init(app: Application) {
        application = app
    }

    /** Other names callers use for this object and three of its functions. */
    val instance: ActivityUtils get() = this
    /**
     * Aliases that forward their arguments unchanged to setMargins, getGoodsUrl and setIftarget.
     */
    fun setMargins2(v: View, left: Int, top: Int, right: Int, bottom: Int) = setMargins(v, left, top, right, bottom)
    fun addUserParams(url: String?) = getGoodsUrl(url)
    fun routeCustomBean(context: Context, customBean: CustomBean) = setIftarget(context, customBean)

    /**
     * 获取当前APP app版本号
     */
    fun getAppVersionName(): String? {
        // Throws NullPointerException if init has not stored an application yet.
        val packageName = application!!.packageName
        return ActivityUtils.getAppVersionName(packageName)
    }

    /**
     * 获取appversion
     */
    fun getAppVersionName(packageName: String): String? {
        // A null, empty or whitespace-only name returns "" without asking the PackageManager.
        if (isSpace(packageName)) {
            return ""
        }
        try {
            val packageManager = application?.packageManager
            val packInfo = packageManager?.getPackageInfo(packageName, 0)
            // With no application stored, the safe-call chain makes this return null rather than
            // "". A name that is not installed is caught below and gives "".
            return packInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取版本号
     */
    fun getAppVersionCode(): Int {
        val packageName = application!!.packageName
        return ActivityUtils.getAppVersionCode(packageName)
    }

    /**
     * 获取appVersionCode
     */
    fun getAppVersionCode(packageName: String): Int {
        // Same blank-name guard as the name lookup, but the sentinel here is -1.
        if (isSpace(packageName)) {
            return -1
        }
        try {
            val packageManager = application?.packageManager
            val packInfo = packageManager?.getPackageInfo(packageName, 0)
            // Falls back to -1 when the application or package info is missing, so callers can
            // test for -1 alone.
            return packInfo?.versionCode ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }


    /**获取安卓sdk的版本号ID*/
    fun getSDKVersionName(): String {
        return android.os.Build.VERSION.RELEASE
    }

    /**
     * True for null, for "" and for strings made only of characters that Character.isWhitespace
     * accepts, e.g. "  \t".
     */
    private fun isSpace(str: String?): Boolean {
        if (str == null) return true
        var i = 0
        val len = str.length
        while (i < len) {
            if (!Character.isWhitespace(str[i])) {
                return false
            }
            ++i
        }
        return true
    }


    /**
     * view设置margin值
     * 带单位参数
     */
    fun setMargins(v: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Only views whose layout params already support margins are changed; any other view is
        // left untouched without error. Values are passed straight through, so they are pixels.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            // Requesting a layout makes the parent measure again so the new margins take effect.
            v.requestLayout()
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Looks up the framework dimen by name at run time; if the id is not found, 0 is returned.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    /**
     * 两个浮点数相除，保留几位小数
     */
    fun chuFa(a: Double, b: Double, digit: Int): Double {
        // A zero divisor is logged and turned into 0.0 instead of reaching BigDecimal.divide,
        // which would throw.
        if (b == 0.0) try {
            throw Exception("分母不能为0")
        } catch (e: Exception) {
            e.printStackTrace()
            return 0.0
        }
        // Building from toString keeps the short decimal form, so 0.1 stays 0.1 and not its long
        // binary expansion. Example: chuFa(2.0, 3.0, 2) divides 2 by 3 to scale 2 with half-up
        // rounding and returns 0.67.
        val a1 = BigDecimal(a.toString())
        val b1 = BigDecimal(b.toString())
        return a1.divide(b1, digit, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 复制内容到剪切板并提示
     *
     * @param context
     * @param content
     * @param toastStr
     */
    fun copyText(context: Context, content: String, toastStr: String) {
        // The clip gets a null label; the toast helper is called only when toastStr is not empty,
        // so passing "" copies silently.
        val clipData = ClipData.newPlainText(null, content);
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clipData);
        if (!TextUtils.isEmpty(toastStr)) toast { toastStr }
    }

    /**
     * 添加菜单图标
     * @param context
     * @param resIc          图标id
     * @param listener       监听
     * @return
     */
    fun addImageMenu(
        context: Context,
        ll: LinearLayout,
        resIc: Int,
        listener: View.OnClickListener
    ): ImageView {
        // The icon is appended after any views already in ll, so the order of calls sets the order
        // in the row.
        val ivMenuIcon = ImageView(context)
        ivMenuIcon.setImageResource(resIc)
        ivMenuIcon.setOnClickListener(listener)
        addMenuView(ivMenuIcon, ll)
        return ivMenuIcon
    }

    /**
     * 添加菜单item的view
     * @param view     view
     */
    private fun addMenuView(view: View, ll: LinearLayout) {
        // Both menu helpers go through here, so every menu item is sized to its content.
        view.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        ll.addView(view)
    }

    /**
     * 添加菜单文字
     *
     * @param context
     * @param ll              父布局
     * @param text           文案
     * @param listener
     * @return
     */
    fun addTextMenu(
        context: Context,
        ll: LinearLayout,
        text: String,
        listener: View.OnClickListener
    ): TextView {
        val tvMenuText = TextView(context)
        tvMenuText.text = text
        // A plain float text size is read as scaled pixels (sp).
        tvMenuText.textSize = 14f
        tvMenuText.gravity = Gravity.CENTER
        tvMenuText.setOnClickListener(listener)
        addMenuView(tvMenuText, ll)
        return tvMenuText
    }

    /**
     * 集合转字符串
     */
    fun getString(list: List<String>): String {
        // Joins with no separator: ["a", "b"] gives "ab" and an empty list gives "".
        val sb = StringBuffer()
        list.forEach {
            sb.append(it)
        }
        return sb.toString()
    }

//跳转
    fun setIftarget(context: Context,customBean: CustomBean){
        // A null or empty type ends the call quietly; only a non-empty type that matches no branch
        // shows the dialog at the bottom.
        if(TextUtils.isEmpty(customBean.type)){
            return
        }
        when(customBean.type){
            URL->{
                // This branch acts only when data is present; with null data the call does
                // nothing.
                if(customBean!=null&&customBean.data!=null){
                    val bundle = Bundle()
                    // The same url goes under both keys. web_type is 0 here, 2 for the self-test
                    // page and 3 for URL_BY_TOKEN, and those values are what set these three web
                    // launches apart.
                    bundle.putString("web_url",customBean.data?.url)
                    bundle.putString("target_page_url",customBean.data?.url)
                    bundle.putString("WEB_TITLE","")
                    bundle.putInt("web_type",0);
                    val intent=Intent(context, CurrencyWebAt::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }

            }
            ITEM_INFO->{
                if(customBean!=null&&customBean.data!=null) {
                    val bundle = Bundle()
                    // The url gets the user parameters from getGoodsUrl added; no title or
                    // web_type is put for this branch.
                    bundle.putString("web_url",getGoodsUrl(customBean.data?.url))
                    bundle.putString("target_page_url",getGoodsUrl(customBean.data?.url))
                    val intent=Intent(context, CurrencyWebAt::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }

            }
            SAMPREPORTPAGE->{
                val bundle = Bundle()
                // The sampling id is always 0 for this type; nothing from customBean is passed on.
                bundle.putInt("sampling_id",0)
                val intent=Intent(context, FloraReportWebAt::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            HEALTH_CHECKIN->{
                val intent=Intent(context, HealthCardAt::class.java)
                context.startActivity(intent)
            }

            HEALTH_PLAN->{
                val intent=Intent(context, RemindAt::class.java)
                context.startActivity(intent)
            }

            HEALTH_TARGET->{
                val intent=Intent(context, HealthGoalAt::class.java)
                context.startActivity(intent)
            }
            HEALTH_FEEDBACK->{
                val intent=Intent(context, UseFeedbackAt::class.java)
                context.startActivity(intent)
            }
            HEALTH_SELF_TEST->{
                val bundle = Bundle()
                // The token is read from UserPrefs each time this branch runs, so the page gets
                // the token held at that moment.
                bundle.putString("web_url","https://app.vendor.example/question?token=${UserPrefs.ttoken}")
                bundle.putString("target_page_url","https://app.vendor.example/question?token=${UserPrefs.ttoken}")
                bundle.putString("WEB_TITLE", "健康自测")
                bundle.putInt("web_type",2)
                val intent=Intent(context, CurrencyWebAt::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            HEALTH_SELF_TEST_RES->{
                val intent=Intent(context, HealthSelfAt::class.java)
                context.startActivity(intent)
            }

            REPORT_LIST->{
                val intent=Intent(context, AllReportAt::class.java)
                context.startActivity(intent)
            }
            SAMP_COMPLETE_PAGE->{
                val bundle = Bundle()
                bundle.putInt("initializeSelection", 0)
                // Both ids use !!, so a missing data object or id throws NullPointerException here
                // and no activity is started.
                bundle.putInt("sampling_order_id", customBean?.data?.sampling_order_id!!)
                bundle.putInt("consumer_id", customBean?.data?.consumer_id!!)
                bundle.putString("sampling_no", "")
                bundle.putString("samplingType", "")
                val intent=Intent(context, PerfectInformationAt::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            SAMP_INCOMPLETE_LIST->{
                val intent=Intent(context, IncompleteListAt::class.java)
                context.startActivity(intent)
            }

            MESSAGE_CENTER->{
                val intent=Intent(context, MessageAt::class.java)
                context.startActivity(intent)
            }

            SYS_NOTIFY_LIST->{
                val intent=Intent(context, SystemMessageAt::class.java)
                context.startActivity(intent)
            }

            ROBOT_CHAT_LIST->{
                val bundle = Bundle()
                bundle.putInt("type", 0)
                val intent=Intent(context, RobotChatAt::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            URL_BY_TOKEN->{
                if(customBean!=null&&customBean.data!=null) {
                    val bundle = Bundle()
                    bundle.putString("web_url", customBean.data?.url)
                    bundle.putString("target_page_url", customBean.data?.url)
                    bundle.putString("WEB_TITLE","")
                    bundle.putInt("web_type", 3)
                    val intent = Intent(context, CurrencyWebAt::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            TRANSACTION_DETAIL->{
                val bundle = Bundle()
                bundle.putString("type","")
                // wallet_type and service_code may be null; the bundle then holds null under those
                // keys.
                bundle.putString("walletType", customBean?.data?.wallet_type)
                bundle.putString("service_code", customBean?.data?.service_code)
                val intent=Intent(context, PresentationDetailsAt::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            BLOOD_SUGAR_PAGE->{
                val intent=Intent(context, BloodSugarAt::class.java)
                context.startActivity(intent)
            }

            REPORT_ID->{
                val bundle = Bundle()
                // The report id is passed as a string and may be null.
                bundle.putString("report_id", customBean?.data?.report_id)
                val intent=Intent(context, ReportDetailAt::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            // Opens the main screen; this type is handled only here, and setNotificationIftarget
            // reaches the same screen through its else branch.
            INDEX->{
                val intent=Intent(context, MainActivity::class.java)
                context.startActivity(intent)
            }

            else->{
                // Any unmatched, non-empty type shows a tips dialog with the hint text, a confirm
                // label and no listener.
                DialogUtils.showTipsDialog(context, context.getString(R.string.dialog_hint),context.getString(R.string.sure),null)
            }
        }
    }

    /**
     * Starts nothing: the target class is stored as a Serializable extra under
     * IntentHelper.TARGET_KEY and the remaining extras mirror setIftarget. Unlike setIftarget, an
     * empty or unknown type falls to MainActivity, while URL, ITEM_INFO and URL_BY_TOKEN with null
     * data return an Intent without any target key.
     */
    fun setNotificationIftarget(context: Context,customBean: CustomBean): Intent {
        val intent=Intent()
        when (customBean.type) {
            SAMPREPORTPAGE -> {
                // putExtra returns the same Intent, which lets each branch chain its extras.
                intent.putExtra(IntentHelper.TARGET_KEY,FloraReportWebAt::class.java).putExtra("sampling_id",0)
            }
            URL -> {
                customBean.data?.let {
                    // Runs only when data is non-null; otherwise this branch adds nothing to the
                    // Intent.
                    intent.putExtra(IntentHelper.TARGET_KEY,CurrencyWebAt::class.java)
                        .putExtra("web_url",customBean.data?.url)
                        .putExtra("target_page_url",customBean.data?.url)
                        .putExtra("WEB_TITLE","")
                        .putExtra("web_type",0)
                }
            }
            ITEM_INFO -> {
                customBean.data?.let {
                    intent.putExtra(IntentHelper.TARGET_KEY,CurrencyWebAt::class.java)
                        .putExtra("web_url",getGoodsUrl(customBean.data?.url))
                        .putExtra("target_page_url",getGoodsUrl(customBean.data?.url))
                }
            }
            HEALTH_CHECKIN -> {
                intent.putExtra(IntentHelper.TARGET_KEY,HealthCardAt::class.java)
            }
            HEALTH_PLAN -> {
                intent.putExtra(IntentHelper.TARGET_KEY,RemindAt::class.java)
            }
            HEALTH_TARGET -> {
                intent.putExtra(IntentHelper.TARGET_KEY,HealthGoalAt::class.java)
            }
            HEALTH_FEEDBACK -> {
                intent.putExtra(IntentHelper.TARGET_KEY,UseFeedbackAt::class.java)
            }
            HEALTH_SELF_TEST -> {
                // Builds the same self-test address and title as setIftarget, with the token read
                // at build time, not when the Intent is later used.
                intent.putExtra(IntentHelper.TARGET_KEY,CurrencyWebAt::class.java)
                    .putExtra("web_url","https://app.vendor.example/question?token=${UserPrefs.ttoken}")
                    .putExtra("target_page_url","https://app.vendor.example/question?token=${UserPrefs.ttoken}")
                    .putExtra("WEB_TITLE", "健康自测")
                    .putExtra("web_type",2)
            }
            HEALTH_SELF_TEST_RES -> {
                intent.putExtra(IntentHelper.TARGET_KEY,HealthSelfAt::class.java)
            }
            REPORT_LIST -> {
                intent.putExtra(IntentHelper.TARGET_KEY,AllReportAt::class.java)
            }
            SAMP_COMPLETE_PAGE -> {
                // The !! reads throw while the Intent is being built, so a caller gets an
                // exception instead of an Intent.
                intent.putExtra(IntentHelper.TARGET_KEY,PerfectInformationAt::class.java)
                    .putExtra("initializeSelection", 0)
                    .putExtra("sampling_order_id", customBean?.data?.sampling_order_id!!)
                    .putExtra("consumer_id", customBean?.data?.consumer_id!!)
                    .putExtra("sampling_no", "")
                    .putExtra("samplingType", "")
            }
            SAMP_INCOMPLETE_LIST -> {
                intent.putExtra(IntentHelper.TARGET_KEY,IncompleteListAt::class.java)
            }
            MESSAGE_CENTER -> {
                intent.putExtra(IntentHelper.TARGET_KEY,MessageAt::class.java)
            }
            SYS_NOTIFY_LIST -> {
                intent.putExtra(IntentHelper.TARGET_KEY,SystemMessageAt::class.java)
            }
            ROBOT_CHAT_LIST -> {
                intent.putExtra(IntentHelper.TARGET_KEY,RobotChatAt::class.java)
                    .putExtra("type", 0)

            }
            URL_BY_TOKEN -> {
                customBean.data?.let {
                    intent.putExtra(IntentHelper.TARGET_KEY,CurrencyWebAt::class.java)
                        .putExtra("web_url",customBean.data?.url)
                        .putExtra("target_page_url",customBean.data?.url)
                        .putExtra("WEB_TITLE","")
                        .putExtra("web_type",3)
                }
            }
            TRANSACTION_DETAIL -> {
                intent.putExtra(IntentHelper.TARGET_KEY, PresentationDetailsAt::class.java)
                    .putExtra("type","")
                    .putExtra("walletType", customBean?.data?.wallet_type)
                    .putExtra("service_code", customBean?.data?.service_code)
            }
            BLOOD_SUGAR_PAGE -> {
                intent.putExtra(IntentHelper.TARGET_KEY,BloodSugarAt::class.java)
            }
            REPORT_ID -> {
                intent.putExtra(IntentHelper.TARGET_KEY,ReportDetailAt::class.java)
                    .putExtra("report_id", customBean?.data?.report_id)
            }
            else->{ intent.putExtra(IntentHelper.TARGET_KEY,MainActivity::class.java) }
        }
        // Returned even when no branch added a target, as described for the null-data cases above.
        return intent
    }


    /**
     * Picks the joiner by whether the url already holds "?". "a/b" becomes "a/b?user_code=…" and
     * "a/b?x=1" becomes "a/b?x=1&user_code=…". For a null url the comparison is null == -1, which
     * is false, so the result starts with "null&".
     */
    fun getGoodsUrl(url: String?): String {
        return if (url?.indexOf("?") == -1) {
            "$url?user_code=${UserPrefs.userCode}&share_code=${UserPrefs.shareCode}&real_name=${UserPrefs.userNickName}"
        } else {
            "$url&user_code=${UserPrefs.userCode}&share_code=${UserPrefs.shareCode}&real_name=${UserPrefs.userNickName}"
        }
    }

    /**
     * 判断手机是否可以拥有摄像头功能
     */
    fun checkPermission(): Boolean {
        // Opens camera 0 and reads and writes back its parameters. The result is true whenever
        // open returned a camera, even if a later step threw; the camera is released in finally.
        var result = false
        var camera: Camera? = null
        try {
            camera = Camera.open(0)
            val p = camera.getParameters()
            camera.setParameters(p)
        } catch (e: Exception) {
            // 不支持摄像头
        } finally {
            if (camera != null) {
                // 释放摄像工具
                camera.release()
                result = true
            }
        }
        return result
    }

    //    去除http:// https://
    fun getRemoveHttpUrl(url: String): String {
        return url.replace("http://", "").replace("https://", "")
    }


    /***
     * 两端对齐
     */
    fun justifyString(string: String, desiredWidth: Int): SpannableStringBuilder {
        // Spreads the characters across desiredWidth character widths by inserting one stretched
        // full-width space between each pair.
        val builder = SpannableStringBuilder()
        if (TextUtils.isEmpty(string)) {
            return builder
        }
        val chars = string.toCharArray() // 将字符串转化为字符数组
        // Strings as long as the width or longer, and single characters, are returned as they are,
        // because there is no gap to widen. This also keeps the divisor below from being zero.
        if (chars.size >= desiredWidth || chars.size == 1) {
            builder.append(string)
            return builder
        }
        // 计算每两个字符之间空格的像素值
        val eachBlankWidth = (desiredWidth - chars.size) / (chars.size - 1.toFloat())
        for (i in 0 until chars.size){
            builder.append(chars[i]) // 获取每一个字符并转化为字符串存储在StringBuilder中
            if (i != chars.size - 1){ // 如果不是最后一个字符，则在此字符后添加空格
                val span = SpannableString("　") // 普通的空格可能会是中文中的空格的一半的宽度（对于一些等宽字体），导致空格的长度不足，因此用中文中的空格来填充（当然如果都是英文的话用普通空格就可以）
                // ScaleXSpan stretches the single space character horizontally by that factor; the
                // factor is always positive here because the string is shorter than the width.
                span.setSpan(ScaleXSpan(eachBlankWidth),0,1,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(span)
            }
        }
        return builder
    }

    /**
     * @param context
     * @param pageName 包名
     * @return
     */
    fun isInstallByread(context: Context, pageName: String): Boolean {
        // Reports whether the package is installed: any exception from the lookup counts as not
        // installed and returns false.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pageName, 0)
        } catch (e: Exception) {
            packageInfo = null
            e.printStackTrace()
        }
        return packageInfo != null
    }

//    1500000.00去掉后面循环的 0
    fun subZeroAndDot(s: String): String? {
        var s = s
        // Trims only when a "." appears after the first character, so "100" and ".50" are returned
        // unchanged.
        if (s.indexOf(".") > 0) {
            // Anchored at the end, so all trailing zeros go despite the lazy quantifier:
            // "1500000.00" becomes "1500000." and "1.50" becomes "1.5".
            s = s.replace("0+?$".toRegex(), "") //去掉多余的0
            // Drops a dot left at the end, turning "1500000." into "1500000"; the result is never
            // null although the return type allows it.
            s = s.replace("[.]$".toRegex(), "") //如最后一位是.则去掉
        }
        return s
    }


}
