// Stand-in for Umeng share (com.umeng.umsdk:share-core), not served by Maven Central: keeps the WeChat
// app id and secret it is given; nothing is sent.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId, weixinSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }
}
