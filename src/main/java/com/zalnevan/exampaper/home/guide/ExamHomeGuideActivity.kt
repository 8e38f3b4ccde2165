/*
 * Shows one guide fragment chosen by an integer funcId, then returns that id as the activity
 * result when the guide ends. The id starts at 21 and may be replaced from the restore bundle. It
 * then selects one of three fragment classes, and any other value finishes at once. Each fragment
 * gets this activity as its parent control, so fragment exits and the back button both end in
 * finishWithResult. Callers can launch through start without reading a result, or through
 * FuncIdContract to read the id back.
 */
package com.zalnevan.exampaper.home.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.home.guide.fragment.HGuideBaseFragment
import com.zalnevan.exampaper.home.guide.fragment.HGuidePaiErrorFragment
import com.zalnevan.exampaper.home.guide.fragment.HGuidePaperClsFragment
import com.zalnevan.exampaper.home.guide.fragment.HGuideSearchErrFragment
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import control.ParentControl
import app.exam.binding.ExamActivityHomeGuideBinding

class ExamHomeGuideActivity : KiiBaseActivity<ExamActivityHomeGuideBinding>(), ParentControl {

    /**
     * This is the default when no saved value exists, and it is the id written into the result
     * intent.
     */
    private var funcId: Int = 21
    private var currentFragment: HGuideBaseFragment<*>? = null

    override fun restoreFuncId(savedInstanceState: Bundle?) {
        // A null bundle or a missing key leaves funcId unchanged.
        funcId = savedInstanceState?.getInt(EXTRA_FUNC_ID, funcId) ?: funcId
    }

    override fun inflateBinding(inflater: LayoutInflater): ExamActivityHomeGuideBinding {
        return ExamActivityHomeGuideBinding.inflate(inflater)
    }

    override fun showFragmentByFuncId() {
        // For example, funcId 4 shows HGuidePaperClsFragment, while 7 matches no branch, so the
        // activity finishes and returns 7.
        when (funcId) {
            21 -> showPaiErrorFragment()
            4 -> showPaperClsFragment()
            23 -> showSearchErrFragment()
            else -> finishWithResult()
        }
    }

    fun showPaiErrorFragment() {
        val fragment = HGuidePaiErrorFragment()
        fragment.setParentControl(this)
        replaceFragment(fragment)
    }

    fun showPaperClsFragment() {
        val fragment = HGuidePaperClsFragment()
        fragment.setParentControl(this)
        replaceFragment(fragment)
    }

    fun showSearchErrFragment() {
        val fragment = HGuideSearchErrFragment()
        fragment.setParentControl(this)
        replaceFragment(fragment)
    }

    @Synchronized
    fun replaceFragment(f: HGuideBaseFragment<*>?) {
        try {
            // A null fragment, or the one already shown, does nothing, so repeated calls do not
            // stack duplicate transactions.
            if (f == null || f == currentFragment) {
                return
            }

            val transaction = supportFragmentManager.beginTransaction()
            // The previous fragment is hidden and capped at STARTED rather than removed, so it
            // keeps its state but is no longer resumed.
            currentFragment?.let {
                if (it.isAdded) {
                    transaction.hide(it)
                    transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }

            supportFragmentManager.executePendingTransactions()

            // On its first add, a fragment is tagged with its simple class name; a fragment that
            // is already attached is only shown again.
            if (!f.isAdded) {
                transaction.add(R.id.home_guide_fragment_container, f, f.javaClass.simpleName)
                transaction.setMaxLifecycle(f, Lifecycle.State.RESUMED)
            } else {
                transaction.show(f)
                transaction.setMaxLifecycle(f, Lifecycle.State.RESUMED)
            }

            transaction.addToBackStack(null)
            transaction.commit()

            // This is set only after commit; if anything above throws, the catch leaves
            // currentFragment pointing at the old fragment.
            currentFragment = f
        } catch (t: Throwable) {
            // Failures while switching fragments are ignored
        }
    }

    /**
     * Sets RESULT_OK with the current funcId as an extra, then finishes.
     */
    override fun finishWithResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_FUNC_ID, funcId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    companion object {
        const val EXTRA_FUNC_ID = "funcId"

        fun start(context: Context?, funcId: Int) {
            // A null context returns without launching, and this path never reads a result.
            context ?: return
            Intent(Intent.ACTION_VIEW).let {
                it.putExtra(EXTRA_FUNC_ID, funcId)
                it.setClass(context, ExamHomeGuideActivity::class.java)
                ActivityNavigator.startActivitySafely(context, it)
            }
        }
    }

    class FuncIdContract : ActivityResultContract<Int, Int>() {

        override fun createIntent(context: Context, input: Int): Intent {
            return createIntentForFuncId(context, input)
        }

        fun createIntentForFuncId(context: Context, input: Int): Intent {
            return Intent(context, ExamHomeGuideActivity::class.java).apply {
                putExtra(EXTRA_FUNC_ID, input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            // The result code is not checked; a missing intent or extra yields 0.
            return intent?.getIntExtra(EXTRA_FUNC_ID, 0) ?: 0
        }
    }
}
