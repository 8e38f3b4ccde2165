package com.dordenia.common.app;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

/**
 * Base activity: builds the view binding, reads the intent extras, sets up the status and navigation
 * bars and calls the view/data hooks, in that order. Subclasses name the same hook several ways, so
 * every name is called (no-op by default). Hooks that choose one value (status view, colours, bar
 * switches) fall through to the next name, so overriding any one of them decides.
 */
public abstract class KiiBaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(getDefaultOrientation());
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        readArguments(extras);
        parseArguments(extras);
        initArguments(extras);
        readState(extras);
        handleExtras(extras);
        onHandleIntentExtras(extras);
        readIntentExtras(extras);
        loadIntentData(extras);
        handleIntentArguments(extras);
        onHandleExtras(extras);
        handleArguments(extras);
        initData(extras);
        onApplyData(extras);
        restoreFuncId(extras);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initSystemBars();
        registerEvents();
        subscribeEvents();
        initViews();
        initView();
        setupViews();
        initializeViews();
        onViewInitialized();
        initListeners();
        initListener();
        setupListeners();
        initTabs();
        showFragmentByFuncId();
        setupViewAndLoad();
        loadData();
        initData();
        onLoadData();
        onPerformDataRequest();
        selectTab();
        translateOnStart();
        retryLoad();
    }

    @Override
    protected void onStart() {
        super.onStart();
        onPageStart();
    }

    @Override
    protected void onDestroy() {
        unregisterEvents();
        releaseResources();
        onCleanup();
        onActivityDestroy();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /* ---------- binding ---------- */

    public VB inflateBinding(LayoutInflater inflater) {
        return createBinding(inflater);
    }

    public VB createBinding(LayoutInflater inflater) {
        throw new IllegalStateException(getClass().getName() + " overrides neither inflateBinding nor createBinding");
    }

    public VB getBinding() {
        return binding;
    }

    public VB getViewBinding() {
        return binding;
    }

    public VB requireBinding() {
        if (binding == null) throw new IllegalStateException("binding is not created yet");
        return binding;
    }

    /* ---------- intent extras (called with getIntent().getExtras()) ---------- */

    public void readArguments(@Nullable Bundle extras) {}
    public void parseArguments(@Nullable Bundle extras) {}
    public void initArguments(@Nullable Bundle extras) {}
    public void readState(@Nullable Bundle extras) {}
    public void handleExtras(@Nullable Bundle extras) {}
    public void onHandleIntentExtras(@Nullable Bundle extras) {}
    public void readIntentExtras(@Nullable Bundle extras) {}
    public void loadIntentData(@Nullable Bundle extras) {}
    public void handleIntentArguments(@Nullable Bundle extras) {}
    public void onHandleExtras(@Nullable Bundle extras) {}
    public void handleArguments(@Nullable Bundle extras) {}
    public void initData(@Nullable Bundle extras) {}
    public void onApplyData(@Nullable Bundle extras) {}
    public void restoreFuncId(@Nullable Bundle extras) {}

    /* ---------- views, then data ---------- */

    public void initViews() {}
    public void initView() {}
    public void setupViews() {}
    public void initializeViews() {}
    public void onViewInitialized() {}
    public void initListeners() {}
    public void initListener() {}
    public void setupListeners() {}
    public void initTabs() {}
    public void showFragmentByFuncId() {}
    public void setupViewAndLoad() {}
    public void loadData() {}
    public void initData() {}
    public void onLoadData() {}
    public void onPerformDataRequest() {}
    public void selectTab() {}
    public void translateOnStart() {}
    public void retryLoad() {}

    /** Called on every onStart. */
    public void onPageStart() {}

    /* ---------- events (registered in onCreate, unregistered in onDestroy) and release ---------- */

    public void registerEvents() {}
    public void subscribeEvents() {}
    public void unregisterEvents() {}
    public void releaseResources() {}
    public void onCleanup() {}
    public void onActivityDestroy() {}

    /** Back press goes to the default handling (finish) only while this is true. */
    public boolean shouldHandleBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (shouldHandleBack()) super.onBackPressed();
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /* ---------- status and navigation bars ---------- */

    /** Bar setup; each of the three names replaces the ones after it when overridden. */
    public void initSystemBars() {
        applyStatusBar();
    }

    public void applyStatusBar() {
        applyBarStyles();
    }

    /** Transparent (or coloured) status bar with top padding on the status view; navigation bar colour. */
    public void applyBarStyles() {
        if (!shouldUseStatusBar()) return;
        Integer color = getStatusBarColor();
        UltimateBarX.BarConfig statusBar = UltimateBarX.statusBar(this);
        (color != null ? statusBar.color(color) : statusBar.transparent()).light(isStatusBarLight()).apply();
        View statusView = getStatusBarView();
        if (statusView != null) UltimateBarX.addStatusBarTopPadding(statusView);
        Integer navigationColor = getNavigationBarColor();
        if (navigationColor != null) {
            UltimateBarX.navigationBar(this).color(navigationColor).light(isNavigationBarLight()).apply();
        }
    }

    /** The view that gets the status bar's height as top padding. */
    public View getStatusBarView() { return getStatusView(); }
    public View getStatusView() { return statusBarView(); }
    public View statusBarView() { return provideStatusBarView(); }
    public View provideStatusBarView() { return getPanelRoot(); }
    public View getPanelRoot() { return null; }

    /** Status bar colour; null keeps it transparent. */
    public Integer getStatusBarColor() { return provideStatusBarColor(); }
    public Integer provideStatusBarColor() { return statusBarColor(); }
    public Integer statusBarColor() { return null; }

    /** True for dark status bar icons (a light bar). */
    public boolean isStatusBarLight() { return isStatusBarTextDark(); }
    public boolean isStatusBarTextDark() { return isStatusBarDarkMode(); }
    public boolean isStatusBarDarkMode() { return false; }

    public Integer getNavigationBarColor() { return null; }
    public boolean isNavigationBarLight() { return isStatusBarLight(); }

    /** Whether the bars are set up at all (content drawn under a transparent status bar). */
    public boolean shouldUseStatusBar() { return isStatusBarTransparent(); }
    public boolean isStatusBarTransparent() { return enableEdgeToEdge(); }
    public boolean enableEdgeToEdge() { return isSystemBarEnabled(); }
    public boolean isSystemBarEnabled() { return isImmersiveStatusBar(); }
    public boolean isImmersiveStatusBar() { return shouldFitStatusBar(); }
    public boolean shouldFitStatusBar() { return isTranslucentEnabled(); }
    public boolean isTranslucentEnabled() { return isStatusBarImmersive(); }
    public boolean isStatusBarImmersive() { return isStatusBarEnabled(); }
    public boolean isStatusBarEnabled() { return enableImmersiveMode(); }
    public boolean enableImmersiveMode() { return isImmersiveMode(); }
    public boolean isImmersiveMode() { return true; }

    /* ---------- main-thread tasks, removed in onDestroy ---------- */

    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }

    public void postRunnable(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void postDelayed(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void postRunnableDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void removeRunnable(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    /** Not finishing and not destroyed. */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    public boolean isActivityAlive() {
        return isActive();
    }
}
