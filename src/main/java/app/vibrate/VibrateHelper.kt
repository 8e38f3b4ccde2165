/*
 * Gives short vibrations through the default vibrator, using VibratorManager on Android 12 and
 * later and the older Vibrator service before that.
 */
package app.vibrate

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

class VibrateHelper(private val context: Context?) {

    private val vibrator: Vibrator? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    } catch (ignored: Throwable) {
        // A null context makes the cast throw, so it also ends up here, and vibrate then does
        // nothing.
        null
    }

    @Suppress("DEPRECATION")
    fun vibrate(duration: Long = 10L) {
        try {
            vibrator?.vibrate(duration)
        } catch (ignored: Throwable) {
        }
    }
}
