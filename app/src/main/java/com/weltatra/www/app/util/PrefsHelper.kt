package com.weltatra.www.app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Named SharedPreferences stores of the app (UserPrefs keeps the login in store "userInfo").
 * AppInitializer.init gives it the application context.
 */
object PrefsHelper {

    /**
     * Reading or writing any store before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        // Only the application context is kept, so no Activity stays referenced.
        this.context = context.applicationContext
    }

    fun store(name: String): Store = Store(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    /**
     * "<package>_preferences" is the file PreferenceManager.getDefaultSharedPreferences reads.
     */
    fun defaultStore(): Store = store(context.packageName + "_preferences")

    class Store(private val prefs: SharedPreferences) {
        // A missing key, or a stored null, reads as "".
        fun getString(key: String): String = prefs.getString(key, "") ?: ""

        // A missing key reads as false.
        fun getBool(key: String): Boolean = prefs.getBoolean(key, false)

        fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

        /** Writes a String, Boolean, Int, Long or Float; commit writes at once, else in the background. */
        fun put(key: String, value: Any, commit: Boolean) {
            val editor = prefs.edit()
            // Any other value, such as a Double, is stored as its toString() text and can only be
            // read back through getString.
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                else -> editor.putString(key, value.toString())
            }
            // commit blocks until the write is on disk; apply returns at once.
            if (commit) editor.commit() else editor.apply()
        }
    }
}
