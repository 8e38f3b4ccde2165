// Stand-in for the Umeng common SDK, which is not in the build: init only records that it ran and
// logs it; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
        Log.i("UMConfigure", "init: " + appKey + ", channel " + channel);
    }

    public static boolean isInit() {
        return initialized;
    }
}
