/*
 * Decodes the image file at filePath into a thumbnail bitmap on a background task, then hands the
 * result and the caller's key to a ThumbnailLoader, whose LiveData is exposed as liveResults; set
 * filePath before calling loadImage.
 */
package app.photo

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import tasks.AsyncTaskRunner
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import tools.ThumbnailLoader
import java.io.File

class PhotoViewModel : ViewModel() {
    var filePath: String? = null
    private val results = ThumbnailLoader()

    val liveResults: LiveData<Pair<Int, String?>>
        get() = results.live()

    fun loadImage(context: Context, key: Int = 0) {
        AsyncTaskRunner.run(
            runnable = { decodeBitmap(context) },
            resultCallback = { results.store(it, key) },
        )
    }

    private fun decodeBitmap(context: Context): Bitmap? {
        // With no path the result is null, and that null is still stored under the key.
        val path = filePath ?: return null
        return BitmapDecoder.decode(context, Uri.fromFile(File(path)), isThumbnail = true)
    }
}
