/*
 * Hosts an image-editing flow. It reads capture parameters from the launching intent into the view
 * model and shows the crop fragment. Fragments call back through the ImageEditHost methods. Those
 * calls either launch the capture screen and pass its result to the view model, or finish editing
 * by opening a detail screen chosen by document type. A FinishedActEvent carrying this document's
 * name also closes the editor. The title back button and the system back press go to the current
 * fragment first, and the editor closes only when the fragment does not consume them.
 */
package com.zalnevan.exampaper.module.imgedit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.capture.ExamCaptureActivity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.detail.errorclct.ExamBeldaNorActivity
import com.zalnevan.exampaper.module.detail.exammark.ExamMarkingDetailActivity
import com.zalnevan.exampaper.module.detail.puzzle.ExamPuzzleDetailActivity
import com.zalnevan.exampaper.module.imgedit.fragment.ImageEditBasicFragment
import com.zalnevan.exampaper.module.imgedit.fragment.ImageEditCropFragment
import com.zalnevan.exampaper.module.imgedit.objects.ImageEditFragmentType
import com.zalnevan.exampaper.usual.rxevent.FinishedActEvent
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import listener.DebouncedClickListener
import rxbus.EventBus
import app.exam.binding.ImageEditActivityBinding
import imageedit.ExamImageEditViewModel
import capture.CaptureParams

class ExamImageEditActivity : KiiBaseActivity<ImageEditActivityBinding>(), ImageEditHost {
    val viewModel: ExamImageEditViewModel by viewModels()
    /**
     * Activity result launchers must be registered before the activity is started, so this is done
     * at construction. The result goes to handleCaptureResult, which drops null results.
     */
    private val captureLauncher = registerForActivityResult(ExamCaptureActivity.CaptureContract()) { handleCaptureResult(it) }

    /**
     * Created lazily by showFragment and then reused, so the crop fragment is only added to the
     * fragment manager once.
     */
    private var cropFragment: ImageEditCropFragment? = null
    /**
     * Tracks the visible fragment. displayFragment uses it to skip re-showing the same fragment
     * and to hide the previous one, and handleBack uses it to offer the back press first.
     */
    private var currentFragment: ImageEditBasicFragment<*>? = null

    companion object {
        const val DIRECT_POSITION_KEY = "args_direct_position"

        /**
         * Does nothing when context or params is null. The position travels under
         * DIRECT_POSITION_KEY and is read back in handleArguments.
         */
        fun start(context: Context?, params: CaptureParams?, position: Int = 0) {
            context ?: return
            params ?: return
            val intent = Intent(Intent.ACTION_VIEW)
            params.writeToIntent(intent)
            intent.putExtra(DIRECT_POSITION_KEY, position)
            intent.setClass(context, ExamImageEditActivity::class.java)
            ActivityNavigator.startActivity(context, intent)
        }
    }

    override fun registerEvents() {
        // Any screen posting an event with the same document name closes this editor, whatever
        // posted it.
        EventBus.subscribe(this, FinishedActEvent::class.java) {
            if (it?.groupFlag == viewModel.getDocumentName()) {
                closeEditor()
            }
        }
    }

