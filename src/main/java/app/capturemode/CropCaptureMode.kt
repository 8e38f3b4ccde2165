package app.capturemode

import android.content.Context

/** One page at a time, for the converting functions (8–11): each page goes straight to the editor. */
class CropCaptureMode(
    context: Context,
    funcMode: Int,
    control: CaptureController,
) : DefaultCaptureMode(context, funcMode, control) {

    override fun isMultiModeEnabled(): Boolean = false
}
