// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), an outside payment/sign-in service that
// cannot run here: the members the app calls.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    void unregisterApp();
}
