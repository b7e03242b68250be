/*
 * Shows a login-lost toast, starts the login screen from the current activity, then calls
 * finishAllActivity.
 */
package com.weltatra.www.app.network.retrofit

import android.content.Intent
import com.weltatra.www.app.R
import com.weltatra.www.app.login.activity.LoginAt
import com.weltatra.www.app.util.toast
import com.weltatra.www.baselibrary.base.view.ViewManager

object LoginRedirectTask : Runnable {
    override fun run() {
        R.string.login_info_lose.toast()
        ViewManager.getInstance().currentActivity()?.startActivity(
            Intent(
                ViewManager.getInstance().currentActivity(), LoginAt::
                class.java
            )
        )
        // Runs even with no current activity, in which case no login screen was started.
        ViewManager.getInstance().finishAllActivity()
    }
}
