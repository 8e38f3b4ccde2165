/*
 * Holds one document found by path, exposes its fields, and runs two operations on it: a
 * conversion task and re-saving watermarked image output. saveToPath compares the requested
 * watermark text with the stored text and, for the two image convert types only, runs
 * saveConvertOutput in the background before posting saveDone. startConvertTask allows one
 * PdfConvertExecutor at a time, and its callback posts success and clears the field so a new task
 * can start. The document and convert type should be set before either operation.
 */
package pdfconvert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.dordenia.common.utils.FileUtils
import tasks.AsyncTaskRunner

import com.zalnevan.exampaper.module.pdftools.executor.PdfConvertExecutor

import repository.DocumentRepository

import java.io.File

import app.imaging.detect.ExamImageWriter

class PdfConvertDetailViewModel : ViewModel() {
    var document: ExamDocumentEntity? = null
        private set
    private var convertTask: PdfConvertExecutor? = null

    private val taskDoneData = MutableLiveData<Boolean>()
    val taskDoneLiveData: LiveData<Boolean> get() = taskDoneData

    private val saveDone = MutableLiveData<Boolean>()
    val saveDoneLiveData: LiveData<Boolean> get() = saveDone

    /**
     * If the lookup yields null, the derived properties return null or false and startConvertTask
     * returns false.
     */
    fun setDocumentPath(path: String?) {
        this.document = DocumentRepository.findDocument(path)
    }

    val documentId: String?
        get() = this.document?.documentId

    val documentTitle: String?
        get() = this.document?.name2

    val documentPath: String?
        get() = this.document?.originFile?.absolutePath

    /**
     * Reads the document's isPrinted flag, and is false when there is no document.
     */
    val isEncrypted: Boolean
        get() = this.document?.isPrinted ?: false

    private var convertType = ExamConvertType.PDF2WORD

    fun getConvertType(): ExamConvertType {
        return convertType
    }

    fun setConvertType(type: ExamConvertType?) {
        if (type != null) {
            this.convertType = type
        }
    }

    private fun saveConvertOutput(newWatermarkText: String?) {
        val type = this.convertType
        if (type == ExamConvertType.PDF2IMAGE) {
            // output is a directory of page images
            val destDir = this.document?.watermarkDir
            // Non-empty text redraws each page image from procDir into watermarkDir under the same
            // name; null or empty text deletes that directory and clears the stored text.
            if (newWatermarkText != null && newWatermarkText.isNotEmpty()) {
                val files = this.document?.procDir?.listFiles()

                // Names sort as strings, so "p10" comes before "p2".
                if (files != null && files.size > 1) {
                    files.sortBy { it.name }
                }

                // The stored text is updated only when at least one source image and a destination
                // exist; otherwise nothing changes, yet saveDone still posts true.
                if (files != null && files.isNotEmpty() && destDir != null) {
                    for (f in files) {
                        val newFile = File(destDir, f.name)
                        ExamImageWriter.writeWatermark(f.absolutePath, newFile.absolutePath, newWatermarkText)
                    }
                    this.document?.watermarkText = newWatermarkText
                    DocumentRepository.updateDocument(this.document, false)
                }
            } else {
                FileUtils.deleteDirectory(destDir)
                this.document?.watermarkText = null
                DocumentRepository.updateDocument(this.document, false)
            }
        } else if (type == ExamConvertType.PDF2LMAGE) {
            // output is a single image file
            val destFile = this.document?.getWatermarkFile()
            // The single image follows the same rule: write procFile with the watermark into the
            // watermark file, or delete that file when the text is empty.
            if (newWatermarkText != null && newWatermarkText.isNotEmpty()) {
                ExamImageWriter.writeWatermark(this.document?.procFile?.absolutePath, destFile?.absolutePath, newWatermarkText)
                this.document?.watermarkText = newWatermarkText
                DocumentRepository.updateDocument(this.document, false)
            } else {
                FileUtils.delete(destFile)
                this.document?.watermarkText = null
                DocumentRepository.updateDocument(this.document, false)
            }
        }
    }

    private fun onSaveFinished() {
        this.saveDone.postValue(true)
    }

    fun saveToPath(newWatermarkText: String?): Boolean {
        val oldWatermarkText = this.document?.watermarkText
        // Equal text, both null included, means no work; "" and null differ, so changing null to
        // "" still runs the clearing branch.
        if (oldWatermarkText == newWatermarkText) {
            return false
        }

        val convertType = this.convertType
        // Other convert types have no watermark output, so the call reports false and saves
        // nothing.
        if (convertType == ExamConvertType.PDF2IMAGE || convertType == ExamConvertType.PDF2LMAGE) {
            AsyncTaskRunner.runAsync(
                { this.saveConvertOutput(newWatermarkText) },
                { this.onSaveFinished() }
            )
            return true
        }

        return false
    }

    fun startConvertTask(): Boolean {
        if (document == null) {
            return false
        }

        // Refuses while a task exists; the result callback clears the field.
        if (this.convertTask != null) {
            return false
        }

        this.convertTask = PdfConvertExecutor(document!!, convertType)
        this.convertTask?.setCallback(object : PdfConvertExecutor.ResultCallback {
            override fun onResult(success: Boolean) {
                taskDoneData.postValue(success)
                convertTask = null
            }
        })
        // Returns what tryUseLocalFile reports, or false if no task is set.
        return this.convertTask?.tryUseLocalFile() ?: false
    }

    override fun onCleared() {
        // Cancels any task still running when the ViewModel is cleared.
        convertTask?.cancel()
    }
}
