/*
 * Holds one value for a delegated property, and throws when it is read before it is set or set a
 * second time.
 */
package com.weltatra.www.app.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property set exactly once and read only after that. */
class NotNullSingleValueVar<T> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} not initialized")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Null stands for "unset", so setting a null T leaves the property unset and readable by
        // no one.
        this.value = if (this.value == null) value else throw IllegalStateException("${property.name} already initialized")
    }
}
