/*
 * Checks one-tap puzzle stitching on a two-page document: a solid red page and a solid blue page,
 * each 200x100. It checks the stitched procFile, then saving and sharing it. After the account
 * becomes a subscriber it checks the side-by-side layout. setUp starts StandInServer, sets the app
 * context and account SDK, and clears FileProvider's cache, so the shared URI resolves against
 * this test's files.
 */
package com.zalnevan.exampaper.module.detail

import com.zalnevan.exampaper.waitFor
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import app.account.AccountManager
import appcontext.AppContextHolder
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.detail.puzzle.ExamPuzzleDetailActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import repository.DocumentRepository
import standin.StandInServer
import java.awt.Color
import java.time.Duration
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** One-tap puzzle: the document's pages stitched into one image (unpaid user, free trial). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleDetailTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        AppContextHolder.init(app)
        AccountManager.initAccountSdk()
        // FileProvider keeps the first test's data dir as its root: let it find this test's.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }


    @Test
    fun pagesStitchTopToBottomOrSideBySideIntoTheDocumentImage() {
        // The puzzle document is declared with two pages, and its stitched picture is written to
        // procFile.
        val document = DocumentRepository.createDocument().apply { name = "拼图"; fileType = 25; pageCount = 2; fileSuffix = ".jpg" }
        // originIndex gives the page order, red first then blue, which fixes where each colour
        // lands in the stitched image.
        val pages = listOf(Color.RED, Color.BLUE).mapIndexed { i, color ->
            DocumentRepository.newScanFile().apply { paperId = document.documentId; originIndex = i }.also { page ->
                val image = BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB)
                image.createGraphics().apply { this.color = color; fillRect(0, 0, 200, 100); dispose() }
                // The origin file's folder is created first so ImageIO can write the page into it.
                page.getOriginFile()!!.apply { parentFile!!.mkdirs() }.also { ImageIO.write(image, "jpg", it) }
            }
        }
        DocumentRepository.saveDocument(document, pages)

        ExamPuzzleDetailActivity.launch(app, document, pages)
        val screen = Robolectric.buildActivity(ExamPuzzleDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Confirming with the default layout stacks the pages vertically.
        screen.findViewById<View>(R.id.puzzle_model_confirm_view).performClick()
        waitFor("result page") { screen.findViewById<View>(R.id.puzzle_result_save_view)?.isShown == true }

        val stitched = BitmapFactory.decodeFile(document.procFile!!.path)
        // Two 100-tall pages stacked give 200x200. (100,50) is in the red top half and (100,150)
        // in the blue bottom half. The check is "> 200" rather than 255 to allow for JPEG
        // compression.
        assertEquals(200, stitched.width)
        assertEquals(200, stitched.height)
        assertTrue(android.graphics.Color.red(stitched.getPixel(100, 50)) > 200)
        assertTrue(android.graphics.Color.blue(stitched.getPixel(100, 150)) > 200)

        screen.findViewById<View>(R.id.puzzle_result_save_view).performClick()
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == "已保存到相册~" }

        screen.findViewById<View>(R.id.puzzle_result_share_view).performClick()
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, so the share is read
        // out of it.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val shared = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(document.procFile!!.name, shared.lastPathSegment)
        // Opening the shared URI through the content resolver reads back the 200-tall stitched
        // image, which also shows the FileProvider root was reset in setUp.
        app.contentResolver.openInputStream(shared)!!.use { assertEquals(200, BitmapFactory.decodeStream(it).height) }

        // 横向 on the same pages (the free try is used: as a subscriber): side by side.
        StandInServer.markPaid()
        AccountManager.fetchVipInfo(true)
        waitFor("the VIP state") { AccountManager.hasValidSubscription() }
        // Back from the result to layout selection on the same screen.
        screen.findViewById<View>(R.id.puzzle_result_title_back).performClick()
        screen.findViewById<View>(R.id.puzzle_model_h_type_view).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the confirm button drops a second click within 500 ms
        screen.findViewById<View>(R.id.puzzle_model_confirm_view).performClick()
        waitFor("result page again") { screen.findViewById<View>(R.id.puzzle_result_save_view).isShown }
        val wide = BitmapFactory.decodeFile(document.procFile!!.path)
        // Side by side the pages make 400x100, red at (100,50) and blue at (300,50).
        assertEquals(400 to 100, wide.width to wide.height)
        assertTrue(android.graphics.Color.red(wide.getPixel(100, 50)) > 200)
        assertTrue(android.graphics.Color.blue(wide.getPixel(300, 50)) > 200)
    }
}
