package com.zalnevan.exampaper

import android.app.Application
import appcontext.AppContextHolder
import router.ActivityRouter

/**
 * The app's process: the context holder, the activity stack, the foreground state and the
 * account listener; the SDK starters only once the user has agreed to the privacy protocol.
 */
class ExamApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        ActivityRouter.register(this)
    }
}
