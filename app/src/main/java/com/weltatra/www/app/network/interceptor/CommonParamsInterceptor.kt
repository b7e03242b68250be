/*
 * Adds three headers to each OkHttp request: an authorization token, the app version, and X-Env,
 * which holds a JSON object of device and environment facts. intercept copies the request with
 * newBuilder, sets the headers and passes the copy down the chain. toJson is rebuilt for every
 * request, and most of its fields come from cached HeadDataUtils values.
 */
package com.weltatra.www.app.network.interceptor

import com.weltatra.www.app.RsjApp
import com.weltatra.www.app.meta.UserPrefs
import com.weltatra.www.app.util.ActivityUtils
import com.weltatra.www.app.util.HeadDataUtils
import com.weltatra.www.app.util.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class CommonParamsInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val req = request.newBuilder()
        // header() replaces any value of the same name already on the request, so these values
        // override ones the caller set.
        req.header("Authorization", UserPrefs.getTtoken())
            .header("X-Env", toJson().toString())
            .header("X-APP-Version", ActivityUtils.getAppVersionName())
        return chain.proceed(req.build())
    }


    fun toJson(): JSONObject {
        val app = RsjApp.getInstance()
        val obj = JSONObject()
        // If put throws, the keys added so far stay and the partly filled object is still
        // returned; a null value, such as a missing channel, leaves its key out.
        try {
            obj.put("timezone", HeadDataUtils.getCurrentTimeZone())  //时区
            obj.put("resolution", HeadDataUtils.getScreenProperty(app))  //屏幕分辨率
            obj.put("package_name", app.packageName) //包名
            obj.put("channel", HeadDataUtils.getAppMetaData(app))  //渠道
            obj.put("os", "Android")  //操作系统平台
            obj.put("os_version", HeadDataUtils.getSystemVersion()) //操作系统版本
            obj.put("device_model", HeadDataUtils.getSystemModel()) //设备型号
            obj.put("app_version", ActivityUtils.getAppVersionName()) //app版本
            obj.put("country", HeadDataUtils.getCountryZipCode(app)) //国家
            obj.put("language", HeadDataUtils.getSystemLanguage())  //语言
            obj.put("device_id", HeadDataUtils.getUniquePsuedoID()) //设备唯一id
            obj.put("network_type", NetworkUtils.getNetworkType(app)) //网络类型
        } catch (e: JSONException) {
            e.printStackTrace();

        }
        return obj;
    }
}
