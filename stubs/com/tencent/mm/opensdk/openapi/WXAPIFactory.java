// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), an outside payment/sign-in service that
// cannot run here. The API it makes keeps its app id, but WeChat is never installed here: registerApp,
// isWXAppInstalled and isWXAppSupportAPI answer false, and sendReq records the request (lastReq, read by tests) and returns
// false, so nothing is paid; unregisterApp does nothing.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    /** The last request sent to WeChat; the stand-in keeps it for tests. */
    public static BaseReq lastReq;

    public static IWXAPI createWXAPI(Context context, final String appId) {
        return new IWXAPI() {
            String id = appId;

            public boolean registerApp(String appId) {
                id = appId;
                return false;
            }

            public boolean isWXAppInstalled() { return false; }

            public boolean isWXAppSupportAPI() { return false; }

            public boolean sendReq(BaseReq req) {
                lastReq = req;
                return false;
            }

            public void unregisterApp() { }
        };
    }
}
