/*
 * Builds one output file from a document's scan pages and then lets the user save or share it.
 * setData supplies the document and pages, and exportPdf joins each page's best image into the
 * document's procFile on a background task. The resulting file, or null, goes to pdfFile.
 * saveToAlbum and sharePdf read pdfFile.value, so they only work after exportPdf has posted an
 * existing file; otherwise they post an error to message.
 */
package app.puzzle

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.imaging.detect.ExamImageWriter
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import tasks.AsyncTaskRunner
import app.analytics.AnalyticsReporter
import tools.BitmapFileSaver
import tools.FileOpener
import java.io.File

class PuzzleDetailViewModel : ViewModel() {

    val scanFiles: MutableList<ExamScanFileEntity> = mutableListOf()
    var document: ExamDocumentEntity? = null
        private set

    // 拼接生成的图片文件
    val pdfFile = MutableLiveData<File?>()
    /**
     * The first element tells success or failure, and the second is the text to show.
     */
    val message = MutableLiveData<Pair<Boolean, String>>()

    fun setData(document: ExamDocumentEntity?, files: List<ExamScanFileEntity>?){
        this.document = document
        scanFiles.clear()
        // Copies the pages, so later changes to the caller's list do not affect this model. A null
        // or empty list leaves no pages.
        if(files?.isNotEmpty() == true){
            scanFiles.addAll(files)
        }
    }

    fun exportPdf(imageQuality: Int) {
        AsyncTaskRunner.runAsync({
            generatePdf(imageQuality)
        }, {
            onPdfGenerated(it)
        })
    }

    private fun generatePdf(imageQuality: Int): File? {
        val images = mutableListOf<CharSequence>()
        for (scanFile in scanFiles) {
            val imagePath = scanFile.bestImagePath
            // Pages without a best image path are skipped, so the output can have fewer images
            // than scanFiles.
            if (imagePath.isNullOrEmpty()) {
                continue
            }
            images.add(imagePath)
        }
        // With no document set, this is null and null is returned.
        val pdfFile = document?.procFile
        ExamImageWriter.combineImages(images, pdfFile, imageQuality == 0)
        return pdfFile
    }

    private fun onPdfGenerated(outputFile: File?) {
        // Existence on disk decides success, not whether combineImages ran.
        if (outputFile?.exists() == true) {
            // 通知活跃度
            AnalyticsReporter.reportActive(25, 1)
            pdfFile.postValue(outputFile)
        } else {
            pdfFile.postValue(null)
        }
    }

    fun saveToAlbum(context: Context) {
        // pdfFile.value is read on the calling thread, which sees only values already delivered,
        // not ones still queued by postValue.
        val file = pdfFile.value
        if(file == null){
            message.postValue(Pair(false, "保存图片出错~"))
            return
        }
        AsyncTaskRunner.execute {
            // Runs off the calling thread, which is why the result is sent with postValue.
            saveFileToAlbum(file)
        }
    }

    private fun saveFileToAlbum(file: File) {
        val success = BitmapFileSaver.saveToAlbum(file.absolutePath, file.name)
        if(success){
            message.postValue(Pair(true, "已保存到相册~"))
        }else{
            message.postValue(Pair(false, "保存图片出错~"))
        }
    }

    fun sharePdf(context: Context) {
        val file = pdfFile.value
        if (file == null) {
            message.postValue(Pair(false, "分享图片出错~"))
            return
        }
        FileOpener.shareFile(context, file.absolutePath)
    }

    /**
     * 杀掉当前文档
     */
    fun closeDocument(){
        // The safe call makes this a no-op when setData was never given a document.
        document?.deleteDocumentDir()
    }
}
