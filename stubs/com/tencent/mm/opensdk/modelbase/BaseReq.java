// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), an outside payment/sign-in service that
// cannot run here: the base of the requests passed to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
