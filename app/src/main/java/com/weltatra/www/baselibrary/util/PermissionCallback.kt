/*
 * Turns a permission request's Boolean result into an action: accept forwards to
 * onPermissionResult, which opens the dialer with the stored number when granted and shows a long
 * toast otherwise.
 */
package com.weltatra.www.baselibrary.util

import android.content.Context
import android.widget.Toast
import io.reactivex.functions.Consumer

class PermissionCallback(private val context: Context, private val phone: String?) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        onPermissionResult(result)
    }

    fun onPermissionResult(result: Boolean) {
        if (result) {
            Utils.diallPhone(context, phone)
        } else {
            Toast.makeText(context, "权限被拒绝", Toast.LENGTH_LONG).show()
        }
    }
}
