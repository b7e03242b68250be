// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), an outside payment service that cannot run
// here: the payment request fields the app fills in.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign;
}
