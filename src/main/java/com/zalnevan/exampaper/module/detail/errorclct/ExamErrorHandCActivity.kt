/*
 * Lets the user confirm an image of a question and returns its parameters to the caller. A caller
 * starts the screen through `start` or through `ExamErrorHandCContract`, and both copy an
 * `ExamErrorHandCParams` into intent extras. `readArguments` rebuilds the params from the bundle,
 * and `setupViews` hands that same instance to the image view. On confirm, the params are written
 * back into a result intent with `RESULT_OK`. Back and the title back button both set
 * `RESULT_CANCELED`, which `parseResult` turns into null.
 */
package com.zalnevan.exampaper.module.detail.errorclct

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import app.exam.binding.ActivityErrorHandcBinding
import com.zalnevan.exampaper.module.detail.errorclct.widget.ExamErrorGuideDialog
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import listener.DebouncedClickListener
import app.scan2.ErrorCollectionKeys

class ExamErrorHandCActivity : KiiBaseActivity<ActivityErrorHandcBinding>() {

    companion object {

        const val EXTRA_IMAGE_PATH = "image_path"
        const val EXTRA_IMAGE_RECT = "image_rect"
        const val EXTRA_SELECT_INDEX = "select_ind"
        const val EXTRA_NOTIFY_INDEX = "notify_ind"

        /**
         * Returns without launching when the context or params is null, or when the image path is
         * null or empty. Otherwise every param field is copied into the intent extras.
         */
        fun start(context: Context?, params: ExamErrorHandCParams?) {
            if (context == null || params == null) {
                return
            }
            val imagePath = params.imagePath
            if (imagePath.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, ExamErrorHandCActivity::class.java)
            params.writeToIntent(intent)
            ActivityNavigator.startActivity(context, intent)
        }

    }

    private var _params: ExamErrorHandCParams? = null
    private val params: ExamErrorHandCParams? get() = _params

    /**
     * A params object is always created, even for a null bundle; in that case the path and rect
     * are null and both indices are -1.
     */
    override fun readArguments(bundle: Bundle?) {
        _params = ExamErrorHandCParams().apply { readFromBundle(bundle) }
    }

    override fun createBinding(inflater: LayoutInflater): ActivityErrorHandcBinding {
        return ActivityErrorHandcBinding.inflate(inflater)
    }

    override fun isSystemBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View? {
        return getBinding().errorHandcStatusBar
    }

    /**
     * A cancelled result makes `ExamErrorHandCContract.parseResult` return null.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        closeActivity()
    }

    override fun setupViews() {
        getBinding().errorHandcTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                setResult(RESULT_CANCELED)
                closeActivity()
            }
        })
        // The view receives the same instance that the confirm handler later writes into the
        // result, so any field the view changes on it is what the caller gets back.
        getBinding().errorHandcImageView.setErrorHandCParams(params)
        getBinding().errorHandcConfirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                getBinding().errorHandcImageView.resetCropRect()

                val intent = Intent()
                // If `params` were null, the result intent would carry no extras, and
                // `parseResult` would yield params with a null path and rect and both indices at
                // -1.
                params?.writeToIntent(intent)
                setResult(RESULT_OK, intent)
                closeActivity()
            }
        })
        showGuideDialog()
    }

    private fun showGuideDialog() {
        val keys = ErrorCollectionKeys
        // The flag is marked before the dialog is shown, so any later call that sees it set
        // returns before building a dialog.
        if (keys.isHandShown()) {
            return
        }

        keys.markHandShown()
        ExamErrorGuideDialog().apply {
            // `setCancelOutside(false)` keeps a touch outside the dialog from closing it.
            setCancelOutside(false)
            setLottieData(listOf("lottie_errc_handc.zip"))
            setWindowDimAmount(0.6f)
        }.show(supportFragmentManager, "errc_guide")
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Typed launcher: the input params go out as extras, and the output is the confirmed params or
     * null.
     */
    class ExamErrorHandCContract : ActivityResultContract<ExamErrorHandCParams, ExamErrorHandCParams?>() {

        override fun createIntent(
            context: Context,
            params: ExamErrorHandCParams,
        ): Intent {
            // Unlike `start`, no image-path check is made here, so an empty path still launches
            // the screen.
            return Intent(context, ExamErrorHandCActivity::class.java).apply {
                params.writeToIntent(this)
            }
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?,
        ): ExamErrorHandCParams? {
            // A result counts only with `RESULT_OK` and a non-null intent. Back, the title back
            // button or any other code yields null.
            if (resultCode == RESULT_OK && intent != null) {
                return ExamErrorHandCParams().apply { readFromIntent(intent) }
            }
            return null
        }

    }

    /**
     * Mutable carrier of the four values passed between caller and screen. The indices default to
     * -1 when never set.
     */
    class ExamErrorHandCParams {
        private var _imagePath: String? = null
        private var _imageRect: RectF? = null
        private var _selectIndex: Int = -1
        private var _notifyIndex: Int = -1

        var imagePath: String? get() = _imagePath
            set(value) { _imagePath = value }
        var imageRect: RectF? get() = _imageRect
            set(value) { _imageRect = value }
        var selectIndex: Int get() = _selectIndex
            set(value) { _selectIndex = value }
        var notifyIndex: Int get() = _notifyIndex
            set(value) { _notifyIndex = value }

        fun readFromBundle(bundle: Bundle?) {
            if (bundle == null) {
                return
            }
            _imagePath = bundle.getString(EXTRA_IMAGE_PATH)
            _imageRect = bundle.getParcelable(EXTRA_IMAGE_RECT)
            // A missing int key keeps the current value, which is -1 on a fresh instance.
            _selectIndex = bundle.getInt(EXTRA_SELECT_INDEX, _selectIndex)
            _notifyIndex = bundle.getInt(EXTRA_NOTIFY_INDEX, _notifyIndex)
        }

        fun readFromIntent(intent: Intent?) {
            if (intent == null) {
                return
            }
            _imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
            _imageRect = intent.getParcelableExtra(EXTRA_IMAGE_RECT)
            _selectIndex = intent.getIntExtra(EXTRA_SELECT_INDEX, _selectIndex)
            _notifyIndex = intent.getIntExtra(EXTRA_NOTIFY_INDEX, _notifyIndex)
        }

        /**
         * A null path or rect is still put as a null extra, which reads back as null.
         */
        fun writeToIntent(intent: Intent?) {
            if (intent == null) {
                return
            }
            intent.putExtra(EXTRA_IMAGE_PATH, _imagePath)
            intent.putExtra(EXTRA_IMAGE_RECT, _imageRect)
            intent.putExtra(EXTRA_SELECT_INDEX, _selectIndex)
            intent.putExtra(EXTRA_NOTIFY_INDEX, _notifyIndex)
        }
    }

}
