package com.weltatra.www.app.pref;

import android.content.Context;
import android.content.SharedPreferences;
import com.weltatra.www.baselibrary.util.CommonUtils;

/** Whether the app starts for the first time (the guide pages are shown until they are passed). */
public class UserSpfManager {
    private static final UserSpfManager INSTANCE = new UserSpfManager();

    public static UserSpfManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return CommonUtils.INSTANCE.getApp().getSharedPreferences("user_spf", Context.MODE_PRIVATE);
    }

    public boolean isFirst() {
        // Defaults to true, so a fresh install or cleared data counts as a first start.
        return prefs().getBoolean("is_first", true);
    }

    public void setFirst(boolean first) {
        // apply writes to disk in the background; readers see the new value at once.
        prefs().edit().putBoolean("is_first", first).apply();
    }
}
