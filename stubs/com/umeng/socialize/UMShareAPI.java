// Stand-in for Umeng share (com.umeng.umsdk:share-core), not served by Maven Central and an outside
// service (WeChat sign-in) that cannot be reached here. getPlatformInfo() reports onStart then onError:
// the user cannot sign in with WeChat here. setTestAuthData(Map) is a test hook only, for a test's own
// call: while set, getPlatformInfo() reports onComplete with a copy of that data instead.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private static Map<String, String> testAuthData;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    /** Test hook: only a test may call this; null clears it. */
    public static void setTestAuthData(Map<String, String> data) { testAuthData = data; }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        Map<String, String> data = testAuthData;
        if (data != null) listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(data));
        else listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                new IllegalStateException(PlatformConfig.weixinId == null
                        ? "WeChat is not configured" : "WeChat sign-in is not available here"));
    }

    /**
     * An empty body in this stub; Umeng's forwards the sign-in result to the platform's handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
