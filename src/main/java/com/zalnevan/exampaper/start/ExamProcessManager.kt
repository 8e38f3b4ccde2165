/*
 * Keeps a list of ExamProcess listeners and passes app-wide foreground and background changes from
 * ProcessLifecycleOwner on to them. registerLifecycle must run before any callbacks can arrive.
 * The nested observer then records a resumed flag, which isResumed reads, and calls
 * onProcessResume or onProcessPause on each registered process. It also calls AccountManager when
 * the app process is created and destroyed.
 */
package com.zalnevan.exampaper.start

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.account.AccountManager
import logging.AppLog
import starter.ExamProcess

object ExamProcessManager {

    private val processes: MutableList<ExamProcess> = mutableListOf()
    private val scannerObserver = ScannerProcessObserver()

    fun registerLifecycle() {
        // runCatching swallows any exception from get() or addObserver. In that case the observer
        // is never attached and isResumed stays false.
        runCatching { ProcessLifecycleOwner.get().lifecycle.addObserver(scannerObserver) }
    }

    fun isResumed() = scannerObserver.isResumed()

    fun addProcess(process: ExamProcess?) {
        process?.let {
            // A null process is ignored, and the equals-based check means a process added twice is
            // still notified only once per event.
            if (!processes.contains(it)) {
                processes.add(it)
            }
        }
    }

    fun removeProcess(process: ExamProcess?) {
        process ?: return
        processes.remove(process)
    }

    class ScannerProcessObserver() : DefaultLifecycleObserver {

        var resumed = false
        val tag: String = "AspireProcessObserver"

        fun isResumed(): Boolean {
            return resumed
        }

        override fun onCreate(owner: LifecycleOwner) {
            AppLog.log(
                tag, "Lifecycle.Event.ON_CREATE"
            )
            AccountManager.initAccountSdk()
        }

        override fun onStart(owner: LifecycleOwner) {
            AppLog.log(tag, "Lifecycle.Event.ON_START")
        }

        override fun onResume(owner: LifecycleOwner) {
            // The flag is set before the processes are notified, so a process that calls isResumed
            // inside its callback already sees true.
            resumed = true
            processes.forEach { it.onProcessResume() }
            AppLog.log(tag, "Lifecycle.Event.ON_RESUME")
        }

        override fun onPause(owner: LifecycleOwner) {
            // The flag is cleared before the processes are notified, for the same reason as in
            // onResume.
            resumed = false
            processes.forEach { it.onProcessPause() }
            AppLog.log(tag, "Lifecycle.Event.ON_PAUSE")
        }

        override fun onStop(owner: LifecycleOwner) {
            AppLog.log(tag, "Lifecycle.Event.ON_STOP")
        }

        override fun onDestroy(owner: LifecycleOwner) {
            AppLog.log(tag, "Lifecycle.Event.ON_DESTROY")
            AccountManager.registerAccountListener()
        }
    }
}
