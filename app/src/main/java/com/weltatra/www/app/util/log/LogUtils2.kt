/*
 * Debug-gated logging: a process-wide flag, off by default, decides whether the three log methods
 * write to Logcat under one fixed tag. Nothing is logged until setDebug(true) is called.
 */
package com.weltatra.www.app.util.log

import android.util.Log

class LogUtils2 {

    companion object {

        /**
         * This is held in the companion, so one setDebug call changes logging for every caller in
         * the process.
         */
        private var isDebugEnabled = false
        private var TAG = "LogUtils"

        fun setDebug(isDebug: Boolean) {
            this.isDebugEnabled = isDebug
        }

        fun isDebug(): Boolean {
            return isDebugEnabled
        }

        fun logDebug(message: String) {
            if (isDebugEnabled) Log.d(TAG, message)
        }

        fun logWarn(message: String) {
            if (isDebugEnabled) Log.w(TAG, message)
        }

        fun logError(message: String) {
            if (isDebugEnabled) Log.e(TAG, message)
        }
    }


    // Never called; the class itself can still be instantiated.
    private fun cannotInstantiate(): Any {
        throw IllegalStateException("you can't instantiate me!")
    }

}
