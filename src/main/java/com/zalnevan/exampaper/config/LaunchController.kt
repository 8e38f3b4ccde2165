package com.zalnevan.exampaper.config

/**
 * Times the splash screen: the splash ad it would load and how long continueLaunch waits for it.
 * This build shows no splash ad, so there is nothing to wait for: the wait is 0 and the launch
 * goes on as soon as startup allows it. [Callback.onLaunchFinished] reports an ad that has ended,
 * so it is not called here.
 */
class LaunchController(private val callback: Callback) {

    interface Callback {
        fun onLaunchFinished(canceled: Boolean)
    }

    private var delayed = false

    /** @param hot true when the app comes back from the background. No ad is loaded. */
    fun prepare(hot: Boolean) {
    }

    fun isDelayed(): Boolean = delayed

    fun setDelayed(delayed: Boolean) {
        this.delayed = delayed
    }

    /** How long the first continueLaunch waits for the ad: none is showing. */
    fun getDelayMillis(): Long = 0L
}
