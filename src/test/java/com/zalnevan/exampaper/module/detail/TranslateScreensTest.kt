/*
 * Runs the word, photo and free-text translation screens, the classical-Chinese screen and the
 * essay screens against StandInServer. Each test opens a screen from its start or launch method
 * and polls with waitFor until the reply shows. next checks which activity a screen started and
 * builds it, so a flow can follow input to detail. crop paints dark text on white as the OCR
 * input. setUp starts the server and account SDK for each test, and tearDown stops it.
 */
package com.zalnevan.exampaper.module.detail

import com.zalnevan.exampaper.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.graphics.drawable.AnimationDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.account.AccountManager
import appcontext.AppContextHolder
import com.zalnevan.exampaper.R
import com.zalnevan.exampaper.module.detail.common.ExamTxtTransActivity
import com.zalnevan.exampaper.module.detail.corwrite.ExamCorWriteDetlActivity
import com.zalnevan.exampaper.module.detail.corwrite.ExamCorWriteOcrActivity
import com.zalnevan.exampaper.module.detail.translate.TextTransDetailActivity
import com.zalnevan.exampaper.module.detail.translate.WordPhraseDetailActivity
import com.zalnevan.exampaper.module.detail.translate.WordPhraseTransActivity
import com.zalnevan.exampaper.module.detail.yyytrans.ExamYyyTransDetlActivity
import com.zalnevan.exampaper.module.detail.yyytrans.ExamYyyTransOcrActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import repository.DocumentRepository
import standin.StandInServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Translation, classical-Chinese and essay screens against the stand-in backend (unpaid user, free trials). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInServer.start()
        AppContextHolder.init(app)
        AccountManager.initAccountSdk()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }


    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent, so each started screen can be followed only
        // once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A crop as the cropper leaves it: dark text on white. */
    private fun crop(vararg lines: String): String {
        // Height is 110 per line plus 40, and baselines sit at 100 + 110*i. Two lines make a
        // 260-tall image with baselines at 100 and 210.
        val image = BufferedImage(900, 110 * lines.size + 40, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 64)
            lines.forEachIndexed { i, line -> drawString(line, 30, 100 + 110 * i) }
            dispose()
        }
        // Every call overwrites the same cacheDir/crop.png.
        return File(app.cacheDir, "crop.png").also { ImageIO.write(image, "png", it) }.path
    }

    @Test
    fun wordTranslatedThroughTrialShowsDictionary() {
        val input = Robolectric.buildActivity(WordPhraseTransActivity::class.java).setup().get()
        input.findViewById<EditText>(R.id.wp_trans_edit_view).setText("hello")
        input.findViewById<View>(R.id.wp_trans_confirm_view).performClick()
        // Idling commits the trial dialog so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        // Not a subscriber, one trial left: the trial dialog asks first.
        val dialog = (input as FragmentActivity).supportFragmentManager.findFragmentByTag("trail_dialog") as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.trail_tips_confirm_view).performClick()
        // After the trial is accepted, the input screen finishes and hands over to the detail
        // screen.
        assertTrue(input.isFinishing)

        val detail = next(input, WordPhraseDetailActivity::class.java)
        val meaning = detail.findViewById<TextView>(R.id.wp_detl_detl_dst_view)
        // It waits for the prefix first, then checks the whole text.
        waitFor("dictionary answer") { meaning.text.startsWith("[zh]") }
        assertEquals("[zh] hello", meaning.text.toString())
        assertEquals("美 [hello]", detail.findViewById<TextView>(R.id.wp_detl_detl_ph_1).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.wp_detl_detl_exchange_detail).text.contains("helloed"))

        // The pronunciation plays (a second of audio, as the player device reports it) and the icon animates meanwhile.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        detail.findViewById<View>(R.id.wp_detl_detl_ph_1_container).performClick()
        val icon = detail.findViewById<ImageView>(R.id.wp_detl_detl_ph_1_image)
        // The icon's drawable is an AnimationDrawable while the sound plays.
        waitFor("playing") { (icon.drawable as? AnimationDrawable)?.isRunning == true }
        // Two seconds passes the one-second length reported above. By then the icon no longer
        // holds an AnimationDrawable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(icon.drawable is AnimationDrawable)
    }

    /** Photo translation: the free try translates the first page; the second meets the VIP cover, back beside it. */
    @Test
    fun secondPhotoTranslationShowsCover() {
        fun open(line: String): Activity {
            // Each call saves a new one-page document of type 3 whose cut file is the painted
            // crop, then opens it through openDocument.
            val document = DocumentRepository.createDocument().apply { fileType = 3; pageCount = 1 }
            val page = DocumentRepository.newScanFile().apply { paperId = document.documentId }
            File(crop(line)).copyTo(page.getCutFile()!!)
            DocumentRepository.saveDocument(document, listOf(page))
            document.openDocument(app)
            return Robolectric.buildActivity(TextTransDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        }
        val first = open("GOOD MORNING").findViewById<TextView>(R.id.text_trans_detail_show_view)
        // The first document uses the free try and gets a translation.
        waitFor("translation") { first.text.startsWith("[zh]") }
        val second = open("GOOD NIGHT")
        // The second one, with the try used up, shows the cover instead.
        waitFor("VIP cover") { second.findViewById<View>(R.id.text_trans_detail_cover_view).isShown }
        assertTrue(second.findViewById<View>(R.id.text_trans_detail_title_back).isShown)
    }

    @Test
    fun freeTextTranslatedOnOpen() {
        ExamTxtTransActivity.start(app, "good morning")
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(ExamTxtTransActivity::class.java, intent).setup().get()
        val target = screen.findViewById<TextView>(R.id.text_trans_text_to)
        waitFor("translation") { target.text.startsWith("[zh]") }
        // The reply is the source text with a [zh] prefix.
        assertEquals("[zh] good morning", target.text.toString())
    }

    @Test
    fun classicalChineseFromCropEndsOnTranslation() {
        val path = crop("XUE ER SHI XI ZHI")
        ExamYyyTransOcrActivity.launch(app, path)
        val ocr = Robolectric.buildActivity(ExamYyyTransOcrActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val edit = ocr.findViewById<EditText>(R.id.yyytrans_ocr_edit_text)
        waitFor("recognised text") { edit.text.isNotEmpty() }
        val recognised = edit.text.trim().toString()
        // Only a substring is checked, since recognition need not match the painted text exactly.
        // The exact recognised text is reused below.
        assertTrue(recognised, recognised.contains("SHI"))
        ocr.findViewById<View>(R.id.yyytrans_ocr_confirm_view).performClick()
        // Confirming deletes the crop file passed to launch.
        assertFalse("the crop is deleted on leaving", File(path).exists())

        val detail = next(ocr, ExamYyyTransDetlActivity::class.java)
        val dst = detail.findViewById<TextView>(R.id.yyytrans_detl_dst_view)
        waitFor("translation") { dst.text.startsWith("[zh]") }
        // The translation is the recognised text with a [zh] prefix.
        assertEquals("[zh] $recognised", dst.text.toString())
    }

    @Test
    fun essayFromCropEndsOnEvaluation() {
        ExamCorWriteOcrActivity.start(app, crop("My summer holiday.", "We went to the sea."))
        val ocr = Robolectric.buildActivity(ExamCorWriteOcrActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val edit = ocr.findViewById<EditText>(R.id.corwrite_ocr_edit_text)
        waitFor("recognised text") { edit.text.isNotEmpty() }
        // The trimmed recognised text's length is the character count the evaluation must report.
        val essay = edit.text.trim().toString()
        ocr.findViewById<View>(R.id.corwrite_ocr_confirm_view).performClick()

        val detail = next(ocr, ExamCorWriteDetlActivity::class.java)
        val result = detail.findViewById<TextView>(R.id.corwrite_detl_pin_view)
        waitFor("evaluation") { result.text.startsWith("作文共") }
        // Two painted lines are expected to be evaluated as two paragraphs.
        assertTrue(result.text.toString(), result.text.startsWith("作文共${essay.length}字、2段"))
    }

    @Test
    fun essayCorrectionFailureOffersItsOwnRetry() {
        // The server is stopped before the detail screen opens, so the correction request fails.
        StandInServer.stop()
        ExamCorWriteDetlActivity.start(app, "我的暑假。", true)
        val detail = Robolectric.buildActivity(ExamCorWriteDetlActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        lateinit var content: TextView
        waitFor("retry dialog") {
            val dialog = (detail as FragmentActivity).supportFragmentManager.findFragmentByTag("tips_retry") as DialogFragment?
            content = dialog?.dialog?.findViewById(R.id.dialog_common_content_view) ?: return@waitFor false
            true
        }
        // The retry dialog carries the essay-correction error message.
        assertEquals("作文批改出错，是否重试？", content.text.toString())
    }
}
