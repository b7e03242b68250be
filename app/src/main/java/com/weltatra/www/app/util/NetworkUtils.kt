/*
 * Sorts the current connection into a short label using the active NetworkInfo, and maps each
 * mobile subtype to a generation bucket through TelephonyManager constants.
 */
package com.weltatra.www.app.util

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

object NetworkUtils {

    /** "none" offline, "wifi", "2g".."5g" on mobile data ("mobile" if unknown), else "other". */
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and the check below turns that into
        // "none".
        val info = cm.activeNetworkInfo
        if (info == null || !info.isConnected) return "none"
        if (info.type == ConnectivityManager.TYPE_WIFI) return "wifi"
        // A connection that is up but is neither Wi-Fi nor mobile (ethernet, for example) ends
        // here as "other".
        if (info.type != ConnectivityManager.TYPE_MOBILE) return "other"
        // Any subtype not named below, NETWORK_TYPE_UNKNOWN included, falls to "mobile". For
        // example, an LTE subtype gives "4g" and a GSM subtype gives "2g".
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2g"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3g"
            // IWLAN is grouped with LTE, so it reports as "4g".
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4g"
            TelephonyManager.NETWORK_TYPE_NR -> "5g"
            else -> "mobile"
        }
    }
}
