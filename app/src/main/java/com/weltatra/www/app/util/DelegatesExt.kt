/*
 * Factory functions that each return a new NotNullSingleValueVar or Preference instance.
 */
package com.weltatra.www.app.util

import android.content.Context

object DelegatesExt {

    fun <T> notNullSingleValue() = NotNullSingleValueVar<T>()

    fun <T> preference(
        context: Context, name: String,
        default: T
    ) = Preference(context, name,
        default)
}
