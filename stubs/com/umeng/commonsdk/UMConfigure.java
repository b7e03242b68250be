// Stand-in for Umeng common SDK (com.umeng.umsdk:common), not served by Maven Central and an outside
// service that cannot be reached here: it only keeps the settings it is given; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    static String appKey, channel, pushSecret;
    static int deviceType;
    static boolean logEnabled;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }

    public static boolean isInit() { return appKey != null; }

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }
}
