package com.zalnevan.exampaper.home;

import android.os.Bundle;

import com.zalnevan.exampaper.home.guide.widget.ExamGuideHomeMaskView;
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExamHomeNavigator {

    void switchTab(@NotNull ExamHomeTabTypes tabTypes, @Nullable Bundle bundle);

    default void switchTab(@NotNull ExamHomeTabTypes tabTypes) {
        switchTab(tabTypes, null);
    }

    /** The home guide screen returned: the steps after the guide go on. */
    void onGuideCallback();

    void showGuideMask(@Nullable ExamGuideHomeMaskView.GuideMaskParam guideMaskParam);

    void hideGuideMask();

    default void stopGuideAnimation() {
        hideGuideMask();
    }

    /** A tool (function id) was asked for from a tab: quota and trial gates, then the tool. */
    void onFunctionRequest(@Nullable Integer tabIndex, @NotNull ExamHomeTabTypes tabTypes);

    default void openTool(@Nullable Integer what, @NotNull ExamHomeTabTypes from) {
        onFunctionRequest(what, from);
    }

    default void handleToolClick(@Nullable Integer what, @NotNull ExamHomeTabTypes from) {
        onFunctionRequest(what, from);
    }

    default void switchTab(int what, @NotNull ExamHomeTabTypes from) {
        onFunctionRequest(what, from);
    }

    /**
     * Static helpers that fill in omitted arguments of switchTab and forward to the
     * navigator.
     */
    final class ExamHomeNavigatorDefaults {
        public static void changeTabFragment ( ExamHomeNavigator navigator, ExamHomeTabTypes tabTypes, Bundle bundle, int mask, Object handler ) {
            // A non-null handler marks a super call, which this helper cannot make, so it throws
            // instead of forwarding.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: switchTab");
            }
            // Bit 2 of the mask marks the bundle argument as omitted.
            if ((mask & 2) != 0) {
                bundle = ( Bundle ) null;
            }

            navigator.switchTab( tabTypes, bundle );
        }
    }
}
