/*
 * Each sensor angle is bucketed into one of four rotations, and onRotationChanged fires only when
 * the bucket differs from lastRotation.
 */
package orientation

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

/**
 * Follows how the device is held and reports it as a Surface.ROTATION_* value, once per change,
 * between [enable] and [disable].
 */
abstract class DeviceOrientationListener(context: Context) {

    /**
     * -1 matches no ROTATION_* value, so the first known angle after construction or disable is
     * always reported.
     */
    private var lastRotation = -1

    private val listener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            // For example 100 gives ROTATION_270, while 330 and 20 both give ROTATION_0.
            val rotation = when (orientation) {
                in 45 until 135 -> Surface.ROTATION_270
                in 135 until 225 -> Surface.ROTATION_180
                in 225 until 315 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }
            if (rotation != lastRotation) {
                lastRotation = rotation
                onRotationChanged(rotation)
            }
        }
    }

    abstract fun onRotationChanged(rotation: Int)

    fun enable() {
        // Without a usable sensor nothing is ever reported.
        if (listener.canDetectOrientation()) listener.enable()
    }

    fun disable() {
        listener.disable()
        lastRotation = -1
    }
}
