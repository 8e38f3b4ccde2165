/*
 * Hosts a two-page puzzle flow: a model page where scans are previewed and a layout is picked, and
 * a result page shown after export. Both pages share this activity's PuzzleDetailViewModel and
 * call back through PuzzleView. switchFragment hides whichever page is current, shows or adds the
 * target, and records it in currentFragment. That field also decides back handling and the answer
 * to isPuzzleFragment. Startup always ends on the model page.
 */
package com.zalnevan.exampaper.module.detail.puzzle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.exam.binding.PuzzleDetailBinding
import app.puzzle.PuzzleDetailViewModel
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.detail.puzzle.fragment.ExamPuzzleBaseFragment
import com.zalnevan.exampaper.module.detail.puzzle.fragment.ExamPuzzleModelFragment
import com.zalnevan.exampaper.module.detail.puzzle.fragment.ExamPuzzleResultFragment
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator

/**
 * 拼图详情
 */
class ExamPuzzleDetailActivity : KiiBaseActivity<PuzzleDetailBinding>(), PuzzleView {

    /**
     * The fragments obtain it with activityViewModels, so they see the same instance and the data
     * set here.
     */
    private val viewModel by viewModels<PuzzleDetailViewModel>()

    /**
     * The page currently shown. It is null only before the first switch, and each successful
     * switchFragment replaces it.
     */
    private var currentFragment: ExamPuzzleBaseFragment<*>? = null
    private var modelFragment: ExamPuzzleModelFragment? = null
    private var resultFragment: ExamPuzzleResultFragment? = null

    override fun inflateBinding(inflater: LayoutInflater): PuzzleDetailBinding {
        return PuzzleDetailBinding.inflate(inflater)
    }

    override fun loadIntentData(savedInstanceState: Bundle?) {
        // The document and scan list are read from the passed bundle under the companion keys.
        // With a null bundle, setData receives two nulls.
        val document = savedInstanceState?.getParcelable<ExamDocumentEntity>(EXTRA_DOCUMENT)
        val scanFiles = savedInstanceState?.getParcelableArrayList<ExamScanFileEntity>(EXTRA_SCANFILE)
        viewModel.setData(document, scanFiles?.toList())
    }

    override fun onViewInitialized() {
        // A result page that survived recreation is found by its tag and treated as current, so
        // the hidePuzzle call below hides it and leaves the model page showing.
        resultFragment = supportFragmentManager.findFragmentByTag(ExamPuzzleResultFragment::class.java.simpleName) as? ExamPuzzleResultFragment
        resultFragment?.setDetailControl(this)
        currentFragment = resultFragment
        hidePuzzle()
    }

    @Synchronized
    fun switchFragment(targetFragment: ExamPuzzleBaseFragment<*>?) {
        try {
            // A null target, or a target that is already current, does nothing. For example,
            // calling resetPuzzle twice runs only one transaction.
            if (targetFragment != null && targetFragment != currentFragment) {
                val transaction = supportFragmentManager.beginTransaction()
                currentFragment?.let {
                    if (it.isAdded) {
                        transaction.hide(it)
                        // The hidden page is capped at STARTED so it stops receiving resume-level
                        // lifecycle events while the visible page is RESUMED.
                        transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                    }
                }
                // Earlier pending transactions are flushed first, so the isAdded check below sees
                // a page that a previous switch only just added.
                supportFragmentManager.executePendingTransactions()
                if (targetFragment.isAdded) {
                    transaction.show(targetFragment)
                    transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
                } else {
                    // The class simple name is used as the tag, which is what onViewInitialized
                    // and hidePuzzle search for to reuse a restored instance.
                    transaction.add(
                        R.id.puzzle_detail_fragment_container,
                        targetFragment,
                        targetFragment::class.java.simpleName
                    )
                    transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
                }
                transaction.addToBackStack(null)
                transaction.commitAllowingStateLoss()
                currentFragment = targetFragment
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * 隐藏拼图，展示拼图结果
     */
    override fun resetPuzzle() {
        // The result page is created lazily on first use and wired to this activity before the
        // switch.
        if (resultFragment == null) {
            resultFragment = ExamPuzzleResultFragment()
            resultFragment!!.setDetailControl(this)
        }
        switchFragment(resultFragment)
    }

    override fun showPuzzle() {
        // Closes the activity, which ends the whole flow.
        finish()
    }

    override fun isPuzzleFragment(fragment: Fragment): Boolean {
        return currentFragment != null && currentFragment == fragment
    }

    override fun refreshPuzzle() {
        viewModel.closeDocument()
    }

    override fun onBackPressed() {
        // The current page gets first chance at the back press. When there is no page, or it
        // returns false, the activity finishes.
        val handled = currentFragment?.onBackPressedAction() == true
        if (!handled) {
            showPuzzle()
        }
    }

    /**
     * 隐藏拼图结果，展示拼图
     */
    override fun hidePuzzle() {
        if (modelFragment == null) {
            // A tag lookup comes before creating a page, so a restored model page is reused
            // instead of a second one being added.
            modelFragment = supportFragmentManager.findFragmentByTag(ExamPuzzleModelFragment::class.java.simpleName) as? ExamPuzzleModelFragment
                ?: ExamPuzzleModelFragment()
            modelFragment!!.setDetailControl(this)
        }
        switchFragment(modelFragment)
    }

    companion object {

        const val EXTRA_DOCUMENT = "document"
        const val EXTRA_SCANFILE = "scanfile"

        const val MODE_MODEL = 0   // Puzzle拼图页
        const val MODE_RESULT = 1  // Puzzle拼图结果页

        fun launch(context: Context?, document: ExamDocumentEntity?, scanFile: List<ExamScanFileEntity>?) {
            // Nothing is launched without a context, a document and at least one scan file.
            if (context == null || document == null || scanFile.isNullOrEmpty()) {
                return
            }

            val bundle = Intent(Intent.ACTION_VIEW)
            bundle.putExtra(EXTRA_DOCUMENT, document)
            if (scanFile.isNotEmpty()) {
                // The list is copied into an ArrayList because putParcelableArrayListExtra takes
                // that type.
                val scanFiles = mutableListOf<ExamScanFileEntity>()
                scanFiles.addAll(scanFile)
                bundle.putParcelableArrayListExtra(EXTRA_SCANFILE, ArrayList(scanFiles))
            }
            bundle.setClass(context, ExamPuzzleDetailActivity::class.java)
            ActivityNavigator.startActivity(context, bundle)
        }
    }
}
