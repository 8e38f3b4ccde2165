/*
 * Extends the base activity's onCreate with three splash hooks and replaces its bar setup with a
 * transparent status bar.
 */
package com.dordenia.common.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

/**
 * Base of the launcher screen: after the binding is shown and the status bar set, runs
 * initializeBackground, onSplashCreated and, unless that finished the screen, initializeView.
 */
public abstract class KiiSplashActivity<VB extends ViewBinding> extends KiiBaseActivity<VB> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The parent onCreate has already inflated the binding, run the intent, view and data
        // hooks, and called initSystemBars (the override below), all before the splash hooks.
        super.onCreate(savedInstanceState);
        initializeBackground();
        onSplashCreated();
        // If onSplashCreated has finished the activity, its views are not set up.
        if (!isFinishing()) {
            initializeView();
        }
    }

    @Override
    public void initSystemBars() {
        // Replaces the parent's applyStatusBar chain, so the parent's colour and edge-to-edge
        // hooks have no effect on this screen.
        updateStatusBar();
    }

    public void updateStatusBar() {
        UltimateBarX.statusBar(this).transparent().light(isLightStatusBar()).apply();
    }

    public boolean isLightStatusBar() {
        return false;
    }

    public void initializeBackground() {}

    public void onSplashCreated() {}

    public void initializeView() {}

    /**
     * Posts to the parent's main-thread handler, which clears pending tasks in onDestroy.
     */
    public void postTask(Runnable task) {
        postRunnable(task);
    }

    public void postTask(Runnable task, long delayMillis) {
        postRunnable(task, delayMillis);
    }

    public void removeTask(Runnable task) {
        removeRunnable(task);
    }
}
