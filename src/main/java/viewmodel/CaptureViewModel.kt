package viewmodel

import capture.CaptureParams

import androidx.lifecycle.ViewModel

import com.zalnevan.exampaper.module.database.objects.ExamDocumentEntity
import com.zalnevan.exampaper.module.database.objects.ExamScanFileEntity
import com.dordenia.common.utils.FileUtils

import java.io.File

import repository.DocumentRepository

import convert.ConvertTypeResolver

class CaptureViewModel : ViewModel() {

    var captureParams: CaptureParams = CaptureParams()

    /**
     * paramsText and paramsMode read the current captureParams each time, so they follow any later
     * setParams.
     */
    val paramsText: String
        get() = captureParams.getText()

    val paramsMode: Int
        get() = captureParams.getMode()

    /**
     * Builds an unsaved document entity whose type, default name and suffix come from convertType.
     * Example: for type 25, any suffix from the resolver is replaced by .jpg.
     */
    fun createDocumentEntity(
        convertType: Int
    ): ExamDocumentEntity {
        val entity = DocumentRepository.newDocument()
        entity.fileType = convertType
        entity.name = DocumentRepository.getDefaultName(convertType)
        // When the resolver returns null, fileSuffix keeps whatever newDocument set.
        ConvertTypeResolver.getConvertType(convertType)?.let {
            entity.fileSuffix = it.suffix
        }
        // Type 21 keeps the resolver's suffix and also records .jpg as the original suffix.
        if (convertType == 21) {
            entity.originSuffix = ".jpg"
        }
        if (convertType == 25) {
            entity.fileSuffix = ".jpg"
        }
        return entity
    }

    /**
     * Returns null unless there is a document and the image file exists; the new scan file is
     * linked to the document by documentId.
     */
    fun createScanFile(
        document: ExamDocumentEntity?,
        imagePath: String?
    ): ExamScanFileEntity? {
        val srcFile = if (null != imagePath) File(imagePath) else null
        if (null != document && null != srcFile && srcFile.exists()) {
            val scanFile = DocumentRepository.newScanFile()
            scanFile.paperId = document.documentId
            scanFile.fileCount = document.fileType
            // If getImageFile returns null, nothing is copied, but the scan file is still
            // returned.
            scanFile.getImageFile()?.let {
                FileUtils.copy(srcFile, it)
            }
            return scanFile
        }
        return null
    }

    /** Names this capture session (see [CaptureParams.getDocumentName]). */
    fun getGroupFlag(): String = captureParams.documentName

    fun getFuncMode(): Int = captureParams.funcMode

    fun setParams(params: CaptureParams) {
        captureParams = params
    }

    /**
     * Passes funcMode straight through as the convert type.
     */
    fun createDocument(funcMode: Int): ExamDocumentEntity = createDocumentEntity(funcMode)
}
