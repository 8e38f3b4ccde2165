/*
 * Counts rapid repeated taps to trigger hidden actions: toggling the debug flag in
 * AppContextHolder after 10 taps, toasting device info after 5, or toasting the network name and
 * address after 6. All three methods share lastTapTime and tapCount, so a streak begun through one
 * method carries on through another if the next tap comes within TAP_INTERVAL_MS. A longer gap
 * restarts the count at 1, and reaching a threshold runs the action and resets the count to 0.
 */
package com.dordenia.common.utils;

import android.content.Context;

import appcontext.AppContextHolder;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class DebugTapHelper {
    public static final long TAP_INTERVAL_MS = 300L;
    public static long lastTapTime = 0L;
    public static int tapCount = 0;
    @NotNull
    public static final DebugTapHelper INSTANCE = new DebugTapHelper();

    @JvmStatic
    public static void tapToggleDebug() {
        long now = System.currentTimeMillis();
        // A gap of exactly 300 ms still extends the streak, so taps at 0, 250 and 550 ms give
        // counts 1, 2 and 3.
        if (now - lastTapTime > TAP_INTERVAL_MS) {
            tapCount = 1;
        } else {
            tapCount++;
            if (tapCount >= 10) {
                boolean debugEnabled = AppContextHolder.INSTANCE.isDebugEnabled();
                AppContextHolder.INSTANCE.setDebugEnabled(!debugEnabled);
                ToastUtils.show("Debug " + (!debugEnabled ? "open" : "close"));
                tapCount = 0;
            }
        }
        lastTapTime = now;
    }

    @JvmStatic
    public static void tapShowDeviceInfo() {
        long now = System.currentTimeMillis();
        if (now - lastTapTime > TAP_INTERVAL_MS) {
            tapCount = 1;
        } else {
            tapCount++;
            if (tapCount >= 5) {
                Context context = AppContextHolder.INSTANCE.getContext();
                ToastUtils.show(AppInfoUtils.INSTANCE.getDeviceInfo(context));
                tapCount = 0;
            }
        }
        lastTapTime = now;
    }

    @JvmStatic
    public static void tapShowNetworkInfo() {
        long now = System.currentTimeMillis();
        if (now - lastTapTime > TAP_INTERVAL_MS) {
            tapCount = 1;
        } else {
            tapCount++;
            if (tapCount >= 6) {
                Context context = AppContextHolder.INSTANCE.getContext();
                ToastUtils.show(AppInfoUtils.INSTANCE.getNetworkName(context) + "=>" + AppInfoUtils.INSTANCE.getNetworkAddress(context));
                tapCount = 0;
            }
        }
        lastTapTime = now;
    }

}
