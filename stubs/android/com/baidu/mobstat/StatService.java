// Stand-in for the Baidu Mobile Statistics SDK, which is not in the build: each event is only
// written to logcat, nothing is sent anywhere.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public final class StatService {

    private StatService() {
    }

    private static volatile boolean authorized;

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static void start(Context context) {
        Log.i("StatService", "start, authorized " + authorized);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("StatService", "onEvent: " + eventId + ", " + label);
    }
}
