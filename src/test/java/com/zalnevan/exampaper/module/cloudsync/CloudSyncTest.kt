/*
 * Runs the cloud copy life cycle of a saved document against StandInServer after a real login.
 * ExamTaskViewModel.startTask uploads with type 1, syncs with type 2 and deletes with type 3. Each
 * outcome is read from its task-state live data as a Triple whose first item is success and whose
 * second is the task type. The checks look into the server's per-account map of cloud files and
 * into the stored zip. A second test opens the home screen, moves the clock past the expiry check,
 * reads its log line and expects no tips dialog.
 */
package com.zalnevan.exampaper.module.cloudsync

import account.facade.UserCenterManager
import android.os.Looper
import android.widget.TextView
import app.account.AccountManager
import app.viewmodel.ExamTaskViewModel
import appcontext.AppContextHolder
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.waitFor
import com.zalnevan.exampaper.home.ExamTabPageActivity
import com.zalnevan.exampaper.home.module.mine.ExamMyCloudActivity
import net.lingala.zip4j.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.DocumentRepository
import standin.StandInServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CloudSyncTest {

    @Before
    fun setUp() {
        // The server is started before the account SDK is set up, and it stays up until tearDown.
        StandInServer.start()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        AccountManager.initAccountSdk()
    }

    @After
    fun tearDown() {
        // Logout runs while the server is still up, so the next test does not begin with this
        // one's session.
        UserCenterManager.logout()
        StandInServer.stop()
    }

    @Test
    fun documentUploadsToTheCloudThenIsDeletedThere() {
        var loggedIn: Boolean? = null
        // The login callback's flag is captured, and waitFor polls until it becomes true.
        UserCenterManager.startLogin(RuntimeEnvironment.getApplication()) { ok, _ -> loggedIn = ok }
        waitFor("login") { loggedIn == true }

        val document = DocumentRepository.createDocument().apply { name = "期中试卷"; fileType = 1; pageCount = 1 }
        val page = DocumentRepository.newScanFile().apply { paperId = document.documentId }
        // The origin file only needs to exist with content; nothing in this test decodes it.
        page.getOriginFile()!!.writeBytes(byteArrayOf(1, 2, 3))
        DocumentRepository.saveDocument(document, listOf(page))

        // Type 1 creates the cloud copy: password zip, upload token, PUT, create.
        val tasks = ExamTaskViewModel()
        assertTrue(tasks.startTask(document, 1))
        waitFor("uploaded") { tasks.getTaskStateData().value != null }
        // Expected value: success, task type 1, and a null third item.
        assertEquals(Triple(true, 1, null), tasks.getTaskStateData().value)
        // The server keys accounts by access token, so this gets the logged-in account's records.
        val account = StandInServer.accounts[UserCenterManager.getAccessToken()]!!
        val cloudFile = account.cloudFiles[document.cloudSyncId]!!
        assertTrue(document.cloudExpireTime > System.currentTimeMillis())
        val stored = File(StandInServer.storeDir, cloudFile["file_key"] as String)
        val out = Files.createTempDirectory("cloud").toFile()
        // The stored object is a zip that opens with the account's cloud password, and its
        // document.json must carry the document's name.
        ZipFile(stored, account.cloudPassword.toCharArray()).extractAll(out.absolutePath)
        val json = out.walk().first { it.name == "document.json" }.readText()
        assertTrue(json, json.contains("期中试卷"))

        // The cloud page shows the account's space.
        val cloud = Robolectric.buildActivity(ExamMyCloudActivity::class.java).setup().get()
        val total = cloud.findViewById<TextView>(R.id.my_cloud_total_space_view)
        // The space label fills in later, so waitFor polls until it shows the total.
        waitFor("space shown") { total.text.toString() == "1024.00MB" }

        // Type 2 syncs the changed document: the same cloud file gets a new version, no second file.
        val cloudId = document.cloudSyncId
        document.name = "期中试卷（订正）"
        DocumentRepository.saveDocument(document, listOf(page))
        assertTrue(tasks.startTask(document, 2))
        // The live data still holds the type-1 triple until the sync reports, so the wait is on
        // the second item becoming 2.
        waitFor("synced") { tasks.getTaskStateData().value?.second == 2 }
        assertEquals(true, tasks.getTaskStateData().value?.first)
        assertEquals(cloudId, document.cloudSyncId)
        // A key set holding only the first id means the sync updated the existing cloud file, and
        // version 2 counts the second upload.
        assertEquals(setOf(cloudId), account.cloudFiles.keys)
        assertEquals(2, account.cloudFiles[cloudId]!!["version"])

        // Type 3 deletes the cloud copy and keeps the document.
        assertTrue(tasks.startTask(document, 3))
        waitFor("deleted") { tasks.getTaskStateData().value?.second == 3 }
        assertEquals(true, tasks.getTaskStateData().value?.first)
        assertTrue(account.cloudFiles.isEmpty())
        // After deletion the stored document is still found, and its cloudSyncId reads 0.
        assertEquals(0, DocumentRepository.findDocument(document.documentId)!!.cloudSyncId)
        // The database outlives the test: leave no document behind for the next ones.
        DocumentRepository.deleteDocument(document)
    }

    @Test
    fun theFirstExpiryCheckNamesNoDocumentThatWasNeverUploaded() {
        // No task is ever started for this document.
        val document = DocumentRepository.createDocument().apply { name = "期末语文"; fileType = 1; pageCount = 1 }
        DocumentRepository.saveDocument(document)
        val controller = Robolectric.buildActivity(ExamTabPageActivity::class.java).setup()
        val home = controller.get()
        val log = File(home.filesDir, "logs/app.log")

        // The check runs a minute after home opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Polls until app.log exists and contains the check's method name, which shows the check
        // ran.
        waitFor("first check") { log.isFile && log.readText().contains("showExpiredDocTipsAndContinue") }
        // No fragment with the tag expire_tips means no tips dialog was shown for the document.
        assertNull(home.supportFragmentManager.findFragmentByTag("expire_tips"))
        // Home observes the account's live data, which outlives the test: leave no observer behind.
        controller.pause().stop().destroy()
        DocumentRepository.deleteDocument(document)
    }
}
