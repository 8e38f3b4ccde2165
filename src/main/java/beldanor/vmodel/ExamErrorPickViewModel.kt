/*
 * Supports picking an answer area for a document. At creation it names a temp image file in the
 * app temp directory. saveCroppedBitmap decodes a source image into that file in the background
 * and posts loadedLiveData. pickAnswerArea then writes a rectangle of the temp image to the
 * document's extra file and posts PickAnswerEvent. setDocumentPath should therefore run first, and
 * deleteTempFile removes the temp file afterwards.
 */
package beldanor.vmodel

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.imaging.detect.ExamImageWriter
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.usual.rxevent.PickAnswerEvent
import com.dordenia.common.utils.FileUtils
import com.dordenia.common.utils.RandomUtils
import rxbus.EventBus
import com.zalnevan.exampaper.module.basetool.helpers.BitmapDecoder
import tools.BitmapFileSaver
import repository.DocumentRepository
import storage.AppDirs
import tasks.AsyncTaskRunner
import java.io.File

/**
 * 选择答案
 *
 */
class ExamErrorPickViewModel : ViewModel() {
    /**
     * Null when the temp directory is unavailable, in which case saveCroppedBitmap returns false.
     */
    private var pickedFile: File?
    var document: ExamDocumentEntity? = null
        private set

    private val loaded = MutableLiveData<Boolean>()

    val loadedLiveData: LiveData<Boolean>
        get() = loaded

    init {
        // Only builds the path; nothing is written until saveCroppedBitmap runs.
        pickedFile = createTempFile()
    }

    fun getFilePath(): String? {
        return pickedFile?.absolutePath
    }

    fun setDocumentPath(path: String?) {
        // Runs on the caller's thread, unlike the loaders in the other view models.
        document = DocumentRepository.findByPath(path)
    }

    fun deleteTempFile() {
        FileUtils.delete(pickedFile)
    }

    /**
     * Returns true once queued. With resetFirst set, the source file is deleted even if decoding
     * produced no bitmap.
     */
    fun saveCroppedBitmap(context: Context, firstPath: String?,
        resetFirst: Boolean = false): Boolean {
        if (firstPath == null || firstPath.isEmpty() || pickedFile == null) {
            return false
        }

        AsyncTaskRunner.runAsyncWithResult(
            {
                val file = File(firstPath)
                val uri = Uri.fromFile(file)
                val tempFile = pickedFile
                if (tempFile != null) {
                    val bitmap = BitmapDecoder.decodeUri(context, uri)
                    if (bitmap != null) {
                        BitmapFileSaver.save(bitmap, tempFile)
                        bitmap.recycle()
                    }
                }

                if (resetFirst) {
                    FileUtils.delete(file)
                }
            }
        ) {
            loaded.postValue(true)
        }
        return true
    }

    fun createTempFile(suffix: String? = ".jpg"): File? {
        val dir = AppDirs.tempDir() ?: return null
        // For example, time 12345 and random "ab" give "12345_ab.jpg".
        val fileName = System.currentTimeMillis().toString() + "_" + RandomUtils.randomString(2) + suffix
        return File(dir, fileName)
    }

    fun pickAnswerArea(rect: RectF) {
        // The area becomes a new answer image of the document.
        ExamImageWriter.writeArea(document?.getExtraFile(), pickedFile?.absolutePath, rect)
        EventBus.post(PickAnswerEvent())
    }
}
