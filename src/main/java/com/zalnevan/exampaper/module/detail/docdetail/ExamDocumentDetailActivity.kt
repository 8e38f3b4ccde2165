/*
 * Hosts one exam document and swaps a list screen and a detail screen inside a single container.
 * readArguments reads back the keys written by start, and loadData opens the document in the view
 * model and then picks which screen to show. Both screens reuse any fragment the manager already
 * holds under its class name. switchFragment keeps one fragment shown and resumed while the
 * previous one is hidden and capped at STARTED, recording it in currentFragment. Back presses go
 * to that fragment first, and DataChangedEvent posts can trigger a document refresh.
 */
package com.zalnevan.exampaper.module.detail.docdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.exam.binding.DocumentDetailBinding
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.detail.docdetail.fragment.ExamDetailBaseFragment
import com.zalnevan.exampaper.module.detail.docdetail.fragment.ExamDetailDetlFragment
import com.zalnevan.exampaper.module.detail.docdetail.fragment.ExamDetailListFragment
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import rxbus.EventBus
import app.exam.shared.AccessTokenManager
import app.exam.viewmodel.ExamDocumentDetailViewModel

class ExamDocumentDetailActivity : KiiBaseActivity<DocumentDetailBinding>(), DocDetailHost {

    private val viewModel by viewModels<ExamDocumentDetailViewModel>()
    private var listFragment: ExamDetailListFragment? = null
    private var detlFragment: ExamDetailDetlFragment? = null
    private var currentFragment: ExamDetailBaseFragment<*>? = null

    private var documentId: String? = null
    private var directToDetl = false
    private var fromEdit = false

    /**
     * With a null bundle every value falls back to null or false, so the activity takes the
     * list-first path.
     */
    override fun readArguments(savedInstanceState: Bundle?) {
        documentId = savedInstanceState?.getString(documentIdKey)
        directToDetl = savedInstanceState?.getBoolean(directDetlKey) ?: false
        fromEdit = savedInstanceState?.getBoolean(fromEditKey) ?: false
    }

    override fun applyStatusBar() {
        AccessTokenManager.ensureAccessToken()
    }

    override fun inflateBinding(inflater: LayoutInflater): DocumentDetailBinding {
        return DocumentDetailBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun subscribeEvents() {
        EventBus.subscribe(this, DataChangedEvent::class.java) { onDataChanged(this, it) }
    }

    override fun loadData() {
        viewModel.openDocument(documentId, fromEdit)
        // After a recreation the restored fragment on show stays current, so a switch hides it.
        currentFragment = supportFragmentManager.fragments.filterIsInstance<ExamDetailBaseFragment<*>>().firstOrNull { !it.isHidden }
        // The detail screen always opens at position 0 here; otherwise the list is shown.
        if (directToDetl) {
            changeToDetlFragment(0)
        } else {
            finishDetail()
        }
    }

    override fun finishDetail() {
        if (listFragment == null) {
            // The lookup tag matches the one switchFragment adds with, so a restored fragment is
            // reused and only a miss creates a new one.
            listFragment = supportFragmentManager.findFragmentByTag(ExamDetailListFragment::class.java.simpleName) as? ExamDetailListFragment
                ?: ExamDetailListFragment()
            listFragment?.setDetailControl(this)
        }
        switchFragment(listFragment)
    }

    override fun showDetailHome() {
        finish()
    }

    override fun changeToDetlFragment(position: Int) {
        if (detlFragment == null) {
            detlFragment = supportFragmentManager.findFragmentByTag(ExamDetailDetlFragment::class.java.simpleName) as? ExamDetailDetlFragment
                ?: ExamDetailDetlFragment()
            detlFragment?.setDetailControl(this)
        }
        // The position is set before the switch, so it applies whether the fragment is newly added
        // or shown again.
        detlFragment?.directToPosition(position)
        switchFragment(detlFragment)
    }

    override fun isShowingFragment(fragment: Fragment): Boolean {
        return currentFragment != null && currentFragment == fragment
    }

    @Synchronized
    fun switchFragment(fragment: ExamDetailBaseFragment<*>?) {
        // Any exception is swallowed here, and currentFragment then keeps its old value.
        runCatching {
            // Passing null or the fragment that is already current does nothing, so repeated calls
            // add no back-stack entries.
            if (fragment != null && fragment != currentFragment) {
                val fragmentManager = supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                if (currentFragment != null && currentFragment?.isAdded == true) {
                    transaction.hide(currentFragment!!)
                    // Capping the hidden fragment at STARTED pauses it but keeps its view, and the
                    // shown fragment gets RESUMED back.
                    transaction.setMaxLifecycle(currentFragment!!, Lifecycle.State.STARTED)
                }
                // Flushing earlier commits makes isAdded below reflect a fragment added by a
                // previous switch, so it is shown rather than added twice.
                fragmentManager.executePendingTransactions()
                if (fragment.isAdded) {
                    transaction.show(fragment)
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    transaction.add(R.id.document_detail_fragment_container, fragment, fragment.javaClass.simpleName)
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                }
                transaction.addToBackStack(null)
                transaction.commit()
                currentFragment = fragment
            }
        }
    }

    private fun handleBack() {
        // A true result means the fragment consumed the press; otherwise, or with no current
        // fragment, the activity finishes.
        if (currentFragment != null && currentFragment!!.onBackPressedAction()) {
            return
        }
        showDetailHome()
    }

    companion object {

        const val documentIdKey = "document_id"
        const val directDetlKey = "direct_detl"
        const val fromEditKey = "from_edit"

        fun start(
            context: Context?,
            documentId: String?,
            directToDetl: Boolean = false,
            fromEdit: Boolean = false
        ) {
            // A null context or a null or empty id starts nothing.
            if (context == null || documentId.isNullOrEmpty()) return
            val bundle = Bundle()
            bundle.putString(documentIdKey, documentId)
            bundle.putBoolean(directDetlKey, directToDetl)
            bundle.putBoolean(fromEditKey, fromEdit)
            ActivityNavigator.startActivity(context, ExamDocumentDetailActivity::class.java, bundle)
        }

        private fun onDataChanged(activity: ExamDocumentDetailActivity, event: DataChangedEvent?) {
            if (event == null) return
            // Type 0 refreshes only when the id matches this document, and type 1 refreshes when
            // the view model contains effectId as a file name. Other types are ignored.
            if (event.type == 0 && event.effectId == activity.documentId) {
                activity.viewModel.refreshDocument(activity.documentId)
            } else if (event.type == 1) {
                if (activity.viewModel.containsFileName(event.effectId)) {
                    activity.viewModel.refreshDocument(activity.documentId)
                }
            }
        }
    }
}
