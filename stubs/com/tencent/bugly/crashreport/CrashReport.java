// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport), not served by Maven Central and an outside
// service that cannot be reached here: it keeps the settings it is given; no crash is reported or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    static String appId;
    static boolean debug;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        debug = isDebug;
    }
}
