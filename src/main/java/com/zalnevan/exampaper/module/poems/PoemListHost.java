/*
 * Declares the callbacks a poem list host offers: checking the visible fragment, switching to the
 * poem list with or without grouping and a category, going back, and hiding the list.
 */
package com.zalnevan.exampaper.module.poems;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface PoemListHost {

    boolean isShowingPoemFragment(@NotNull Fragment fv);

    void changeToPoemListFragment(boolean withGroup, int category /* = 0 */);

    void onBackPoems();

    void hidePoemList();

    final class PoemListHostDefaults {
        // Default-argument bridge: bit 1 of mask means category was omitted
        public static void changeToPoemListFragment(PoemListHost poemListHost, boolean withGroup, int category, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " + "changeToPoemListFragment");
            }

            // Only bit 1 (value 2) selects the default, so mask 2 or 3 sends category 0 while mask
            // 1 keeps the passed category. withGroup is always forwarded exactly as given.
            if ((mask & 2) != 0) {
                category = 0;
            }
            poemListHost.changeToPoemListFragment(withGroup, category);
        }
    }
}
