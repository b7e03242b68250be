package com.weltatra.www.app.util

import android.content.Context
import android.widget.Toast
import com.weltatra.www.app.RsjApp

/**
 * The lambda is evaluated here, and the application context lets this run without an activity.
 */
fun toast(duration: Int = Toast.LENGTH_SHORT, value: () -> String) {
    Toast.makeText(RsjApp.appContext, value(), duration).show()
}

fun toast(id: Int, duration: Int = Toast.LENGTH_SHORT){
    Toast.makeText(RsjApp.appContext, ResourceUtils.provider.getString(id), duration).show()
}

/**
 * Inline so the lambda allocates nothing at the call site.
 */
inline fun Context.toast(duration: Int = Toast.LENGTH_SHORT, value: () -> String) {
    Toast.makeText(this, value(), duration).show()
}

/** Shows the string resource id as a short toast. */
fun toastResource(id: Int) = toast(id)

/** Shows this string resource id as a short toast. */
fun Int.toast() = toast(this)
