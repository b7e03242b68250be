package com.weltatra.www.app.util

import android.app.Application
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Strings, colours and sizes from the app's resources, for code that has no Context at hand.
 * Also reachable as provider, instance, resourceProvider and ResourceProvider.
 */
object ResourceUtils {

    /**
     * setApplication must run before any other call, or the lateinit access throws.
     */
    private lateinit var application: Application

    val provider get() = this
    val instance get() = this
    val resourceProvider get() = this
    /**
     * Without the JvmName, this getter would be named getResourceProvider, the same as
     * resourceProvider's, and the JVM names would clash.
     */
    @get:JvmName("resourceProviderAlias") val ResourceProvider get() = this

    fun setApplication(app: Application) {
        application = app
    }

    /**
     * Without args, the string is returned unformatted, so a literal % in it can't break
     * formatting.
     */
    fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) application.getString(id) else application.getString(id, *args)

    fun string(id: Int): String = getString(id)

    fun getColor(id: Int): Int = ContextCompat.getColor(application, id)

    /**
     * toInt truncates. For example, 1.5 dp at density 1.5 gives 2.25, which becomes 2 px.
     */
    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, application.resources.displayMetrics).toInt()

    fun px(dp: Float): Int = dp2px(dp)
}
