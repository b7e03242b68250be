package com.weltatra.www.baselibrary.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/** Size and clearing of the app's cache folders (internal, and external when storage is mounted). */
object CacheUtils {

    /** Both folders together, e.g. "0KB", "12.5KB", "3.07MB". */
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (externalMounted()) size += folderSize(context.externalCacheDir)
        // Dividing by 1024 always terminates, so no scale is needed; 512 bytes gives 0.5KB.
        var value = BigDecimal(size).divide(BigDecimal(1024))
        val units = arrayOf("KB", "MB", "GB")
        var i = 0
        // Stops at GB, so larger sizes stay in GB.
        while (value >= BigDecimal(1024) && i < units.size - 1) {
            value = value.divide(BigDecimal(1024))
            i++
        }
        // Two decimals, half up, trailing zeros dropped: 1,610,613 bytes is 1.536 MB, shown as
        // 1.54MB.
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[i]
    }

    /** Deletes what is inside the internal cache folder; the folder itself stays. */
    fun clearInternalCache(context: Context) = clear(context.cacheDir)

    fun clearExternalCache(context: Context) {
        if (externalMounted()) clear(context.externalCacheDir)
    }

    private fun externalMounted() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    private fun folderSize(dir: File?): Long = dir?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    private fun clear(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
