package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a click coming within the interval of the last one it let through.
 * Subclasses override whichever hook name they use; each hook gets the click.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final long DEFAULT_INTERVAL_MS = 500L;

    private final long intervalMs;
    private long lastClickTime = 0L;

    public DebouncedClickListener() {
        this(DEFAULT_INTERVAL_MS);
    }

    public DebouncedClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(view);
        onDebounceClick(view);
        onSingleClick(view);
        onSafeClick(view);
        onViewClick(view);
        onThrottleClick(view);
        onThrottledClick(view);
    }

    public void onDebouncedClick(View view) {
    }

    public void onDebounceClick(View view) {
    }

    public void onSingleClick(View view) {
    }

    public void onSafeClick(View view) {
    }

    public void onViewClick(View view) {
    }

    public void onThrottleClick(View view) {
    }

    public void onThrottledClick(View view) {
    }
}
