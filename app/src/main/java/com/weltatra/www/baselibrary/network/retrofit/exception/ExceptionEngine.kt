/*
 * Maps any Throwable from a request to an ApiException that carries one of the numeric codes below
 * and a Chinese message for display.
 */
package com.weltatra.www.baselibrary.network.retrofit.exception

import android.net.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 异常处理
 */
object ExceptionEngine {
    // 错误码
    private const val UN_KNOWN_ERROR = 1000
    private const val ANALYTIC_SERVER_DATA_ERROR = 1001
    const val CONNECT_ERROR = 1002
    const val TIME_OUT_ERROR = 1003
    private const val SERVER_ERROR = 1004
    const val NET_ERROR = 1005


    /**
     * The checks run in order and the first matching type wins; ServerException keeps its own msg,
     * and anything unmatched becomes UN_KNOWN_ERROR with its message or a fixed fallback.
     */
    fun handleException(e: Throwable): ApiException {
        val ex: ApiException
        // Any retrofit2 HttpException maps to NET_ERROR, whatever its status code.
        if (e is HttpException) {
            ex = ApiException(NET_ERROR, "网络错误")
        } else if (e is ServerException) {
            ex = ApiException(SERVER_ERROR, e.msg)
        } else if (e is JSONException || e is ParseException) {
            ex = ApiException(ANALYTIC_SERVER_DATA_ERROR, "解析错误")
        } else if (e is ConnectException) {
            ex = ApiException(CONNECT_ERROR, "连接失败")
        } else if (e is SocketTimeoutException) {
            ex = ApiException(TIME_OUT_ERROR, "网络超时")
        } else {
            val baseMessage = e.message
            ex = if (baseMessage.isNullOrEmpty()) {
                ApiException(UN_KNOWN_ERROR, "未知错误")
            } else {
                ApiException(UN_KNOWN_ERROR, baseMessage)
            }
        }
        return ex
    }
}
