/*
 * Resolves colors, strings, drawables and bitmaps through the application context held by
 * AppContextHolder, so they follow that context's configuration and not an activity's theme.
 * readRawString instead uses the context passed to it.
 */
package resource

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder

/**
 * Reads colors, strings, drawables, bitmaps and raw text from the app's resources.
 */
object ColorUtils {

    private val context: Context
        get() = AppContextHolder.getContext()

    fun getColor(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

    fun color(@ColorRes res: Int): Int = getColor(res)

    fun getString(@StringRes res: Int): String = context.getString(res)

    /**
     * The !! throws if the drawable cannot be resolved, instead of returning null.
     */
    fun getDrawable(@DrawableRes res: Int): Drawable = ContextCompat.getDrawable(context, res)!!

    /**
     * decodeResource returns null when the resource is not a decodable bitmap, for example a
     * vector drawable.
     */
    fun loadBitmap(@DrawableRes res: Int): Bitmap? = BitmapFactory.decodeResource(context.resources, res)

    fun getBitmap(@DrawableRes res: Int): Bitmap? = loadBitmap(res)

    fun decodeBitmap(@DrawableRes res: Int): Bitmap? = loadBitmap(res)

    /** The raw resource as UTF-8 text; null when it cannot be read. */
    fun readRawString(context: Context, @RawRes res: Int): String? = try {
        // Kotlin's bufferedReader defaults to UTF-8, and use closes the stream even when reading
        // fails.
        context.resources.openRawResource(res).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        // Any failure, a missing resource included, gives null.
        null
    }
}
