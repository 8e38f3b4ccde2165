package app.sync;

/**
 * One cloud-sync operation on a document: start it once, and it reports through the callback
 * when it is done. Running from start until the outcome is reported.
 */
public abstract class ScanTask {
    private ScanCallback callback;
    private boolean running;

    public abstract void start();

    public ScanCallback getCallback() {
        return callback;
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    public boolean isRunning() {
        return running;
    }

    // Called as a task starts.
    public void reset() {
        running = true;
    }

    public void notifyComplete(boolean success) {
        notifyComplete(success, null);
    }

    public void notifyComplete(boolean success, String message) {
        running = false;
        if (callback != null) {
            callback.onComplete(success, message);
        }
    }
}
