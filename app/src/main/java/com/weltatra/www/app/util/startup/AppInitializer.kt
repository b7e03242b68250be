package com.weltatra.www.app.util.startup

import android.app.Application
import com.weltatra.www.app.util.PrefsHelper

/** What the app sets up before any screen runs: the preference stores. */
object AppInitializer {
    fun init(app: Application) {
        // PrefsHelper.store and defaultStore throw until this has run.
        PrefsHelper.init(app)
    }
}
