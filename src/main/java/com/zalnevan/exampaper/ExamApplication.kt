package com.zalnevan.exampaper

import android.app.Application
import appcontext.AppContextHolder
import nu.pattern.OpenCV
import com.zalnevan.exampaper.start.ExamProcessManager
import privacy.PrivacyConsent
import router.ActivityRouter
import starter.ExamStarterManager

/**
 * The app's process: the context holder, the activity stack and the foreground state (whose
 * start signs the account SDK in, listeners included); the SDK starters only once the user has
 * agreed to the privacy protocol.
 */
class ExamApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        // OpenCV's natives (org.openpnp) for the page image work, which reads pages with Imgcodecs.
        OpenCV.loadLocally()
        ActivityRouter.register(this)
        ExamProcessManager.registerLifecycle()
        if (PrivacyConsent.isAgreed()) {
            ExamStarterManager.launch()
        }
    }
}
