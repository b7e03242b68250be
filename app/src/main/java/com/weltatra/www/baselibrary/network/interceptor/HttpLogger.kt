package com.weltatra.www.baselibrary.network.interceptor

import com.weltatra.www.baselibrary.util.JsonUtil
import me.jessyan.autosize.utils.LogUtils
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 网络请求日志打印
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    private val buffer: StringBuilder = StringBuilder()
    override fun log(message: String) {
        var message = message
        if (message.startsWith("--> START")) {
            // A new request start drops any leftover lines, so each printed block covers one
            // request.
            buffer.setLength(0)
        }
        if (message.startsWith("{") && message.endsWith("}") || message.startsWith("[") && message.endsWith(
                "]"
            )
        ) {
            message = JsonUtil.formatJson(message)
        }
        buffer.append(message + "\n")
        // 以此作为一次请求日志结束的标志
        if (message.startsWith("<-- END HTTP")) {
            // Output is printed only at the end marker; the buffer is then cleared for the
            // next request.
            LogUtils.d(buffer.toString())
            buffer.setLength(0)
        }
    }
}
