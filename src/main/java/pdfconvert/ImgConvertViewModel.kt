package pdfconvert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnevan.exampaper.module.basetool.constant.ExamConvertType
import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.zalnevan.exampaper.module.pdftools.executor.ImgConvertExecutor
import repository.DocumentRepository

/**
 * Image document to Word/Excel/PPT: the document, its pages and one conversion at a time.
 */
class ImgConvertViewModel : ViewModel() {
    private var document: ExamDocumentEntity? = null
    private var scanFiles: List<ExamScanFileEntity> = emptyList()
    private var convertType = ExamConvertType.IMG2WORD
    private val convertResult = MutableLiveData<Boolean>()
    private var convertTask: ImgConvertExecutor? = null

    fun setDocumentId(documentId: String?) {
        document = DocumentRepository.findDocument(documentId)
        scanFiles = DocumentRepository.getScanFiles(documentId)
    }

    // A null type keeps the current one.
    fun setConvertType(type: ExamConvertType?) {
        if (type != null) convertType = type
    }

    fun convertResult(): LiveData<Boolean> = convertResult

    fun document(): ExamDocumentEntity? = document

    fun documentId(): String? = document?.documentId

    fun convertType(): ExamConvertType = convertType

    fun scanFiles(): List<ExamScanFileEntity> = scanFiles

    // A successful conversion marks the document printed, so it is not converted again.
    fun isConverted(): Boolean = document?.isPrinted ?: false

    /**
     * Starts the conversion unless one is running or there is no document or page. True when it
     * started; the outcome then arrives through convertResult.
     */
    fun needsConversion(): Boolean {
        val doc = document ?: return false
        if (convertTask != null) return false
        convertTask = ImgConvertExecutor(doc, scanFiles, convertType).apply {
            setCallback(object : ImgConvertExecutor.ResultCallback {
                override fun onResult(success: Boolean) {
                    convertResult.postValue(success)
                    convertTask = null
                }
            })
        }
        if (convertTask?.start() == true) return true
        convertTask = null
        return false
    }

    override fun onCleared() {
        convertTask?.cancel()
    }
}
