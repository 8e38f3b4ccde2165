package appcontext

import android.content.Context

/**
 * Holds the application context. The Application calls init() in onCreate.
 */
object AppContextHolder {

    @Volatile
    private var appContext: Context? = null

    /** Debug switch, toggled by DebugTapHelper. */
    @Volatile
    var isDebugEnabled: Boolean = false

    val isDebug: Boolean
        get() = isDebugEnabled

    val context: Context
        @JvmName("requireContext") get() = getContext()

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun isInitialized(): Boolean = appContext != null

    fun getContext(): Context = appContext ?: throw IllegalStateException("AppContextHolder.init() not called")

    fun get(): Context = getContext()

    fun context(): Context = getContext()
}
