/*
 * Declares the callbacks a detail screen host offers: checking which fragment is showing,
 * switching to the detail fragment at a page index, and closing or returning home. The nested
 * helper supplies index 0 when the caller marks it as omitted.
 */
package com.zalnevan.exampaper.module.detail.docdetail;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface DocDetailHost {

    boolean isShowingFragment(@NotNull Fragment fragment);

    void changeToDetlFragment(int jumpToIndex /* = 0 */);

    void finishDetail();

    void showDetailHome();

    final class DocDetailHostDefaults {
        // Default-argument bridge: bit 0 of mask means jumpToIndex was omitted
        public static void changeToDetlFragment(DocDetailHost docDetailHost, int jumpToIndex, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " + "changeToDetlFragment");
            } else {
                // Only bit 0 is kept, so a mask of 3 still picks the default index 0. A mask of 0
                // forwards the caller's jumpToIndex unchanged.
                mask = mask & 1;
                docDetailHost.changeToDetlFragment(mask != 0 ? 0 : jumpToIndex);
            }
        }
    }
}
