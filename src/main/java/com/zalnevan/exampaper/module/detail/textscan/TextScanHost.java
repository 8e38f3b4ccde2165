/*
 * Declares the callbacks a text-scan host offers: testing a fragment, switching to the detail
 * fragment at a page index, finishing, and showing the result. The nested helper substitutes index
 * 0 when the caller marks it as omitted.
 */
package com.zalnevan.exampaper.module.detail.textscan;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface TextScanHost {

    boolean isTextScanFragment(@NotNull Fragment fg);

    void changeToDetlDetailFragment(int jumpToIndex /* = 0 */);

    void finishTextScan();

    void showScanResult();

    final class TextScanHostDefaults {
        // Default-argument bridge: bit 0 of mask means jumpToIndex was omitted
        public static void changeToDetlDetailFragment(TextScanHost textScanHost, int jumpToIndex, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeToDetlDetailFragment");
            } else {
                // Only bit 0 matters here. For example, mask 1 sends 0 whatever jumpToIndex holds,
                // and mask 2 forwards jumpToIndex as passed.
                mask = mask & 1;
                textScanHost.changeToDetlDetailFragment(mask != 0 ? 0 : jumpToIndex);
            }
        }
    }
}
