// Stand-in for Umeng push (com.umeng.umsdk:push), not served by Maven Central: the notification click
// handler with plain defaults (launchApp starts the app's launch intent, openUrl an ACTION_VIEW,
// openActivity the named activity, custom actions do nothing).
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void launchApp(Context context, UMessage msg) {
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (i != null) start(context, i);
    }

    public void openUrl(Context context, UMessage msg) {
        if (msg != null && msg.url != null && msg.url.length() > 0)
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url)));
    }

    public void openActivity(Context context, UMessage msg) {
        if (msg != null && msg.activity != null && msg.activity.length() > 0)
            start(context, new Intent().setClassName(context, msg.activity));
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    private static void start(Context context, Intent i) {
        context.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
