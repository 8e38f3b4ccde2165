/*
 * Maps a numeric func mode to one of three CaptureMode subclasses, handing each the same context,
 * mode number and controller.
 */
package app.capturemode

import android.content.Context

/**
 * Factory creating the appropriate [CaptureMode] implementation
 * based on the activity func mode.
 */
object CaptureModeFactory {

    /**
     * Any mode not listed here, for example 12, 22 or 25, falls to the else branch and gets
     * DefaultCaptureMode, so a mode object is always returned.
     */
    fun createMode(context: Context, funcModeType: Int, control: CaptureController): CaptureMode {
        return when (funcModeType) {
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            13,
            14,
            15,
            16,
            17,
            18,
            19,
            20,
            21,
            30
            -> DefaultCaptureMode(context, funcModeType, control)

            8,
            9,
            10,
            11
            -> CropCaptureMode(context, funcModeType, control)

            23,
            24,
            26
            -> GuidedCaptureMode(context, funcModeType, control)

            else -> DefaultCaptureMode(context, funcModeType, control)
        }
    }
}
