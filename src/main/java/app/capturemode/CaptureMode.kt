package app.capturemode

import android.app.Activity
import android.content.Context
import app.account.AccountManager
import com.dordenia.common.utils.ActivityNavigator
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.capture.ExamExampleActivity
import com.zalnevan.exampaper.module.imgpicker.ExamImagePickerActivity

/**
 * How the capture screen behaves for one function: what the controls show, what a captured or
 * picked image becomes. The screen calls the public members; a mode implements the hooks.
 */
abstract class CaptureMode(val context: Context, val control: CaptureController) {

    fun start() = onEnter()

    /** Leaves the mode's current work (the pages taken so far go) and shows its controls afresh. */
    fun release() = onRetake()

    fun paste() = openPasterIn()

    fun getImagePickerParams(): ExamImagePickerActivity.ImagePickerParams? = createPickerParams()

    /** Whether the image at [path] was taken; a refused one is deleted by the screen. */
    fun addCapturedImage(path: String?): Boolean = acceptImagePath(path)

    fun onImagesPicked(paths: List<String>?) = acceptImagePaths(paths)

    open fun hasUnsavedData(): Boolean = false

    open fun showExampleImage() {
        ActivityNavigator.startActivity(context, ExamExampleActivity::class.java)
        // The fade transition only applies when the context is an Activity.
        if (context is Activity) {
            context.overridePendingTransition(R.anim.anim_transition_fade_in, R.anim.anim_transition_no_anim)
        }
    }

    open fun getCurrentCount(): Int? = null

    /** Multi-page capture is for VIP users. */
    open fun isMultiModeLocked(): Boolean = !AccountManager.hasValidSubscription()

    open fun setMultiMode(multi: Boolean) {}

    /** The preview strip's "next": finish the pages taken so far. */
    open fun next() {}

    abstract fun onEnter()

    abstract fun onRestore()

    abstract fun onPause()

    abstract fun onSelectorRefresh()

    abstract fun onClear()

    abstract fun onRetake()

    abstract fun isGuideShown(): Boolean

    abstract fun getFuncMode(): Int

    abstract fun setPreviewEnabled(enabled: Boolean)

    abstract fun openPasterIn()

    abstract fun createPickerParams(): ExamImagePickerActivity.ImagePickerParams?

    abstract fun acceptImagePath(path: String?): Boolean

    abstract fun acceptImagePaths(paths: List<String>?)
}
