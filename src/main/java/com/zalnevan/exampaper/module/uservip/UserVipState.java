/*
 * Exposes VIP status by passing isVip through to AppConfig.INSTANCE. It also holds a public static
 * overrideVip flag that enableOverride and disableOverride set, and isVip does not read that flag.
 */
package com.zalnevan.exampaper.module.uservip;

import com.zalnevan.exampaper.config.AppConfig;

import org.jetbrains.annotations.NotNull;

public final class UserVipState {

    public static boolean overrideVip = false;

    @NotNull
    public static final UserVipState instance = new UserVipState();

    public static boolean isVip() {
        return AppConfig.INSTANCE.isVip();
    }

    public static void disableOverride() {
        overrideVip = false;
    }

    public static void enableOverride() {
        overrideVip = true;
    }
}
