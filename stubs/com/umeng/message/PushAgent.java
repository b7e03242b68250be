// Stand-in for Umeng push (com.umeng.umsdk:push), not served by Maven Central and an outside service that
// cannot be reached here. A per-process singleton that keeps its settings; register() hands out a
// device token generated on this device (it fails if UMConfigure.init has not run); aliases are kept
// per type in memory only (add appends, set replaces, delete removes) and every alias call reports
// success to its callback unless the alias is empty. Nothing is sent anywhere.
package com.umeng.message;

import android.content.Context;
import com.umeng.commonsdk.UMConfigure;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Map<String, Set<String>> aliases = new HashMap<>();
    private int sound, lights, vibrate;
    private UmengNotificationClickHandler clickHandler;
    private Class serviceClass;
    private String deviceToken;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void onAppStart() { } // app-start statistics would be sent here; nothing is sent

    public synchronized void register(IUmengRegisterCallback callback) {
        if (!UMConfigure.isInit()) {
            if (callback != null) callback.onFailure("-1", "UMConfigure.init has not been called");
            return;
        }
        if (deviceToken == null) deviceToken = UUID.randomUUID().toString().replace("-", "");
        if (callback != null) callback.onSuccess(deviceToken);
    }

    public void setPushIntentServiceClass(Class cls) { serviceClass = cls; }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) { alias(alias, type, callback, 0); }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) { alias(alias, type, callback, 1); }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) { alias(alias, type, callback, 2); }

    /** The aliases kept for a type. */
    public synchronized Set<String> getAliases(String type) {
        Set<String> set = aliases.get(type);
        return set == null ? new LinkedHashSet<>() : new LinkedHashSet<>(set);
    }

    private synchronized void alias(String alias, String type, UTrack.ICallBack callback, int op) {
        if (alias == null || alias.length() == 0 || type == null || type.length() == 0) {
            if (callback != null) callback.onMessage(false, "alias or type is empty");
            return;
        }
        Set<String> set = aliases.get(type);
        if (set == null) aliases.put(type, set = new LinkedHashSet<>());
        if (op == 1) set.clear();
        if (op == 2) set.remove(alias); else set.add(alias);
        if (callback != null) callback.onMessage(true, "success");
    }

    public int getNotificationPlaySound() { return sound; }

    public void setNotificationPlaySound(int v) { sound = v; }

    public int getNotificationPlayLights() { return lights; }

    public void setNotificationPlayLights(int v) { lights = v; }

    public int getNotificationPlayVibrate() { return vibrate; }

    public void setNotificationPlayVibrate(int v) { vibrate = v; }

    public UmengNotificationClickHandler getNotificationClickHandler() { return clickHandler; }

    public void setNotificationClickHandler(UmengNotificationClickHandler h) { clickHandler = h; }
}
