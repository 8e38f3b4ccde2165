/*
 * Sends named events to the MobclickAgent and StatService libraries through one entry point, logs
 * numbered statistics without sending them anywhere, and sends the register event only once.
 * reportEvent drops empty ids, logs the call, then runs the MobclickAgent path before the
 * StatService path. Both paths look up the Context from AppContextHolder at the moment of each
 * call. reportRegisterOnce keeps a flag in PrefsStore so that a completed report is remembered
 * across calls.
 */
package app.analytics;

import android.content.Context;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.Map;

import appcontext.AppContextHolder;
import logging.AppLog;
import prefs.PrefsStore;
import tracking.EventTracker;

import org.jetbrains.annotations.Nullable;

/**
 * Sends each event to both Umeng and Baidu statistics, and records the register event once. The
 * numbered statistics (index, type, count) are recorded locally in the log.
 */
public final class AnalyticsReporter {

    public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

    public static final String REGISTER_REPORTED_KEY = "sp_register_event_reported";

    /**
     * Bit 2 of mask marks subEvent as omitted: mask 2 passes null and mask 0 passes subEvent as
     * given, while marker is never read. The two $default methods below follow the same rule.
     */
    public static void reportEvent$default(AnalyticsReporter reporter, String eventId, String subEvent, int mask, Object marker) {
        reporter.reportEvent(eventId, (mask & 2) != 0 ? null : subEvent);
    }

    public static void reportBaiduEvent$default(AnalyticsReporter reporter, String eventId, String subEvent, int mask, Object marker) {
        reporter.reportBaiduEvent(eventId, (mask & 2) != 0 ? null : subEvent);
    }

    public static void reportUmengEvent$default(AnalyticsReporter reporter, String eventId, String subEvent, int mask, Object marker) {
        reporter.reportUmengEvent(eventId, (mask & 2) != 0 ? null : subEvent);
    }

    /**
     * A null or empty id returns before anything is logged. If reportUmengEvent throws,
     * reportBaiduEvent is skipped and the Throwable is dropped, so callers never see a failure.
     */
    public static void reportEvent(@Nullable String eventId, @Nullable String subEvent) {
        if (eventId == null || eventId.length() == 0) return;
        AppLog.log("STAT", "onEvent: " + eventId + ", subEvent=" + subEvent);

        try {
            reportUmengEvent(eventId, subEvent);
            reportBaiduEvent(eventId, subEvent);
        } catch (Throwable ignored) {
        }
    }

    public static void reportEvent(@Nullable String eventId) {
        reportEvent(eventId, null);
    }

    public static void onEvent(@Nullable String eventId) {
        reportEvent(eventId, null);
    }

    /**
     * Numbered statistic: feature index, event type and how many units it used.
     */
    public static void report(int index, int type, int count) {
        // Numbered statistics only reach the log; neither statistics library is called, and every
        // two-argument variant below counts as 1.
        AppLog.log("STAT", "report: index=" + index + ", type=" + type + ", count=" + count);
    }

    public static void report(int index, int type) {
        report(index, type, 1);
    }

    public static void reportEvent(int index, int type) {
        report(index, type, 1);
    }

    public static void reportActive(int index, int type) {
        report(index, type, 1);
    }

    public static void onEvent(int index, int type) {
        report(index, type, 1);
    }

    public static void reportLaunch() {
        AppLog.log("STAT", "launch");
    }

    public static void reportBaiduEvent(String eventId, String subEvent) {
        Context context = AppContextHolder.INSTANCE.getContext();
        StatService.onEvent(context, eventId, subEvent);
    }

    public static void reportUmengEvent(String eventId, String subEvent) {
        Context context = AppContextHolder.INSTANCE.getContext();

        // Null and "" both take the one-argument call, so an empty subEvent is never sent.
        if (subEvent != null && subEvent.length() != 0) {
            MobclickAgent.onEvent(context, eventId, subEvent);
        } else {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    /**
     * The flag is written only after reportRegister returns, so if that call throws, the next call
     * tries again. A null or empty userId still reports, with an empty map.
     */
    public static void reportRegisterOnce(@Nullable String userId) {
        boolean reported = PrefsStore.getBoolean(REGISTER_REPORTED_KEY, false);
        if (reported) return;

        Map<String, String> params = new LinkedHashMap<String, String>();
        if (userId != null && userId.length() != 0) {
            params.put("account_id", userId);
        }
        EventTracker.INSTANCE.reportRegister(params);
        PrefsStore.putBoolean(REGISTER_REPORTED_KEY, true);
    }

    public static void setUserId(@Nullable String userId) {
        // Null or empty ids are ignored, so an earlier user id set on EventTracker is not cleared
        // by this call.
        if (userId != null && userId.length() != 0) {
            EventTracker.INSTANCE.setUserId(userId, null);
        }
    }
}
