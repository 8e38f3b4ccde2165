package com.zalnevan.exampaper.home;

import android.os.Bundle;

import com.zalnevan.exampaper.home.guide.widget.ExamGuideHomeMaskView;
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExamHomeNavigator {

    void changeTabFragment(@NotNull ExamHomeTabTypes tabTypes, @Nullable Bundle bundle);

    void refreshHome();

    void showGuide(@Nullable ExamGuideHomeMaskView.GuideMaskParam guideMaskParam);

    void clearGuide();

    void onTabSelected(@Nullable Integer tabIndex, @NotNull ExamHomeTabTypes tabTypes);

    /**
     * Static helpers that fill in omitted arguments of changeTabFragment and forward to the
     * navigator.
     */
    final class ExamHomeNavigatorDefaults {
        public static void changeTabFragment ( ExamHomeNavigator navigator, ExamHomeTabTypes tabTypes, Bundle bundle, int mask, Object handler ) {
            // A non-null handler marks a super call, which this helper cannot make, so it throws
            // instead of forwarding.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeTabFragment");
            }
            // Bit 2 of the mask marks the bundle argument as omitted.
            if ((mask & 2) != 0) {
                bundle = ( Bundle ) null;
            }

            navigator.changeTabFragment( tabTypes, bundle );
        }
    }
}
