package app.analytics;

import android.content.Context;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.Map;

import appcontext.AppContextHolder;
import log.AppLog;
import org.jetbrains.annotations.Nullable;
import prefs.PrefsStore;
import tracking.EventTracker;

/**
 * Sends each event to both Umeng and Baidu statistics, and records the register event once.
 */
public final class AnalyticsReporter {

    public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

    public static final String REGISTER_REPORTED_KEY = "sp_register_event_reported";

    /**
     * Default-argument bridge: bit 2 of mask means subEvent was omitted and becomes null. marker
     * is ignored.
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

    public final void reportEvent(@Nullable String eventId, @Nullable String subEvent) {
        // Null or empty IDs are dropped before logging, so a null from getIndexEventId does no
        // harm.
        if (eventId == null || eventId.length() == 0) return;
        AppLog.log("STAT", "onEvent: " + eventId + ", subEvent=" + subEvent);

        // Any throwable from either call is caught and discarded. Umeng is called first, so if it
        // throws, Baidu is never reached.
        try {
            AnalyticsReporter reporter = INSTANCE;
            reporter.reportUmengEvent(eventId, subEvent);
            reporter.reportBaiduEvent(eventId, subEvent);
        } catch (Throwable t) {
        }
    }

    /**
     * subEvent is passed as given, null included.
     */
    public final void reportBaiduEvent(String eventId, String subEvent) {
        Context context = AppContextHolder.INSTANCE.getContext();
        StatService.onEvent(context, eventId, subEvent);
    }

    public final void reportUmengEvent(String eventId, String subEvent) {
        Context context = AppContextHolder.INSTANCE.getContext();

        // A null or empty subEvent uses the one-argument overload.
        if (subEvent != null && subEvent.length() != 0) {
            MobclickAgent.onEvent(context, eventId, subEvent);
        } else {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    /**
     * The flag is written only after reportRegister returns, so if that call throws, the next call
     * tries again. Without a userId, an empty map is sent.
     */
    public final void reportRegisterOnce(@Nullable String userId) {
        PrefsStore.PrefsStoreCompanion prefs = PrefsStore.companion;
        boolean reported = prefs.getBoolean(REGISTER_REPORTED_KEY, false);
        if (reported) return;

        Map<String, String> params = new LinkedHashMap<String, String>();
        if (userId != null && userId.length() != 0) {
            params.put("account_id", userId);
        }
        EventTracker.INSTANCE.reportRegister(params);
        prefs.putBoolean(REGISTER_REPORTED_KEY, true);
    }

    /**
     * Null or empty IDs are ignored, so no tracker call is made for them.
     */
    public final void setUserId(@Nullable String userId) {
        if (userId != null && userId.length() != 0) {
            EventTracker.INSTANCE.setUserId(userId);
        }
    }
}
