package com.dordenia.common.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

/**
 * Base fragment: for each view it builds the binding, configures the bars (onConfigStatusBar), then
 * calls onRegisterEvents (first view only), onViewInitialized and performDataRequest.
 * onVisibleToUser/onHiddenToUser follow resume/pause and show/hide; the visible fragment re-applies
 * its status bar style.
 */
public abstract class KiiBaseFragment<VB extends ViewBinding> extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VB binding;
    private boolean eventsRegistered;

    public abstract VB inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onConfigStatusBar();
        if (!eventsRegistered) {
            eventsRegistered = true;
            onRegisterEvents();
        }
        onViewInitialized(view);
        performDataRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) becomeVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) onHiddenToUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) return;
        if (hidden) {
            onHiddenToUser();
        } else {
            becomeVisible();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void becomeVisible() {
        applyStatusBarStyle();
        onVisibleToUser();
    }

    /* ---------- hooks ---------- */

    public void onViewInitialized(@NonNull View view) {}

    /** Register event subscriptions here (tied to this fragment's lifecycle); called once, with the first view. */
    public void onRegisterEvents() {}

    public void performDataRequest() {}

    public void onVisibleToUser() {}

    public void onHiddenToUser() {}

    public VB getBinding() {
        return binding;
    }

    public VB requireBinding() {
        if (binding == null) throw new IllegalStateException("binding is not created yet");
        return binding;
    }

    /* ---------- status and navigation bars ---------- */

    /** Called once the view exists: bar style plus top padding on the status view. */
    public void onConfigStatusBar() {
        applyStatusBarStyle();
        View statusView = provideStatusBarView();
        if (statusView != null) UltimateBarX.addStatusBarTopPadding(statusView);
    }

    /** Only a fragment placed directly in its activity styles the bars; nested pages leave them to their host. */
    private void applyStatusBarStyle() {
        if (getActivity() == null || getParentFragment() != null) return;
        UltimateBarX.statusBar(this).transparent().light(isStatusBarDarkMode()).apply();
        Integer navigationColor = provideNavigationBarColor();
        if (navigationColor != null) {
            UltimateBarX.navigationBar(this).color(navigationColor).light(isNavigationBarDarkMode()).apply();
        }
    }

    /** True for dark status bar icons. */
    public boolean isStatusBarDarkMode() {
        return false;
    }

    public boolean isNavigationBarDarkMode() {
        return isStatusBarDarkMode();
    }

    @Nullable
    public View provideStatusBarView() {
        return null;
    }

    @Nullable
    public Integer provideNavigationBarColor() {
        return null;
    }

    /* ---------- state and main-thread tasks ---------- */

    public boolean isVisibleToUser() {
        return isResumed() && !isHidden();
    }

    public boolean isActive() {
        FragmentActivity activity = getActivity();
        return isAdded() && !isDetached() && getView() != null && activity != null && !activity.isFinishing();
    }

    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }

    public void postRunnable(Runnable runnable, long delayMillis) {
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
}
