package com.zalnevan.exampaper.module.poems

import com.zalnevan.exampaper.waitFor
import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnevan.exampaper.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PoemsTest {

    @Before
    fun setUp() {
        StandInServer.start()
    }

    @After
    fun tearDown() {
        StandInServer.stop()
    }


    /** Lays the list out and taps its row [position]. */
    private fun tapRow(activity: Activity, list: RecyclerView, position: Int) {
        // Without a measure and layout pass, the RecyclerView binds no view holders, and the
        // lookup below would return null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling runs whatever the click posted to the main looper before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun authorPoemListThenDetail() {
        val main = Robolectric.buildActivity(ExamPoemMainActivity::class.java).setup().get()
        val authors = main.findViewById<RecyclerView>(R.id.poem_main_auth_recycler_view)
        waitFor("authors") { (authors.adapter?.itemCount ?: 0) == 5 }

        // The first author (李白) opens the author pages, whose first page lists his poems.
        tapRow(main, authors, 0)
        lateinit var list: RecyclerView
        waitFor("author poems") {
            // Until the author pages appear, this view is absent, so the lambda returns false and
            // waitFor tries again.
            list = main.findViewById(R.id.poem_detl_content_view) ?: return@waitFor false
            // Two poems plus the footer.
            list.adapter?.itemCount == 3
        }
        // Row 1 is the second poem, the one whose detail is checked below.
        tapRow(main, list, 1)

        val intent = shadowOf(main).nextStartedActivity
        val detail = Robolectric.buildActivity(ExamPoemDetailActivity::class.java, intent).setup().get()
        val title = detail.findViewById<TextView>(R.id.poem_detl_poem_title)
        // "标题" is the text the title shows before the detail data is bound.
        waitFor("detail") { title.text.toString() != "标题" }
        assertEquals("望庐山瀑布", title.text.toString())
        assertEquals("[唐] 李白", detail.findViewById<TextView>(R.id.poem_detl_poem_desc).text.toString())
    }
}