    override fun initializeViews() {
        requireBinding().imageEditTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                handleBack()
            }
        })
        showFragment(ImageEditFragmentType.TYPE_CROP_FRAGMENT)
    }

    override fun statusBarColor() = Color.WHITE
    override fun statusBarView(): View = requireBinding().imageEditStatusBar
    override fun inflateBinding(inflater: LayoutInflater): ImageEditActivityBinding {
        return ImageEditActivityBinding.inflate(inflater)
    }

    /**
     * Launches capture with subMode 1 and no docId. setScanFile launches it with subMode 2 and the
     * docId of one scan file, which keeps the two capture requests distinguishable.
     */
    override fun captureMorePages() {
        captureLauncher.launch(CaptureParams().apply {
            setDocumentType(viewModel.getDocumentType())
            setMode(1)
            subMode = 1
            setDocument(viewModel.getDocument())
        })
    }

    fun handleCaptureResult(captureParams: CaptureParams?) {
        if (captureParams == null) {
            return
        }
        // The page index is read when the result arrives, so the result is applied to whichever
        // page the view model holds at that moment.
        val pageIndex = viewModel.getPageIndex()
        viewModel.handleResult(captureParams, pageIndex)
    }

    fun closeEditor() {
        finish()
    }

    /**
     * Only the crop type is handled. Failure closes the editor without opening anything. On
     * success, types 21, 30 and 25 each open their own detail activity with the document and
     * display files. Any other type reopens the document through openByType, unless in second
     * mode, and posts a FinishedActEvent. Every success path then closes the editor.
     */
    override fun switchToFragment(fragmentType: ImageEditFragmentType, success: Boolean) {
        when (fragmentType) {
            ImageEditFragmentType.TYPE_CROP_FRAGMENT -> {
                if (!success) {
                    closeEditor()
                } else {
                    if (viewModel.getDocumentType() == 21) {
                        ExamBeldaNorActivity.launch(this, viewModel.getDocument(), viewModel.getDisplayFiles())
                    } else if (viewModel.getDocumentType() == 30) {
                        ExamMarkingDetailActivity.launch(this, viewModel.getDocument(), viewModel.getDisplayFiles())
                    } else if (viewModel.getDocumentType() == 25) {
                        ExamPuzzleDetailActivity.launch(this, viewModel.getDocument(), viewModel.getDisplayFiles())
                    } else {
                        if (!viewModel.isSecondMode()) {
                            viewModel.getDocument()?.openByType(this, true)
                        }
                        EventBus.post(FinishedActEvent(viewModel.getDocumentName()))
                    }
                    closeEditor()
                }
            }
        }
    }

    override fun showFragment(fragmentType: ImageEditFragmentType) {
        when (fragmentType) {
            ImageEditFragmentType.TYPE_CROP_FRAGMENT -> {
                if (cropFragment == null) {
                    cropFragment = ImageEditCropFragment().also { it.setParentControl(this) }
                }
                displayFragment(cropFragment)
            }
        }
    }

    /**
     * Hides the previous fragment and caps it at STARTED, so it is no longer resumed while staying
     * in the manager. The target is shown again if already added; otherwise it is added with its
     * class simple name as tag. It is then raised to RESUMED, a back stack entry is added, and the
     * title comes from fragmentShowTitle.
     */
    fun displayFragment(fragment: ImageEditBasicFragment<*>?) {
        try {
            if (fragment == null || fragment == currentFragment) {
                return
            }
            supportFragmentManager.beginTransaction().run {
                val lastFragment = currentFragment
                setCustomAnimations(R.anim.anim_transition_no_anim, R.anim.anim_slide_out_right)
                if (lastFragment?.isAdded == true) {
                    hide(lastFragment)
                    setMaxLifecycle(lastFragment, Lifecycle.State.STARTED)
                }
                // Runs earlier committed transactions so that the isAdded check below reflects
                // them; the transaction being built here is not committed yet.
                supportFragmentManager.executePendingTransactions()
                if (fragment.isAdded) {
                    show(fragment)
                    setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    add(R.id.image_edit_frag_container, fragment, fragment.javaClass.simpleName)
                    setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                }
                addToBackStack(null)
                commit()
                // Updated only after commit, so if anything above throws, the old fragment stays
                // current and the title is unchanged.
                currentFragment = fragment
                requireBinding().imageEditTitleView.text = fragment.fragmentShowTitle
            }
        } catch (ignored: Throwable) {
            // failures of the fragment transaction are ignored
        }
    }

    override fun setEditMode(editMode: Boolean) {
        // empty method
    }

    override fun setScanFile(scanFile: ExamScanFileEntity?) {
        scanFile ?: return
        captureLauncher.launch(CaptureParams().apply {
            setDocumentType(viewModel.getDocumentType())
            setMode(1)
            subMode = 2
            setDocument(viewModel.getDocument())
            setDocId(scanFile.docId)
        })
    }

    private fun handleBack() {
        // A fragment returning true has handled back itself, and the editor stays open.
        if (currentFragment?.onBackPressedAction() == true) {
            return
        }
        closeEditor()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Rebuilds the parameters that start wrote into the intent. Bundle.getInt returns 0 for a
     * missing key, so the position is null only when the bundle is null. For example, start with
     * position 3 sets page index 3, while -1 leaves the view model's index untouched.
     */
    override fun handleArguments(argumentBundle: Bundle?) {
        val captureParams = CaptureParams()
        captureParams.readFromBundle(argumentBundle)
        viewModel.loadDocument(captureParams)
        val position = argumentBundle?.getInt(DIRECT_POSITION_KEY)
        if (position != null && position >= 0) {
            viewModel.setPageIndex(position)
        }
    }

    override fun isImmersiveMode(): Boolean {
        return true
    }
}
