/*
 * Backs a delegated property with the "default" SharedPreferences file. On a read, the runtime
 * type of the default picks the typed getter; on a write, the runtime type of the value picks the
 * putter.
 */
package com.weltatra.www.app.util

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in the app's "default" SharedPreferences under name, default when unset. */
class Preference<T>(private val context: Context, private val name: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    /**
     * The lookup is lazy, so the SharedPreferences file is opened on first access rather than when
     * the delegate is built.
     */
    private val prefs by lazy { context.getSharedPreferences("default", Context.MODE_PRIVATE) }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // The default's type picks the getter, so a null default or an unsupported type throws
        // here on every read. For example, a default of 0L reads with getLong(name, 0L).
        when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        // The value's own type picks the putter, so a null value throws. The edit is saved with
        // apply(), which queues the write instead of finishing it before return.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }.apply()
    }
}
