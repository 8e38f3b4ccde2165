/*
 * Checks that the web page screen, launched with a raw resource id and a title, loads that
 * resource's HTML into its WebView as base64 data. Once the page reports it has finished, the
 * WebView must be visible, the loading view gone, and the given title shown.
 */
package com.zalnevan.exampaper.module.webview

import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zalnevan.exampaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WebPageTest {

    @Test
    fun rawHtmlResourceShows() {
        val app = RuntimeEnvironment.getApplication()
        // A raw HTML resource of the platform, opened the way the app's callers open pages.
        ExamWebViewActivity.launch(app, null, "说明", android.R.raw.loaderror)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ExamWebViewActivity::class.java, intent).setup().get()

        val web = activity.findViewById<WebView>(R.id.webview_webview)
        val loaded = shadowOf(web).lastLoadData
        // The shadow records the data passed to loadData, which here is base64-encoded, so it is
        // decoded before being compared with the resource text.
        val html = String(Base64.decode(loaded.data, Base64.DEFAULT))
        assertEquals(app.resources.openRawResource(android.R.raw.loaderror).bufferedReader().readText(), html)
        assertEquals("text/html", loaded.mimeType)

        // Robolectric does not render pages, so the client's finished callback is called by hand
        // to trigger the visibility changes.
        shadowOf(web).webViewClient.onPageFinished(web, "about:blank")
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.webview_data_loading).visibility)
        assertEquals("说明", activity.findViewById<TextView>(R.id.webview_title_view).text.toString())
        assertTrue(html.contains("<html", ignoreCase = true))
    }
}
