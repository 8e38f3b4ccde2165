/*
 * Tracks the activities that are created and not yet destroyed, in creation order, through
 * lifecycle callbacks; topActivity is the most recently created of them. Every finishing path goes
 * through finishActivity(Activity), which skips activities already finishing. An activity leaves
 * the list only later, in onActivityDestroyed.
 */
package router

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity 栈：由 [Application.ActivityLifecycleCallbacks] 维护（Application 启动时调用 [register]），
 * 用于关闭指定页面或退出应用。
 */
object ActivityRouter : Application.ActivityLifecycleCallbacks {

    /**
     * Filled and emptied only by the lifecycle callbacks below.
     */
    private val activities = mutableListOf<Activity>()

    @JvmStatic
    fun register(application: Application) {
        // Unregistering first means a second register call does not add the callbacks twice, which
        // would record each activity twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    /** 当前栈顶的 Activity。 */
    @JvmStatic
    fun topActivity(): Activity? = activities.lastOrNull()

    @JvmStatic
    fun finishActivity(activity: Activity?) {
        // An activity already finishing is left alone, so repeated calls do not call finish twice.
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    /** 关闭栈中所有该类型的页面。 */
    @JvmStatic
    fun finishActivity(clazz: Class<out Activity>) {
        // Matches the exact class only, so subclasses of clazz stay open.
        activities.filter { it.javaClass == clazz }.forEach { finishActivity(it) }
    }

    /** 返回上一页：关闭当前页面。 */
    @JvmStatic
    fun back(activity: Activity?) {
        finishActivity(activity)
    }

    /** 关闭所有页面，应用退出。 */
    @JvmStatic
    fun exitApp() {
        // Finishes a copy of the list, newest first, so the list can change during the loop
        // without disturbing it.
        activities.toList().asReversed().forEach { finishActivity(it) }
    }

    @JvmStatic
    fun finish() = exitApp()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
