package app.sync;

/**
 * The outcome of a ScanTask; message may be null.
 */
public interface ScanCallback {
    void onComplete(boolean success, String message);
}
