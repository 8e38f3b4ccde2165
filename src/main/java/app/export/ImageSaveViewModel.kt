/*
 * Decodes the image at a stored file path on a background task and passes the bitmap, with an
 * operation code, to ThumbnailLoader. Callers observe the outcome through getSaveResult.
 * updateImagePath has to be called before decodeAndSave, because with no path a null bitmap is
 * passed on.
 */
package app.export

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import tasks.AsyncTaskRunner
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import tools.ThumbnailLoader
import java.io.File

class ImageSaveViewModel : ViewModel() {

    private val imageProcessor: ThumbnailLoader = ThumbnailLoader()

    private var imagePath: String? = null

    fun getSaveResult(): LiveData<Pair<Int, String>> {
        return imageProcessor.getResult()
    }

    fun updateImagePath(path: String?) {
        imagePath = path
    }

    fun decodeAndSave(context: Context, operation: Int = 0) {
        // The first lambda decodes off the main thread, and the second receives its result for
        // storeImage.
        AsyncTaskRunner.runAsync({ decodeImage(context) }, { data ->
            storeImage(operation, data)
        })
    }

    private fun decodeImage(context: Context): Bitmap? {
        val path = imagePath
        // The local Uri shadows the imagePath field only inside this branch.
        return if (path != null) {
            val imagePath: Uri = Uri.fromFile(File(path))
            BitmapDecoder.decodeBitmap(context, imagePath, true)
        } else {
            null
        }
    }

    private fun storeImage(operation: Int, bitmap: Bitmap?) {
        imageProcessor.handle(bitmap, operation)
    }
}
