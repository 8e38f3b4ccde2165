/*
 * Seeds one document, opens the tab activity straight on the files tab, and drives the all-files
 * list. The row is tapped to start the detail screen, and the document is then renamed and deleted
 * through dialogs the fragment adds under fixed tags. setUp starts StandInServer, installs the
 * manifest providers, records privacy consent and empties the process-wide database. After each
 * step the test polls the repository or the list with waitFor instead of asserting at once.
 */
package com.zalnevan.exampaper.home

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.Screens
import com.zalnevan.exampaper.waitFor
import com.zalnevan.exampaper.home.module.file.ExamHomeFileFragment
import com.zalnevan.exampaper.home.module.file.fragment.FileAllFileFragment
import com.zalnevan.exampaper.home.tablet.ExamHomeTabTypes
import com.zalnevan.exampaper.module.detail.docdetail.ExamDocumentDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyConsent
import repository.DocumentRepository
import standin.StandInServer

/** A saved document is listed in the files tab, opened, renamed and deleted there. */
@RunWith(RobolectricTestRunner::class)
class DocumentListTest {

    /**
     * Used as the context for the intent that opens the tab activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        Screens.installManifestProviders()
        PrivacyConsent.setAgreed(true)
        // The database is process-wide: documents earlier test classes saved are still in it.
        DocumentRepository.getAllDocuments().forEach { DocumentRepository.deleteDocument(it) }
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }

    @Test
    fun savedDocumentIsListedRenamedAndDeleted() {
        val document = DocumentRepository.createDocument().apply {
            fileType = 19
            name = "期中试卷"
        }
        // Saved before the activity starts, so the list's first load already includes it.
        DocumentRepository.saveDocument(document)

        // The extra carries the tab enum's name, which makes the activity open on the files tab
        // instead of the default one.
        val intent = Intent(app, ExamTabPageActivity::class.java)
            .putExtra(ExamTabPageActivity.EXTRA_CHANGE_TO_TAB, ExamHomeTabTypes.TAB_TYPE_FILE.name)
        // visible() attaches the window, so the row is laid out and getGlobalVisibleRect can
        // report it on screen.
        val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java, intent).setup().visible()
        val tabs = controller.get()
        // Tab fragments are tagged by their class's simple name; the !! fails the test if the
        // files fragment was not added.
        val files = tabs.supportFragmentManager.findFragmentByTag(ExamHomeFileFragment::class.java.simpleName)!!
        lateinit var all: FileAllFileFragment
        // The all-files page is a child fragment that can appear after setup, so it is polled for
        // and stored in all once present.
        waitFor("all-files page") {
            files.childFragmentManager.fragments.filterIsInstance<FileAllFileFragment>().firstOrNull()?.also { all = it } != null
        }
        val list = all.requireView().findViewById<RecyclerView>(R.id.file_recycler_view)
        // Exactly one item, because setUp emptied the database before this document was saved.
        waitFor("document listed") { list.adapter?.itemCount == 1 }
        // Read back from the repository to get the stored record and its documentId.
        val listed = DocumentRepository.getAllDocuments().single()
        // At the default qualifiers the row is on screen, and a tap on it opens the document.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.getGlobalVisibleRect(Rect()))
        row.performClick()
        assertEquals(ExamDocumentDetailActivity::class.java.name, shadowOf(tabs).nextStartedActivity.component?.className)

        // Called on the fragment directly; the idle lets the rename dialog be added under the tag
        // rename_op.
        all.startToRenameDocument(listed)
        shadowOf(Looper.getMainLooper()).idle()
        val rename = all.childFragmentManager.findFragmentByTag("rename_op")!!.requireView()
        rename.findViewById<EditText>(R.id.document_rename_edit_view).setText("期末试卷")
        rename.findViewById<View>(R.id.document_rename_confirm_view).performClick()
        // Looked up by id, because the rename is only seen in the repository some time after the
        // confirm.
        waitFor("renamed") { DocumentRepository.findDocument(listed.documentId)?.name == "期末试卷" }

        // Fetched again so the delete gets the renamed record rather than the earlier listed copy.
        all.startToDeleteDocument(DocumentRepository.findDocument(listed.documentId)!!)
        shadowOf(Looper.getMainLooper()).idle()
        all.childFragmentManager.findFragmentByTag("delete_op")!!.requireView()
            .findViewById<View>(R.id.dialog_common_confirm_view).performClick()
        waitFor("deleted") { DocumentRepository.getAllDocuments().isEmpty() }
        // The empty view shows only once the list has reloaded after the delete, which can lag
        // behind the repository.
        waitFor("list emptied") { all.requireView().findViewById<View>(R.id.file_empty_view).visibility == View.VISIBLE }
        assertTrue(DocumentRepository.getAllDocuments().isEmpty())
        // The activity is taken through its whole lifecycle so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
