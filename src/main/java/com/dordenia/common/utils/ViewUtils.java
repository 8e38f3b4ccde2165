/*
 * Detaches a view from its parent when that parent is a ViewGroup. A null view, a missing parent,
 * or a parent that is not a ViewGroup leaves the call doing nothing, and any Throwable thrown
 * during removal is swallowed.
 */
package com.dordenia.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewUtils {
    @NotNull
    public static final ViewUtils INSTANCE = new ViewUtils();

    public final void removeFromParent(@Nullable View view) {
        if (view != null) {
            try {
                ViewParent parent = view.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            } catch (Throwable unused) {
                // Failures while detaching are ignored
            }
        }
    }
}
