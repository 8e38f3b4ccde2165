/*
 * Reads and writes typed values in one private prefs file, which is looked up from the app context
 * on every access. Each put writes synchronously with commit and returns whether the write
 * succeeded.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/**
 * The app's key-value settings in one SharedPreferences file.
 */
object PrefsStore {

    private const val PREFS_NAME = "exam_prefs"

    private val prefs: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * JvmOverloads also gives Java callers a one-argument form that defaults to false.
     */
    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String?, def: Boolean = false): Boolean = prefs.getBoolean(key, def)

    @JvmStatic
    fun putBoolean(key: String?, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    @JvmStatic
    @JvmOverloads
    fun getString(key: String?, def: String? = null): String? = prefs.getString(key, def)

    /**
     * The same as getString, except that the default must be passed.
     */
    @JvmStatic
    fun readString(key: String?, def: String?): String? = getString(key, def)

    @JvmStatic
    fun putString(key: String?, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String?, def: Int = 0): Int = prefs.getInt(key, def)

    @JvmStatic
    fun putInt(key: String?, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String?, def: Long = 0L): Long = prefs.getLong(key, def)

    @JvmStatic
    fun putLong(key: String?, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    /**
     * Returns the commit result, as the put methods do.
     */
    @JvmStatic
    fun remove(key: String?): Boolean = prefs.edit().remove(key).commit()
}
