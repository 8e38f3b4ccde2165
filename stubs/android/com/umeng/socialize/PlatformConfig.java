// Stand-in for the Umeng share SDK, which is not in the build: keeps the WeChat app id and secret
// it is given; there is no share service behind it.
package com.umeng.socialize;

public final class PlatformConfig {

    private static volatile String weixinAppId;
    private static volatile String weixinSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
        weixinSecret = secret;
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
