/*
 * Collects device, locale and app facts for request headers. Most getters store their result in a
 * private field on the first call and reuse it for the rest of the process. A stored value that is
 * null or empty is looked up again on the next call. getDeviceBrand, getAppMetaData and
 * getScreenProperty read fresh values each time.
 */
package com.weltatra.www.app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import java.util.Calendar
import java.util.Locale
import java.util.UUID

object HeadDataUtils {
    /** 设备型号  */
    private var model: String? = null
    /** 系统版本  */
    private var version: String? = null
    /** imei编号 */
    private val imei: String? = null
    /**
     * 唯一标识
     */
    private var uniquePsuedoID: String? = null

    /**
     * 国家代码
     * ISO Country Code字段是ISO 3166规定的国家代码。
     */
    private var country: String? = null
    private var timeZone: String? = null
    private var language: String? = null

    /**
     * 获取系统时区 时间差
     */
    fun getCurrentTimeZone(): String? {
        if (TextUtils.isEmpty(timeZone)) {
            val tz = Calendar.getInstance()
            // Moving the calendar back by ZONE_OFFSET leaves the zone's raw offset as the
            // difference below; DST_OFFSET is not removed, so summer time is not counted.
            tz.add(Calendar.MILLISECOND, -tz.get(Calendar.ZONE_OFFSET))
            val nowAsPerCalendar = tz.timeInMillis
            val curTime = System.currentTimeMillis()
            val diff = curTime - nowAsPerCalendar
            // Integer division truncates to whole hours: UTC+8 gives "8", UTC+5:30 gives 19800000
            // / 3600000 = "5", UTC-3 gives "-3".
            timeZone = (diff / (1000 * 60 * 60)).toString()
        }
        return timeZone
    }

    /**
     * 获取系统使用语言
     */
    fun getSystemLanguage(): String? {
        if (TextUtils.isEmpty(language)) {
            val locale = Locale.getDefault()
            language = locale.language
        }
        return language
    }

    /**
     * 获取系统版本
     */
    fun getSystemVersion(): String? {
        if (TextUtils.isEmpty(version)) {
            version = Build.VERSION.RELEASE
        }
        return version
    }

    /**
     * @return 手机型号
     */
    fun getSystemModel(): String? {
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL
        }
        return model
    }


    /**
     * @return 手机制造商
     */
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * 国家代码
     * ISO Country Code字段是ISO 3166规定的国家代码。
     */
    fun getCountryZipCode(context: Context): String? {
        if (TextUtils.isEmpty(country)) {
            val manager = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            //SIM卡所属的ISO国家码。
            var countryCode = manager.simCountryIso
            // "de" becomes "DE"; with no SIM the code is empty, so the lookup repeats on each
            // call.
            countryCode = countryCode.toUpperCase()
            country = countryCode
        }
        return country
    }

    fun getAppMetaData(ctx: Context?): String? {
        if (ctx == null) {
            return null
        }
        try {
            var pm: PackageManager = ctx.packageManager
            if (pm != null) {
                // A missing package, missing meta-data or missing key all end in null.
                var ai = pm.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                if (ai != null && ai!!.metaData != null)
                    return ai!!.metaData.getString("UMENG_CHANNEL")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null
    }


    /**
     * 获取设备的唯一标识， deviceId
     */
    fun getUniquePsuedoID(): String? {
        if (TextUtils.isEmpty(uniquePsuedoID)) {
            // Each Build field adds one digit, its length mod 10; a BOARD of "msm8998" (7 chars)
            // adds 7.
            val m_szDevIDShort =
                "35" +
                    Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 +
                    Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                    Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
                    Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10; //13 digits

            var serial = "serial"
            try {
                // If the field is missing or the read throws, the literal "serial" is kept.
                serial =
                    Build::class.java.getField("SERIAL").get(null).toString()!!
            } catch (exception: Exception) {
            }


            // The two hashes fill the UUID's high and low 64 bits, so the same Build values and
            // serial always give the same ID.
            uniquePsuedoID = UUID(
                m_szDevIDShort.hashCode().toLong(), serial.hashCode()
                    .toLong()
            ).toString()
        }
        return uniquePsuedoID

    }


    fun getScreenProperty(context: Context): String {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // Width and height in density-independent units, truncated: 1080x2340 pixels at density
        // 2.75 gives "392*850".
        return (metrics.widthPixels / metrics.density).toInt()
            .toString() + "*" + (metrics.heightPixels / metrics.density).toInt()
            .toString()
    }


}
