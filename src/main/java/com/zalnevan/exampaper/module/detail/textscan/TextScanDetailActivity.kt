/*
 * Hosts a document's text-scan screens, a list fragment and a detail fragment, and swaps them
 * inside one container. readArguments stores the document id as the view model's search keyword
 * and keeps the direct-detail flag. loadData then loads the document, picks up whichever restored
 * fragment is on show, and opens either the detail fragment at position 0 or the list fragment.
 * The fragments switch screens through the TextScanHost methods, and data-change events reload the
 * document. A back press goes first to the current fragment; if the fragment does not consume it,
 * the activity closes.
 */
package com.zalnevan.exampaper.module.detail.textscan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.exam.binding.TextScanDetailActivityBinding
import app.ui.scanfile.ScanFileViewModel
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.detail.textscan.fragment.TextScanBasicFragment
import com.zalnevan.exampaper.module.detail.textscan.fragment.TextScanDetlFragment
import com.zalnevan.exampaper.module.detail.textscan.fragment.TextScanListFragment
import com.zalnevan.exampaper.usual.rxevent.DataChangedEvent
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ActivityNavigator
import rxbus.EventBus

class TextScanDetailActivity : KiiBaseActivity<TextScanDetailActivityBinding>(), TextScanHost {

    /**
     * searchKeyword holds the document id from the extras and is used for loading, refreshing and
     * matching data-change events.
     */
    private val viewModel: ScanFileViewModel by viewModels()

    /**
     * The list and detail fragments are cached so each one is created or looked up by tag only
     * once per activity instance.
     */
    private var listFragment: TextScanListFragment? = null
    private var detlFragment: TextScanDetlFragment? = null
    /**
     * The fragment currently on show. switchFragment replaces it, and handleBackPressed and
     * isTextScanFragment read it.
     */
    private var basicFragment: TextScanBasicFragment<*>? = null
    private var directDetail: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater): TextScanDetailActivityBinding {
        return TextScanDetailActivityBinding.inflate(inflater)
    }

    override fun registerEvents() {
        EventBus.subscribe(this, DataChangedEvent::class.java) { event ->
            onDataChanged(event)
        }
    }

    override fun loadData() {
        viewModel.loadDocument(viewModel.searchKeyword)
        // After a recreation the restored fragment on show stays current, so a switch hides it.
        basicFragment = supportFragmentManager.fragments.filterIsInstance<TextScanBasicFragment<*>>().firstOrNull { !it.isHidden }
        // The flag comes from the DIRECT_DETAIL_KEY extra and chooses the first screen.
        if (directDetail) {
            changeToDetlDetailFragment(0)
        } else {
            finishTextScan()
        }
    }

    override fun readArguments(extras: Bundle?) {
        val docId = extras?.getString(DOCUMENT_ID_KEY)
        viewModel.searchKeyword = docId
        // Missing extras or a missing key give false, so the list fragment opens.
        directDetail = extras?.getBoolean(DIRECT_DETAIL_KEY) ?: false
    }

    private fun handleBackPressed() {
        // A true result means the visible fragment consumed the back press itself.
        if (basicFragment?.onBackPressedAction() == true) {
            return
        }
        // super.onBackPressed is never called, so the back-stack entries added in switchFragment
        // are not popped by back; the activity finishes instead.
        showScanResult()
    }

    override fun onBackPressed() {
        handleBackPressed()
    }

    private fun onDataChanged(event: DataChangedEvent?) {
        event ?: return
        // Type 0 refreshes only for this document's own id, and type 1 refreshes when the id is
        // one of its file keys. For example, type 1 with a file key the view model does not
        // contain does nothing.
        if (event.type == 0
            && event.effectId == viewModel.searchKeyword
        ) {
            viewModel.refreshDocument(viewModel.searchKeyword)
        } else if (event.type == 1
            && viewModel.containsFileKey(event.effectId)
        ) {
            viewModel.refreshDocument(viewModel.searchKeyword)
        }
    }

    @Synchronized
    private fun switchFragment(newFragment: TextScanBasicFragment<*>?) {
        // runCatching swallows any exception from the transaction. The returns inside the inline
        // lambda leave switchFragment itself.
        kotlin.runCatching {
            newFragment ?: return
            // Asking for the fragment already on show commits nothing, so no extra back-stack
            // entry is created.
            if (newFragment == basicFragment) return

            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            val lastFragment = basicFragment
            if (lastFragment?.isAdded == true) {
                fragmentTransaction.hide(lastFragment)
                // The hidden fragment is capped at STARTED, so it pauses but keeps its view and
                // state.
                fragmentTransaction.setMaxLifecycle(lastFragment, Lifecycle.State.STARTED)
            }

            // Earlier commits are flushed first so that isAdded is up to date before choosing
            // between show and add.
            fragmentManager.executePendingTransactions()
            if (newFragment.isAdded) {
                fragmentTransaction.show(newFragment)
                fragmentTransaction.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)
            } else {
                // The tag is the simple class name, which is what the lookups in
                // changeToDetlDetailFragment and finishTextScan search for.
                fragmentTransaction.add(R.id.text_scan_detail_frag_container, newFragment, newFragment.javaClass.simpleName)
                fragmentTransaction.setMaxLifecycle(newFragment, Lifecycle.State.RESUMED)
            }

            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
            // basicFragment is updated only after a commit. If the transaction throws, the old
            // fragment stays current.
            basicFragment = newFragment
        }
    }

    override fun isTextScanFragment(fragment: Fragment): Boolean {
        return basicFragment == fragment
    }

    override fun changeToDetlDetailFragment(position: Int) {
        if (detlFragment == null) {
            // An instance that the fragment manager restored is reused before a new one is
            // created.
            val fragment = supportFragmentManager.findFragmentByTag(TextScanDetlFragment::class.java.simpleName) as? TextScanDetlFragment
                ?: TextScanDetlFragment()
            fragment.setDetailControl(this)
            detlFragment = fragment
        }
        // The position is applied before the switch, and it also applies when this fragment is
        // already on show and the switch does nothing.
        detlFragment?.directToPosition(position)
        switchFragment(detlFragment)
    }

    override fun finishTextScan() {
        if (listFragment == null) {
            val fragment = supportFragmentManager.findFragmentByTag(TextScanListFragment::class.java.simpleName) as? TextScanListFragment
                ?: TextScanListFragment()
            fragment.setDetailControl(this)
            listFragment = fragment
        }
        switchFragment(listFragment)
    }

    override fun showScanResult() {
        finish()
    }

    companion object {
        const val DOCUMENT_ID_KEY = "document_id"
        const val DIRECT_DETAIL_KEY = "direct_detl"

        fun start(context: Context?, documentId: String?, directDetail: Boolean = false) {
            // With a null context or a null or empty id, nothing is launched.
            if (context == null || documentId.isNullOrEmpty()) {
                return
            }
            val extras = Bundle()
            extras.putString(DOCUMENT_ID_KEY, documentId)
            extras.putBoolean(DIRECT_DETAIL_KEY, directDetail)
            ActivityNavigator.startActivity(context, TextScanDetailActivity::class.java, extras)
        }
    }
}
