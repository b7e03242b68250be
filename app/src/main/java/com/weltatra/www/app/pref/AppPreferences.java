/*
 * Keeps one private SharedPreferences file, app_preferences, behind a process-wide singleton. Each
 * accessor fetches the preferences again from the application context, and each setter writes them
 * asynchronously with apply(). put stores any value as its Gson JSON string, and getList reads
 * such a stored JSON array back into a list of the given class.
 */
package com.weltatra.www.app.pref;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.weltatra.www.baselibrary.util.CommonUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * App settings kept across starts: download only on wifi, the version whose update prompt was
 * dismissed, and lists stored as JSON (the city lists).
 */
public class AppPreferences {
    private static final AppPreferences INSTANCE = new AppPreferences();

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return CommonUtils.INSTANCE.getApp().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public boolean getWifiDown() {
        return prefs().getBoolean("wifi_down", false);
    }

    public void setWifiDown(boolean wifiDown) {
        prefs().edit().putBoolean("wifi_down", wifiDown).apply();
    }

    public String getDismiss() {
        return prefs().getString("dismiss", "");
    }

    public void setDismiss(String version) {
        prefs().edit().putString("dismiss", version).apply();
    }

    public void put(String key, Object value) {
        // Whatever the value, it is stored as a JSON string, so getList can read a list saved
        // here.
        prefs().edit().putString(key, new Gson().toJson(value)).apply();
    }

    public <T> List<T> getList(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = prefs().getString(key, null);
        // A key that was never written yields an empty list, not null. A stored value that is not
        // a JSON array makes getAsJsonArray throw.
        if (json == null) return list;
        Gson gson = new Gson();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            // Each element is converted separately with the class passed in, because a plain Class
            // cannot tell Gson the list's element type.
            list.add(gson.fromJson(e, cls));
        }
        return list;
    }
}
