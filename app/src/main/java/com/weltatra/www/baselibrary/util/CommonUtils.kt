/*
 * Almost every member forwards to Utils unchanged; isNetworkConnected instead asks the
 * ConnectivityManager of the Application read from Utils.app, and isPhoneNumber checks for null
 * before calling Utils.checkPhoneNum.
 */
package com.weltatra.www.baselibrary.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import okhttp3.RequestBody

/**
 * The helpers the screens call under this name; the work is done by Utils.
 */
object CommonUtils {

    val app: Application get() = Utils.app

    fun setApp(app: Application) = Utils.init(app)

    fun createJson(jsonString: String): RequestBody = Utils.createJson(jsonString)

    /**
     * Builds the same body as createJson; both names go through Utils.createJson.
     */
    fun toRequestBody(jsonString: String): RequestBody = Utils.createJson(jsonString)

    fun isNetworkAvailable(): Boolean = Utils.isNetworkAvailable

    /** Whether a network is connected (not only available). */
    fun isNetworkConnected(): Boolean {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network activeNetworkInfo is null, and the == true comparison turns that
        // into false.
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun hideSoftKeyboard(activity: Activity) = Utils.hideSoftKeyboard(activity)

    fun callPhone(context: Context, tel: String?) = Utils.diallPhone(context, tel)

    fun isMobile(phone: String): Boolean = Utils.checkPhoneNum(phone)

    /**
     * Null gives false before Utils.checkPhoneNum is called; isMobile accepts only a non-null
     * number.
     */
    fun isPhoneNumber(phone: String?): Boolean = phone != null && Utils.checkPhoneNum(phone)

    fun divide3(d1: Double, d2: Double, scale: Int): Double = Utils.chuFa(d1, d2, scale)
}
