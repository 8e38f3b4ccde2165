package com.zalnevan.exampaper.config

/**
 * Times the splash screen. This build shows no splash ad, so [prepare] reports the launch as
 * finished at once and the home screen follows without a wait.
 */
class LaunchController(private val callback: Callback) {

    interface Callback {
        fun onLaunchFinished(canceled: Boolean)
    }

    private var delayed = false

    /** @param hot true when the app comes back from the background. */
    fun prepare(hot: Boolean) {
        callback.onLaunchFinished(false)
    }

    fun isDelayed(): Boolean = delayed

    fun setDelayed(delayed: Boolean) {
        this.delayed = delayed
    }

    /** How long the first continueLaunch waits: no splash ad is showing, so none. */
    fun getDelayMillis(): Long = 0L
}
