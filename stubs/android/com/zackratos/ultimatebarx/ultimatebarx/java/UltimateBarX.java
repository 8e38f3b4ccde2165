// Stand-in for the UltimateBarX library (com.zackratos.ultimatebarx), which Maven Central does not serve:
// a small working replacement with only the members this project calls (status/navigation bar colour,
// transparency, light icons, and the status-bar top padding), written over the platform window APIs.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

public final class UltimateBarX {

    private UltimateBarX() {
    }

    public static BarConfig statusBar(Activity activity) {
        return new BarConfig(activity, true);
    }

    public static BarConfig statusBar(Fragment fragment) {
        return new BarConfig(fragment.requireActivity(), true);
    }

    public static BarConfig navigationBar(Activity activity) {
        return new BarConfig(activity, false);
    }

    public static BarConfig navigationBar(Fragment fragment) {
        return new BarConfig(fragment.requireActivity(), false);
    }

    /** Height of the system status bar in pixels (0 when the platform does not say). */
    public static int getStatusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Adds the status bar height to the view's top padding (and to a fixed height). */
    public static void addStatusBarTopPadding(View view) {
        if (view == null) {
            return;
        }
        int height = getStatusBarHeight(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static final class BarConfig {
        private final Activity activity;
        private final boolean statusBar;
        private int color = Color.TRANSPARENT;
        private boolean fitWindow;
        private boolean light;

        BarConfig(Activity activity, boolean statusBar) {
            this.activity = activity;
            this.statusBar = statusBar;
        }

        public BarConfig transparent() {
            color = Color.TRANSPARENT;
            return this;
        }

        public BarConfig color(int color) {
            this.color = color;
            return this;
        }

        public BarConfig fitWindow(boolean fitWindow) {
            this.fitWindow = fitWindow;
            return this;
        }

        public BarConfig light(boolean light) {
            this.light = light;
            return this;
        }

        public void apply() {
            Window window = activity.getWindow();
            WindowCompat.setDecorFitsSystemWindows(window, fitWindow);
            WindowInsetsControllerCompat controller =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            if (statusBar) {
                window.setStatusBarColor(color);
                if (controller != null) controller.setAppearanceLightStatusBars(light);
            } else {
                window.setNavigationBarColor(color);
                if (controller != null) controller.setAppearanceLightNavigationBars(light);
            }
        }
    }
}
